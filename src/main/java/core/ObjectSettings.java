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
	private JPanel jPanel = null;
	protected Structure obj;
	private JPanel jPanel1 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	
	protected JTextField T1 = null;
	protected JTextField T2 = null;
	protected JTextField T3 = null;
	protected JTextField T4 = null;
	
	protected JCheckBox C1 = null;

	private AtomNeighbours atom = null;

	private boolean isNew = false;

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
	
	
	
	public ObjectSettings(Structure obj, boolean newOne) {
		super();
		this.atom = new AtomNeighbours();
		this.saveTo = obj;
		isNew = true;
	}

	public JFrame getJFrame() {
		if (jFrame == null) {
			jFrame = new JFrame();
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
			jContentPane.add(getJPanel1(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridLayout(0, 2));
			
			T1 =new JTextField();
			T2 =new JTextField();
			T3 =new JTextField();
			T4 =new JTextField();
			C1 =new JCheckBox();
			
			if (atom==null) {
				T4.setText(String.valueOf(obj.getZ()));
				T3.setText(String.valueOf(obj.getY()));
				T2.setText(String.valueOf(obj.getX()));
				T1.setText(String.valueOf(obj.getScale()));
			} else {
				T4.setText(String.valueOf(atom.getZ()));
				T3.setText(String.valueOf(atom.getY()));
				T2.setText(String.valueOf(atom.getX()));
				T1.setText(String.valueOf(0));
			}
			
			if (atom == null) {
				jPanel.add(new JLabel("Distance"));
				jPanel.add(T1);
			}
			jPanel.add(new JLabel("Pos X"));
			jPanel.add(T2);
			jPanel.add(new JLabel("Pos Y"));
			jPanel.add(T3);
			jPanel.add(new JLabel("Pos Z"));
			jPanel.add(T4);
			
			if (atom == null) {
				jPanel.add(new JLabel("Draw connections"));
				jPanel.add(C1);
				C1.setSelected(obj.isDrawConnection());
			}
		}
		return jPanel;
	}

	
	
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.add(getJButton(), null);
			jPanel1.add(getJButton1(), null);
		}
		return jPanel1;
	}

	
	
	
	private JButton getJButton() {
		if (jButton == null) {
			if (isNew) {
				jButton = new JButton("Insert");
			} else {
				jButton = new JButton("Save");
			}
			
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()"); 
					
					if (atom==null) {
						
						obj.setScale(Float.parseFloat(T1.getText().trim()));
						obj.setX(Double.parseDouble(T2.getText().trim()));
						obj.setY(Double.parseDouble(T3.getText().trim()));
						obj.setZ(Double.parseDouble(T4.getText().trim()));
						
						if (obj.isDrawConnection()!=C1.isSelected()) {
							obj.setDrawConnection(C1.isSelected());
						}
						obj.reinit();
					
					} else {
						atom.setX(Double.parseDouble(T2.getText().trim()));
						atom.setY(Double.parseDouble(T3.getText().trim()));
						atom.setZ(Double.parseDouble(T4.getText().trim()));
						
						if (isNew==false && obj!=null) {
							obj.reinit();
						}
					}
					
					if (isNew) {
						if (saveTo.getAtome().contains(atom)==false) {
							saveTo.getAtome().add(atom);
							getJButton().setText("Save");
						}
						saveTo.reinit();
					}
					
				}

			
			
			});
			
			
		}
		return jButton;
	}

	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton("Exit");
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					System.out.println("actionPerformed()"); 
					jFrame.dispose();
				}
			});
		}
		return jButton1;
	}

}
