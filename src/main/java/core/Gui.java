/*
 * Builds the jamView window: a menu bar with File and Show menus, the JTree of the render list on
 * the left and the GL canvas in the center. Each getter creates its component on first call and
 * returns the cached one afterwards, so getJFrame assembles the whole UI through them. Menu
 * actions call the AddToRendering methods, then set the render list's refresh flag. A Swing Timer
 * polls that flag every 100 ms and reloads the tree, so the tree catches up with the list shortly
 * after each change. The tree and every action use the rendering field, which only the
 * AddToRendering constructor sets, so getJFrame needs a Gui built that way.
 */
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

	/**
	 * Created in getJFrame; it is also the parent of every dialog opened by the menu actions.
	 */
	private JFrame jFrame = null; // @jve:decl-index=0:visual-constraint="94,16"
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu fileMenu = null;
	private JMenuItem exitMenuItem = null;
	private JMenuItem newMenuItem = null;
	private JMenuItem newSurfaceMenuItem = null;
	private JMenuItem newMoleculeMenuItem = null;
	private JMenuItem importMenuItem = null;
	private JMenuItem openProjectMenuItem = null;
	private JMenuItem saveProjectMenuItem = null;

	// Hingucken
	private JMenuItem exportMenuItem = null;

	private JMenu showMenu = null;
	private JMenuItem highlightNeighboursMenuItem = null;

	// Hingucken
	private GLCanvas jcanvas = null;

	// Hier sollte ein Tree für die Darstellungsobjekte Hin
	private JTree jTree = null;

	/**
	 * Holds the render list shown in the tree and receives every add, clear and load from the
	 * menus.
	 */
	private AddToRendering rendering = null;

	/**
	 * Constructor
	 */
	public Gui(final GLCanvas canvas) {

		jcanvas = canvas;
		// This starting size is replaced by 600 x 600 when getJContentPane lays the canvas out.
		jcanvas.setSize(200, 200);

	}

	/**
	 * Constructor: the frame around the canvas of rendering, with the tree of its list
	 */
	public Gui(AddToRendering rendering) {

		// The canvas drawn by the rendering object is the one placed in the window.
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

		// Heavyweight popups let the menus draw over the AWT GLCanvas instead of behind it.
		JPopupMenu.setDefaultLightWeightPopupEnabled(false);

		// The frame comes from getJFrame; AddToRendering loads model/start.sml when its GL context
		// initializes.
		JFrame frame = new Gui(new AddToRendering()).getJFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	/**
	 * Asks for a file, null on cancel
	 */
	private java.io.File chooseFile(boolean save) {

		JFileChooser chooser = new JFileChooser();
		// The frame is the parent, so the dialog centers over the window.
		int answer = save ? chooser.showSaveDialog(jFrame) : chooser.showOpenDialog(jFrame);
		// Cancel, closing the dialog and an error all end up here.
		if (answer != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.getSelectedFile();
	}

	/**
	 * Empties the project
	 */
	private void newProject() {

		// Both the render list and the shared interaction manager are emptied, so no interactions
		// from the old project remain.
		rendering.getList().clear();
		WWManager.getInstance().clear();
		// The tree is not rebuilt here; the timer in getJTree does it on its next tick.
		rendering.getList().setRefreshJTree(true);
	}

	public JFrame getJFrame() {

		// The frame is built only once; later calls set the same cached menu bar and content pane
		// again.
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

		// Built on first call only; the tree goes west, the canvas center.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());

			// Der Tree wird hingepackt

			JPanel tmp = new JPanel();
			// The pane is not laid out yet, so getHeight() is 0 and the height becomes 0 + 500 =
			// 500.
			tmp.setSize(300, jContentPane.getHeight() + 500);
			tmp.add(this.getJTree());
			this.getJTree().setSize(500, jContentPane.getHeight() + 500);
			jContentPane.add(tmp, BorderLayout.WEST);

			JPanel extra = new JPanel();

			// The canvas gets its own panel, which is then placed in the center of the content
			// pane.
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
			jJMenuBar.add(this.getFileMenu());
			jJMenuBar.add(this.getShowMenu());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes fileMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getFileMenu() {
		// The items appear in exactly this order: New Surface, New Molecule, Import, Save Project,
		// Export, Exit, Open Project, New.
		if (fileMenu == null) {
			fileMenu = new JMenu("File");

			fileMenu.add(this.getNewSurfaceMenuItem());
			fileMenu.add(this.getNewMoleculeMenuItem());
			fileMenu.add(this.getImportMenuItem());

			fileMenu.add(this.getSaveProjectMenuItem());
			fileMenu.add(this.getExportMenuItem());

			fileMenu.add(this.getExitMenuItem());
			fileMenu.add(this.getOpenProjectMenuItem());
			fileMenu.add(this.getNewMenuItem());

		}
		return fileMenu;
	}

	/**
	 * This method initializes exitMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getExitMenuItem() {
		if (exitMenuItem == null) {
			exitMenuItem = new JMenuItem("Exit");
			exitMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					// Ends the JVM with status 0 at once, without asking to save.
					System.exit(0);
				}
			});
		}
		return exitMenuItem;
	}

	/**
	 * This method initializes newMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getNewMenuItem() {
		if (newMenuItem == null) {
			newMenuItem = new JMenuItem("New");
			newMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					newProject();
				}
			});
		}
		return newMenuItem;
	}

	/**
	 * This method initializes newSurfaceMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getNewSurfaceMenuItem() {
		if (newSurfaceMenuItem == null) {
			newSurfaceMenuItem = new JMenuItem("New Surface");
			newSurfaceMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					// Suggests "4 2 4"; a null result means the dialog was cancelled.
					String input = JOptionPane.showInputDialog(jFrame, "Points on x y z:", "4 2 4");
					if (input == null) {
						return;
					}
					// Splits on runs of spaces, commas or semicolons: "4, 2;4" gives ["4", "2",
					// "4"]. Only the first three parts are used, and a non-number makes parseInt
					// throw.
					String xyz[] = input.trim().split("[ ,;]+");
					rendering.addSurface(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
					// Requests a tree reload on the next timer tick.
					rendering.getList().setRefreshJTree(true);
				}
			});
		}
		return newSurfaceMenuItem;
	}

	/**
	 * This method initializes newMoleculeMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getNewMoleculeMenuItem() {
		if (newMoleculeMenuItem == null) {
			newMoleculeMenuItem = new JMenuItem("New Molecule");
			newMoleculeMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					Object possibilities[] = { "Dodekaeder", "BuckyBall" };
					// Returns the chosen string, or null on cancel.
					Object s = JOptionPane.showInputDialog(jFrame, "select Molecule:\n", "New Molecule", JOptionPane.INFORMATION_MESSAGE, null, possibilities, possibilities[0]);
					// equals is called on the option, so a null selection matches neither branch
					// and adds nothing.
					if (possibilities[0].equals(s)) {
						rendering.addDode();
					} else if (possibilities[1].equals(s)) {
						rendering.addBuckyBall();
					}
					// Set even when nothing was added, which only costs one extra tree reload.
					rendering.getList().setRefreshJTree(true);
				}
			});
		}
		return newMoleculeMenuItem;
	}

	/**
	 * This method initializes importMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getImportMenuItem() {
		if (importMenuItem == null) {
			importMenuItem = new JMenuItem("Import");
			importMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(false);
					if (file == null) {
						return;
					}
					// The extension test ignores case, so "A.PDB" loads as PDB; every other file
					// goes to the ASCII reader.
					if (file.getName().toLowerCase().endsWith(".pdb")) {
						rendering.addFilePDB(file.getPath());
					} else {
						rendering.addFileASCII(file.getPath());
					}
					rendering.getList().setRefreshJTree(true);
				}
			});
		}
		return importMenuItem;
	}

	/**
	 * This method initializes openProjectMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getOpenProjectMenuItem() {
		if (openProjectMenuItem == null) {
			openProjectMenuItem = new JMenuItem("Open Project");
			openProjectMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(false);
					if (file == null) {
						return;
					}
					// Emptying first makes the opened project replace the current one instead of
					// adding to it.
					newProject();
					// addFileXML rebuilds the tree nodes itself and may change the background.
					rendering.addFileXML(file.getPath());
				}
			});
		}
		return openProjectMenuItem;
	}

	/**
	 * This method initializes saveProjectMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getSaveProjectMenuItem() {
		if (saveProjectMenuItem == null) {
			saveProjectMenuItem = new JMenuItem("Save Project");
			saveProjectMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(true);
					if (file != null) {
						// The XML text of the whole render list is written to the chosen path
						// exactly as named, with no extension added.
						new FileIO(file, rendering.getList().toXML()).write();
					}
				}
			});
		}
		return saveProjectMenuItem;
	}

	/**
	 * This method initializes exportMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getExportMenuItem() {
		if (exportMenuItem == null) {
			exportMenuItem = new JMenuItem("Export");
			exportMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					java.io.File file = chooseFile(true);
					if (file == null) {
						return;
					}
					RenderList<Structure> list = rendering.getList();
					// Three files share the chosen name with different suffixes: choosing "out"
					// writes out.nn, out.jj and out.ww.
					new FileIO(new java.io.File(file.getPath() + ".nn"), list.getNN()).write();
					new FileIO(new java.io.File(file.getPath() + ".jj"), list.getJJ()).write();
					new FileIO(new java.io.File(file.getPath() + ".ww"), list.getWW()).write();
				}
			});
		}
		return exportMenuItem;
	}

	/**
	 * This method initializes showMenu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getShowMenu() {
		if (showMenu == null) {
			showMenu = new JMenu("Show");
			showMenu.add(this.getHighlightNeighboursMenuItem());
		}
		return showMenu;
	}

	/**
	 * This method initializes highlightNeighboursMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getHighlightNeighboursMenuItem() {
		if (highlightNeighboursMenuItem == null) {
			highlightNeighboursMenuItem = new JMenuItem("Highlight Neighbours");
			highlightNeighboursMenuItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					WWManager wwman = WWManager.getInstance();
					// Returns when there are no interactions, because the dialog below needs
					// possibilities[0] as its default.
					if (wwman.getWW().size() == 0) {
						return;
					}
					Object possibilities[] = wwman.getWW().toArray();
					// The options come from the interaction list, so the selection casts to
					// WechselWirkung; cancelling gives null.
					WechselWirkung s = (WechselWirkung) JOptionPane.showInputDialog(jFrame, "select Exchange Interaction:\n", "Highlight Neighbours", JOptionPane.INFORMATION_MESSAGE, null,
							possibilities, possibilities[0]);
					if (s != null) {
						// Marks the structures in the render list that belong to the chosen
						// interaction.
						rendering.getList().setSelectedByWW(s, true);
					}
				}
			});
		}
		return highlightNeighboursMenuItem;
	}

	/**
	 * This method initializes jTree
	 * 
	 * @return javax.swing.JTree
	 */
	private JTree getJTree() {

		if (jTree == null) {
			// The tree's root is the render list's node, so refreshJTree changes what the tree
			// shows.
			jTree = new JTree(rendering.getList().getJTreeNode());

			jTree.setSize(new Dimension(200, 600));

			// the tree follows the project whenever the render list asks for it
			new Timer(100, new ActionListener() {

				// Runs on the event dispatch thread every 100 ms.
				public void actionPerformed(ActionEvent e) {

					RenderList<Structure> list = rendering.getList();
					// The flag is cleared after the nodes are rebuilt, so each request leads to
					// exactly one rebuild and model reload.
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

					// Null when the click is not on a row.
					TreePath path = jTree.getPathForLocation(e.getX(), e.getY());
					// Only double clicks on a row react; single clicks just select.
					if (e.getClickCount() == 2 && path != null) {
						// Takes the node's user object; only a Structure opens a window.
						Object o = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
						if (o instanceof Structure) {
							// Every double click opens a new settings window for that structure.
							new ObjectSettings((Structure) o).getJFrame().setVisible(true);
						}
					}
				}
			});

		}
		return jTree;
	}

}
