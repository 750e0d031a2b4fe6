/*
 * Builds a small Swing window for editing the position of either a Structure or a single
 * AtomNeighbours, or for inserting a new AtomNeighbours into a Structure. getJFrame is the entry
 * point; it lazily builds the content pane, which in turn builds the field panel and the button
 * panel. The field panel is filled from the atom when one was given, otherwise from the structure.
 * The Save/Insert listener reads the same text fields back, writes the parsed values into the
 * edited object and calls reinit so it is redrawn.
 */
package core;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import objects.AtomNeighbours;
import objects.Structure;

public class ObjectSettings {

	private JFrame jFrame = null;
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JLabel jLabel = null;
	private JPanel fieldPanel = null;
	/**
	 * Structure being edited; when atom is also set, it is only reinitialised after an atom edit.
	 */
	protected Structure obj;
	private JPanel buttonPanel = null;
	private JButton saveButton = null;
	private JButton exitButton = null;
	
	/**
	 * These fields are created in getFieldPanel and read back by the save listener, so the panel
	 * must be built before Save can be clicked.
	 */
	protected JTextField scaleField = null;
	protected JTextField xField = null;
	protected JTextField yField = null;
	protected JTextField zField = null;
	
	protected JCheckBox drawConnectionBox = null;

	/**
	 * When non-null, the dialog edits this atom's coordinates instead of the structure's.
	 */
	private AtomNeighbours atom = null;

	private boolean isNew = false;

	/**
	 * Structure that receives the new atom in insert mode.
	 */
	private Structure saveTo = null;

	public ObjectSettings(Structure obj) {
		super();
		this.obj = obj;
	}

	public ObjectSettings(Structure obj, AtomNeighbours atom) {
		super();
		this.obj = obj;
		this.atom = atom;
	}
	
	public ObjectSettings( AtomNeighbours atom) {
		super();
		this.atom = atom;
	}
	
	
	
	/**
	 * Creates a fresh AtomNeighbours and puts the dialog into insert mode, targeting the given
	 * structure.
	 */
	public ObjectSettings(Structure obj, boolean newOne) {
		super();
		this.atom = new AtomNeighbours();
		this.saveTo = obj;
		isNew = true;
	}

	public JFrame getJFrame() {
		if (jFrame == null) {
			jFrame = new JFrame();
			// Fixed size of 310 by 163 pixels; the fields sit in a scroll pane, so extra rows
			// scroll rather than grow the window.
			jFrame.setSize(new Dimension(310, 163));
			jFrame.setContentPane(getJContentPane());
		}
		return jFrame;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel = new JLabel();
			jLabel.setText("Object settings");
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
			jContentPane.add(jLabel, BorderLayout.NORTH);
			jContentPane.add(getButtonPanel(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getFieldPanel());
		}
		return jScrollPane;
	}

	private JPanel getFieldPanel() {
		if (fieldPanel == null) {
			fieldPanel = new JPanel();
			// Zero rows and two columns lays the components out as label/field pairs, one pair per
			// row.
			fieldPanel.setLayout(new GridLayout(0, 2));
			
			scaleField =new JTextField();
			xField =new JTextField();
			yField =new JTextField();
			zField =new JTextField();
			drawConnectionBox =new JCheckBox();
			
			// An atom has no scale of its own, so its scale field shows 0 and is never added to
			// the panel.
			if (atom==null) {
				zField.setText(String.valueOf(obj.getZ()));
				yField.setText(String.valueOf(obj.getY()));
				xField.setText(String.valueOf(obj.getX()));
				scaleField.setText(String.valueOf(obj.getScale()));
			} else {
				zField.setText(String.valueOf(atom.getZ()));
				yField.setText(String.valueOf(atom.getY()));
				xField.setText(String.valueOf(atom.getX()));
				scaleField.setText(String.valueOf(0));
			}
			
			// Distance and Draw connections rows appear only for a structure, so an atom shows
			// just the three position rows.
			if (atom == null) {
				fieldPanel.add(new JLabel("Distance"));
				fieldPanel.add(scaleField);
			}
			fieldPanel.add(new JLabel("Pos X"));
			fieldPanel.add(xField);
			fieldPanel.add(new JLabel("Pos Y"));
			fieldPanel.add(yField);
			fieldPanel.add(new JLabel("Pos Z"));
			fieldPanel.add(zField);
			
			if (atom == null) {
				fieldPanel.add(new JLabel("Draw connections"));
				fieldPanel.add(drawConnectionBox);
				drawConnectionBox.setSelected(obj.isDrawConnection());
			}
		}
		return fieldPanel;
	}

	
	
	private JPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new JPanel();
			buttonPanel.add(getSaveButton(), null);
			buttonPanel.add(getExitButton(), null);
		}
		return buttonPanel;
	}

	
	
	
	private JButton getSaveButton() {
		if (saveButton == null) {
			if (isNew) {
				saveButton = new JButton("Insert");
			} else {
				saveButton = new JButton("Save");
			}
			
			saveButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()"); 
					
					// Each parse throws NumberFormatException on non-numeric text; setters that
					// ran before the failing field keep their new values.
					if (atom==null) {
						
						obj.setScale(Float.parseFloat(scaleField.getText().trim()));
						obj.setX(Double.parseDouble(xField.getText().trim()));
						obj.setY(Double.parseDouble(yField.getText().trim()));
						obj.setZ(Double.parseDouble(zField.getText().trim()));
						
						// setDrawConnection is called only when the checkbox differs from the
						// structure's current value.
						if (obj.isDrawConnection()!=drawConnectionBox.isSelected()) {
							obj.setDrawConnection(drawConnectionBox.isSelected());
						}
						obj.reinit();
					
					} else {
						atom.setX(Double.parseDouble(xField.getText().trim()));
						atom.setY(Double.parseDouble(yField.getText().trim()));
						atom.setZ(Double.parseDouble(zField.getText().trim()));
						
						// In insert mode obj is unset, so only saveTo is reinitialised further
						// down.
						if (isNew==false && obj!=null) {
							obj.reinit();
						}
					}
					
					if (isNew) {
						// The contains check stops repeated clicks from adding the same atom
						// twice; after the first insert the button reads Save, but isNew stays
						// true, so later clicks only update coordinates and reinit saveTo.
						if (saveTo.getAtome().contains(atom)==false) {
							saveTo.getAtome().add(atom);
							getSaveButton().setText("Save");
						}
						saveTo.reinit();
					}
					
				}

			
			
			});
			
			
		}
		return saveButton;
	}

	private JButton getExitButton() {
		if (exitButton == null) {
			exitButton = new JButton("Exit");
			exitButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()"); 
					// jFrame is never null here, because this button is only shown inside the
					// frame built by getJFrame.
					jFrame.dispose();
				}
			});
		}
		return exitButton;
	}

}
