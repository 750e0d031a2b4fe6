package core;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.media.opengl.GLCanvas;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import objects.Structure;
import objects.WWManager;
import objects.nononjects.WechselWirkung;

/**
 * 
 * Diese Klasse baut einen GUI-Frame mit JPanel und stellt ein Menue bereit<br>
 * Dieser Frame wird danach mit Objekten gefuellt
 * 
 * 
 */
@Deprecated
public class Gui {

	private JFrame jFrame = null; // @jve:decl-index=0:visual-constraint="94,16"
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenu = null;
	private JMenuItem jMenuItem = null;
	private JMenuItem jMenuItem1 = null;
	private JMenuItem jMenuItem2 = null;
	private JMenuItem jMenuItem3 = null;
	private JMenuItem jMenuItem4 = null;
	private JMenuItem jMenuItem5 = null;
	private JMenuItem jMenuItem6 = null;

	// Hingucken
	private JMenuItem jMenuItem7 = null;

	private JMenu jMenu1 = null;
	private JMenuItem jMenuItem8 = null;

	// Hingucken
	private GLCanvas jcanvas = null;

	// Hier sollte ein Tree für die Darstellungsobjekte Hin
	private JTree jTree = null;

	private AddToRendering rendering = null;

	/**
	 * Constructor
	 */
	public Gui(final GLCanvas canvas) {

		jcanvas = canvas;
		jcanvas.setSize(200, 200);

	}

	/**
	 * Constructor: the frame around the canvas of rendering, with the tree of its list
	 */
	public Gui(AddToRendering rendering) {

		this(rendering.getCanvas());
		this.rendering = rendering;
	}

	// @jve:decl-index=0:visual-constraint="0,0"
	public Gui() {
	}

	/**
	 * Starts jamView with the project model/start.sml
	 */
	public static void main(String[] args) {

		JPopupMenu.setDefaultLightWeightPopupEnabled(false);

		JFrame frame = new Gui(new AddToRendering()).getJFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	/**
	 * Asks for a file, null on cancel
	 */
	private java.io.File chooseFile(boolean save) {

		JFileChooser chooser = new JFileChooser();
		int answer = save ? chooser.showSaveDialog(jFrame) : chooser.showOpenDialog(jFrame);
		if (answer != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.getSelectedFile();
	}

	/**
	 * Empties the project
	 */
	private void newProject() {

		rendering.getList().clear();
		WWManager.getInstance().clear();
		rendering.getList().setRefreshJTree(true);
	}

	public JFrame getJFrame() {

		if (jFrame == null) {
			jFrame = new JFrame("jamView");
			jFrame.setSize(new Dimension(800, 600));

			jFrame.setJMenuBar(getJJMenuBar());
			jFrame.setContentPane(getJContentPane());

		}
		jFrame.setJMenuBar(this.getJJMenuBar());
		jFrame.setContentPane(this.getJContentPane());

		return jFrame;
	}

	/**
	 * Lays out the tree and the canvas in the content pane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {

		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());

			// Der Tree wird hingepackt

			JPanel tmp = new JPanel();
			tmp.setSize(300, jContentPane.getHeight() + 500);
			tmp.add(this.getJTree());
			this.getJTree().setSize(500, jContentPane.getHeight() + 500);
			jContentPane.add(tmp, BorderLayout.WEST);

			JPanel extra = new JPanel();

			jcanvas.setSize(600, 600);
			extra.add(jcanvas, BorderLayout.CENTER);

			jContentPane.add(extra, BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * Creates a Menu with entries for file and show
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(this.getJMenu());
			jJMenuBar.add(this.getJMenu1());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu() {
		if (jMenu == null) {
			jMenu = new JMenu("File");

			jMenu.add(this.getJMenuItem2());
			jMenu.add(this.getJMenuItem3());
			jMenu.add(this.getJMenuItem4());

			jMenu.add(this.getJMenuItem6());
			jMenu.add(this.getJMenuItem7());

			jMenu.add(this.getJMenuItem());
			jMenu.add(this.getJMenuItem5());
			jMenu.add(this.getJMenuItem1());

		}
		return jMenu;
	}

	/**
	 * This method initializes jMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem() {
		if (jMenuItem == null) {
			jMenuItem = new JMenuItem("Exit");
			jMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					System.exit(0);
				}
			});
		}
		return jMenuItem;
	}

	/**
	 * This method initializes jMenuItem1
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem1() {
		if (jMenuItem1 == null) {
			jMenuItem1 = new JMenuItem("New");
			jMenuItem1.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					newProject();
				}
			});
		}
		return jMenuItem1;
	}

	/**
	 * This method initializes jMenuItem2
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem2() {
		if (jMenuItem2 == null) {
			jMenuItem2 = new JMenuItem("New Surface");
			jMenuItem2.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					String input = JOptionPane.showInputDialog(jFrame, "Points on x y z:", "4 2 4");
					if (input == null) {
						return;
					}
					String xyz[] = input.trim().split("[ ,;]+");
					rendering.addSurface(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
					rendering.getList().setRefreshJTree(true);
				}
			});
		}
		return jMenuItem2;
	}

	/**
	 * This method initializes jMenuItem3
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem3() {
		if (jMenuItem3 == null) {
			jMenuItem3 = new JMenuItem("New Molecule");
			jMenuItem3.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					Object possibilities[] = { "Dodekaeder", "BuckyBall" };
					Object s = JOptionPane.showInputDialog(jFrame, "select Molecule:\n", "New Molecule", JOptionPane.INFORMATION_MESSAGE, null, possibilities, possibilities[0]);
					if (possibilities[0].equals(s)) {
						rendering.addDode();
					} else if (possibilities[1].equals(s)) {
						rendering.addBuckyBall();
					}
					rendering.getList().setRefreshJTree(true);
				}
			});
		}
		return jMenuItem3;
	}

	/**
	 * This method initializes jMenuItem4
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem4() {
		if (jMenuItem4 == null) {
			jMenuItem4 = new JMenuItem("Import");
			jMenuItem4.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(false);
					if (file == null) {
						return;
					}
					if (file.getName().toLowerCase().endsWith(".pdb")) {
						rendering.addFilePDB(file.getPath());
					} else {
						rendering.addFileASCII(file.getPath());
					}
					rendering.getList().setRefreshJTree(true);
				}
			});
		}
		return jMenuItem4;
	}

	/**
	 * This method initializes jMenuItem5
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem5() {
		if (jMenuItem5 == null) {
			jMenuItem5 = new JMenuItem("Open Project");
			jMenuItem5.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(false);
					if (file == null) {
						return;
					}
					newProject();
					rendering.addFileXML(file.getPath());
				}
			});
		}
		return jMenuItem5;
	}

	/**
	 * This method initializes jMenuItem6
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem6() {
		if (jMenuItem6 == null) {
			jMenuItem6 = new JMenuItem("Save Project");
			jMenuItem6.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(true);
					if (file != null) {
						new FileIO(file, rendering.getList().toXML()).write();
					}
				}
			});
		}
		return jMenuItem6;
	}

	/**
	 * This method initializes jMenuItem7
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem7() {
		if (jMenuItem7 == null) {
			jMenuItem7 = new JMenuItem("Export");
			jMenuItem7.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(true);
					if (file == null) {
						return;
					}
					RenderList<Structure> list = rendering.getList();
					new FileIO(new java.io.File(file.getPath() + ".nn"), list.getNN()).write();
					new FileIO(new java.io.File(file.getPath() + ".jj"), list.getJJ()).write();
					new FileIO(new java.io.File(file.getPath() + ".ww"), list.getWW()).write();
				}
			});
		}
		return jMenuItem7;
	}

	/**
	 * This method initializes jMenu1
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu1() {
		if (jMenu1 == null) {
			jMenu1 = new JMenu("Show");
			jMenu1.add(this.getJMenuItem8());
		}
		return jMenu1;
	}

	/**
	 * This method initializes jMenuItem8
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem8() {
		if (jMenuItem8 == null) {
			jMenuItem8 = new JMenuItem("Highlight Neighbours");
			jMenuItem8.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					WWManager wwman = WWManager.getInstance();
					if (wwman.getWW().size() == 0) {
						return;
					}
					Object possibilities[] = wwman.getWW().toArray();
					WechselWirkung s = (WechselWirkung) JOptionPane.showInputDialog(jFrame, "select Exchange Interaction:\n", "Highlight Neighbours", JOptionPane.INFORMATION_MESSAGE, null,
							possibilities, possibilities[0]);
					if (s != null) {
						rendering.getList().setSelectedByWW(s, true);
					}
				}
			});
		}
		return jMenuItem8;
	}

	/**
	 * This method initializes jTree
	 * 
	 * @return javax.swing.JTree
	 */
	private JTree getJTree() {

		if (jTree == null) {
			jTree = new JTree(rendering.getList().getJTreeNode());

			jTree.setSize(new Dimension(200, 600));

			// the tree follows the project whenever the render list asks for it
			new Timer(100, new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					RenderList<Structure> list = rendering.getList();
					if (list.isRefreshJTree()) {
						list.refreshJTree();
						list.setRefreshJTree(false);
						((DefaultTreeModel) jTree.getModel()).reload();
					}
				}
			}).start();

			// a double click on a structure opens its settings
			jTree.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent e) {

					TreePath path = jTree.getPathForLocation(e.getX(), e.getY());
					if (e.getClickCount() == 2 && path != null) {
						Object o = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
						if (o instanceof Structure) {
							new ObjectSettings((Structure) o).getJFrame().setVisible(true);
						}
					}
				}
			});

		}
		return jTree;
	}

}
