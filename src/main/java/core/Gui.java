package core;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.media.opengl.GLCanvas;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTree;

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

	/**
	 * Constructor
	 */
	public Gui(final GLCanvas canvas) {

		jcanvas = canvas;
		jcanvas.setSize(200, 200);

	}

	// @jve:decl-index=0:visual-constraint="0,0"
	public Gui() {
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
			jTree = new JTree();

			jTree.setSize(new Dimension(200, 600));

		}
		return jTree;
	}

}
