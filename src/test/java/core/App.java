package core;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.media.opengl.GLCanvas;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import objects.Structure;

/**
 * Starts jamView as its main does (one program for each test class: surefire forks anew) and works it as a user
 * would: menus, dialogs and clicks on the canvas. What the program holds is read from its project tree.
 */
final class App {

	static JFrame frame;
	static GLCanvas canvas;
	static JTree tree;

	static void start() throws Exception {
		// Only the first call starts the program; the fields are static, so the later tests of a
		// class share one program.
		if (frame != null) {
			return;
		}
		Gui.main(new String[0]);
		// Polls for up to 20 s until a showing frame titled jamView exists.
		frame = waitFor(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && "jamView".equals(f.getTitle())) {
					return (JFrame) f;
				}
			}
			return null;
		});
		canvas = edt(() -> find(frame, GLCanvas.class));
		tree = edt(() -> find(frame, JTree.class));
		// Returns once the start project has reached the tree, so tests can read it.
		waitFor(() -> !structures().isEmpty());
		Thread.sleep(500);
	}

	/** Runs c on the event thread, where the program draws and acts. */
	@SuppressWarnings("unchecked")
	static <T> T edt(Callable<T> c) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			return c.call();
		}
		// Slot 0 holds the result and slot 1 a thrown exception, which is then rethrown as it is
		// rather than wrapped by invokeAndWait.
		Object[] result = new Object[2];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = c.call();
			} catch (Exception e) {
				result[1] = e;
			}
		});
		if (result[1] != null) {
			throw (Exception) result[1];
		}
		return (T) result[0];
	}

	/** Polls c on the event thread until it gives something other than null or false. */
	static <T> T waitFor(Callable<T> c) throws Exception {
		// After 20 s without an answer the test fails with an AssertionError.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			T t = edt(c);
			// Only null and Boolean false mean "not yet"; 0 or an empty list is returned as an
			// answer.
			if (t != null && !Boolean.FALSE.equals(t)) {
				return t;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(50);
		}
	}

	/**
	 * Depth first in component order; the first match is returned and its children are not
	 * searched.
	 */
	static <T extends Component> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	static <T extends Component> List<T> findAll(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			} else if (child instanceof Container) {
				found.addAll(findAll((Container) child, type));
			}
		}
		return found;
	}

	static JButton button(Container c, String text) {
		for (JButton b : findAll(c, JButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		// Null when no button has this text; callers then fail on doClick.
		return null;
	}

	/** The structures that the project tree shows. */
	static List<Structure> structures() throws Exception {
		return edt(() -> {
			List<Structure> list = new ArrayList<>();
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
			// Only the direct children of the root, and only those holding a Structure, so the
			// Wechselwirkungen node is skipped.
			for (int i = 0; i < root.getChildCount(); i++) {
				Object o = ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject();
				if (o instanceof Structure) {
					list.add((Structure) o);
				}
			}
			return list;
		});
	}

	/** The project tree as text, a line a node, indented by depth. */
	static String treeText() throws Exception {
		return edt(() -> {
			StringBuilder b = new StringBuilder();
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
			for (java.util.Enumeration<?> e = root.preorderEnumeration(); e.hasMoreElements();) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
				// Two spaces per level with the root at level 0; each node shows as its toString.
				b.append("  ".repeat(n.getLevel())).append(n).append('\n');
			}
			return b.toString();
		});
	}

	/** Clicks a menu item; its dialogs are answered with answer() or file(). */
	static void menu(String text) throws Exception {
		JMenuItem item = edt(() -> {
			for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++) {
				JMenu menu = frame.getJMenuBar().getMenu(m);
				for (int i = 0; i < menu.getItemCount(); i++) {
					if (text.equals(menu.getItem(i).getText())) {
						return menu.getItem(i);
					}
				}
			}
			return null;
		});
		// invokeLater, not edt(): the item may open a modal dialog, which would block the event
		// call until answer() or file() closes it from this thread.
		SwingUtilities.invokeLater(item::doClick);
	}

	/** The settings frame that is open, or null. */
	static JFrame settings() {
		for (Frame f : Frame.getFrames()) {
			// Any other showing frame counts; a frame that is not a JFrame would fail the cast.
			if (f.isShowing() && f != frame) {
				return (JFrame) f;
			}
		}
		return null;
	}

	/** Opens a project with File > Open Project. */
	static void open(File project) throws Exception {
		menu("Open Project");
		file(project);
	}

	static <T extends Component> T dialog(Class<T> type) {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				T t = find((JDialog) w, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Answers the option dialog with value, or cancels it when value is null. */
	static void answer(Object value) throws Exception {
		JOptionPane pane = waitFor(() -> dialog(JOptionPane.class));
		edt(() -> {
			if (value != null) {
				// The input value is set before setValue, because setValue closes the dialog and
				// the program then reads the input.
				pane.setInputValue(value);
			}
			pane.setValue(value == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
			return null;
		});
		// An empty call on the event thread returns only after the events queued so far have run,
		// including the program's reaction to the answer.
		edt(() -> null);
	}

	/** Chooses file in the file dialog, or cancels it when file is null. */
	static void file(File file) throws Exception {
		JFileChooser chooser = waitFor(() -> dialog(JFileChooser.class));
		edt(() -> {
			if (file == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
			return null;
		});
		edt(() -> null);
	}

	/** Where the canvas shows the point x, y of a structure at 0, 0, 0 with scale 1, the view not turned. */
	static Point at(double x, double y) {
		int w = canvas.getWidth();
		// A pixel per unit is w/20 on both axes, with y upwards. For a canvas 800 wide, at(3, 0)
		// lies 120 px right of the centre.
		return new Point((int) Math.round(w / 2.0 + x * w / 20.0), (int) Math.round(canvas.getHeight() / 2.0 - y * w / 20.0));
	}

	static void click(Point p, int button) throws Exception {
		edt(() -> {
			// Only MOUSE_CLICKED is sent, with no press or release, and it is a popup trigger only
			// for button 3.
			canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, p.x, p.y, 1, button == MouseEvent.BUTTON3, button));
			return null;
		});
	}

	/** Right clicks at p and chooses action in the popup. */
	static void popup(Point p, String action) throws Exception {
		click(p, MouseEvent.BUTTON3);
		JMenuItem item = waitFor(() -> {
			for (MenuElement e : MenuSelectionManager.defaultManager().getSelectedPath()) {
				if (e instanceof JPopupMenu) {
					for (Component c : ((JPopupMenu) e).getComponents()) {
						if (c instanceof JMenuItem && action.equals(((JMenuItem) c).getText())) {
							return (JMenuItem) c;
						}
					}
				}
			}
			return null;
		});
		SwingUtilities.invokeLater(() -> {
			// The popup is closed before the item acts. invokeLater is used because the action may
			// open a modal dialog.
			MenuSelectionManager.defaultManager().clearSelectedPath();
			item.doClick();
		});
	}

	/**
	 * The bgcolor #203040 that the test projects set.
	 */
	static final Color BACKGROUND = new Color(0x20, 0x30, 0x40);

	/** The colour on screen at p of the canvas. */
	static Color pixel(Point p) throws Exception {
		Point s = edt(() -> canvas.getLocationOnScreen());
		// Robot reads the real screen, so the canvas must be visible and uncovered.
		return new Robot().getPixelColor(s.x + p.x, s.y + p.y);
	}
}
