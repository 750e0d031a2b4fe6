/*
 * Draws a list of structures on a JOGL canvas that an animator repaints, and turns mouse input
 * into camera motion, atom selection and popup edits. The mouse listeners only record state
 * (rotation angles, wheel distance, the last click), and display reads that state each frame on
 * the GL thread. Each frame draws every structure, then resolves any pending click, then adds a
 * textured band through the selected atoms and spheres at their neighbours. Right-click builds a
 * popup whose actions change neighbour links and exchange-interaction ids through the singleton
 * manager.
 */
package core;

import com.sun.opengl.util.FPSAnimator;
import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureCoords;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.File;
import java.util.Date;
import java.util.Stack;

import javax.media.opengl.DebugGL;
import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLJPanel;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import objects.Atom;
import objects.AtomNeighbours;
import objects.Structure;
import objects.WWManager;
import objects.nononjects.WechselWirkung;

public class Rendering extends Component implements GLEventListener, MouseListener, MouseWheelListener, MouseMotionListener {

	GLCanvas canvas;

	FPSAnimator animator;

	private Texture texture;

	private Point pickPoint = new Point();

	private static final int BUFSIZE = 512;

	/**
	 * Z offset fed by the wheel; display divides it by 1.1 each frame and translates by the
	 * result, and the modelview is not reset between frames, so the shifts add up: a start of -0.5
	 * moves the camera about -5 units in total (-0.5/1.1 times 11).
	 */
	protected float camdist = 0;

	/**
	 * RGBA clear colour; display sets it after clearing, so it takes effect from the next frame's
	 * clear.
	 */
	static float background[] = { 0.59f, 0.59f, 0.59f, 0f };

	/**
	 * Last clicked event, written by mouseClicked and consumed then cleared by display, so each
	 * click is handled once.
	 */
	private MouseEvent mouse = null;

	private static String userDir = System.getProperty("user.dir");

	private static String iconDir = userDir + "/gfx/icons/Crystal_Office_Icons/png/png22/";

	/**
	 * The list must exist before the animator starts, because display iterates it on the animator
	 * thread.
	 */
	public Rendering() {

		if (canvas == null) {

			canvas = new GLCanvas();
			canvas.addGLEventListener(this);
			list = new RenderList<Structure>();
			getAnimator().start();
		}

	}

	/**
	 * Created on first call and bound to the canvas, so the canvas must already exist; with
	 * run-as-fast-as-possible off it paces repaints to 125 frames per second.
	 */
	public FPSAnimator getAnimator() {

		if (animator == null) {
			animator = new FPSAnimator(canvas, 125);
			animator.setRunAsFastAsPossible(false);
		}

		return animator;
	}

	/**
	 * Degrees accumulated by mouseDragged and applied in display in x, y, z order.
	 */
	private float view_rotx = 0f, view_roty = 0f, view_rotz = 0f;

	private int gear1, gear2, gear3;

	private float angle = 0.0f;

	private int prevMouseX;
	private int prevMouseY;
	private boolean mouseRButtonDown = false;
	protected RenderList<Structure> list;

	public GLCanvas getCanvas() {

		return canvas;
	}

	@Override
	public void init(GLAutoDrawable drawable) {

		// DebugGL checks for a GL error after each call and throws, so GL errors surface at the
		// call that made them.
		drawable.setGL(new DebugGL(drawable.getGL()));

		GL gl = drawable.getGL();

		System.err.println("INIT GL IS: " + gl.getClass().getName());
		System.err.println("Chosen GLCapabilities: " + drawable.getChosenGLCapabilities());

		// Swap interval 1 ties buffer swaps to the display refresh.
		gl.setSwapInterval(1);

		// A w of 0 makes LIGHT0 a directional light.
		float pos[] = { 5.0f, 5.0f, 10.0f, 0.0f };
		float red[] = { 0.8f, 0.1f, 0.0f, 1.0f };
		float green[] = { 0.0f, 0.8f, 0.2f, 1.0f };
		float blue[] = { 0.2f, 0.2f, 1.0f, 1.0f };

		gl.glLightfv(GL.GL_LIGHT0, GL.GL_POSITION, pos, 0);
		gl.glEnable(GL.GL_CULL_FACE);
		gl.glEnable(GL.GL_LIGHTING);
		gl.glEnable(GL.GL_LIGHT0);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glEnable(GL.GL_NORMALIZE);

		drawable.addMouseListener(this);
		drawable.addMouseMotionListener(this);
		drawable.addMouseWheelListener(this);

		// Loaded here because a GL context is current during init; load returns null if the file
		// cannot be read.
		texture = new TextureLoader().load(userDir + "/gfx/lightning3.png");
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {

		GL gl = drawable.getGL();

		// Height-to-width ratio; for 800x600 it is 0.75, so the frustum spans x -1..1 and y
		// -0.75..0.75 with near 5 and far 200.
		float h = (float) height / (float) width;

		gl.glMatrixMode(GL.GL_PROJECTION);

		System.err.println("GL_VENDOR: " + gl.glGetString(GL.GL_VENDOR));
		System.err.println("GL_RENDERER: " + gl.glGetString(GL.GL_RENDERER));
		System.err.println("GL_VERSION: " + gl.glGetString(GL.GL_VERSION));

		gl.glLoadIdentity();
		gl.glFrustum(-1.0, 1.0, -h, h, 5.0, 200.0);
		gl.glMatrixMode(GL.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Places the camera 50 units back plus the current wheel offset.
		gl.glTranslatef(0.0f, 0.0f, -50f + camdist);
	}

	@Override
	public void display(GLAutoDrawable drawable) {

		GL gl = drawable.getGL();

		gl.glMatrixMode(GL.GL_MODELVIEW);

		// Values within 1e-6 of zero are snapped to zero so the geometric decay ends.
		if (camdist > 0.000001 || camdist < -0.000001) {
			camdist /= 1.1f;
		} else {
			camdist = 0;
		}

		gl.glTranslatef(0f, 0f, camdist);

		// A translucent GLJPanel that preserves its colour buffer only gets its depth cleared.
		if (drawable instanceof GLJPanel && !((GLJPanel) drawable).isOpaque() && ((GLJPanel) drawable).shouldPreserveColorBufferIfTranslucent()) {
			gl.glClear(GL.GL_DEPTH_BUFFER_BIT);
		} else {
			gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
		}

		gl.glClearColor(background[0], background[1], background[2], background[3]);

		gl.glPushMatrix();

		gl.glRotatef(view_rotx, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(view_roty, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(view_rotz, 0.0f, 0.0f, 1.0f);

		gl.glPushMatrix();
		gl.glRotatef(-2.0f * angle - 9.0f, 0.0f, 0.0f, 1.0f);
		gl.glPopMatrix();

		for (Structure obj : list) {
			if (obj != null) {
				obj.draw();
			}
		}

		// The click is resolved inside the pushed view matrix so obj.translate in handleClick
		// works on the current stack; the tree is refreshed afterwards.
		if (mouse != null) {
			handleClick(drawable);
			list.refreshJTree();

			mouse = null;
		}

		TextureCoords tc = texture.getImageTexCoords();

		texture.enable();
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		// This second call replaces the first, giving additive blending for the band.
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE); // DST+SRC-Alpha

		gl.glEnable(GL.GL_BLEND);

		// Culling is turned off so the band shows from both sides, and lighting below so glColor4f
		// tints it unlit.
		gl.glDisable(GL.GL_CULL_FACE);

		gl.glHint(GL.GL_PERSPECTIVE_CORRECTION_HINT, GL.GL_NICEST);
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
		gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);

		texture.bind();
		gl.glDisable(GL.GL_LIGHTING);
		gl.glColor4f(0.5f, 0.5f, 1f, 1f);
		gl.glEnable(GL.GL_TEXTURE_2D);

		// Lichtband durch alle selektierten Atome
		gl.glBegin(GL.GL_QUAD_STRIP);
		// Counts emitted atoms so the texture s coordinate alternates between left and right
		// edges.
		int object = 1;
		for (Structure obj : list) {
			if (obj != null) {
				for (AtomNeighbours atom : obj.getAtome()) {
					if (atom != null && atom.isSelected()) {
						// Time-based offset: milliseconds mod 500 over 500 gives 0..1, plus up to
						// 1/6 of random jitter; with REPEAT wrapping this scrolls and flickers the
						// texture, e.g. 250 ms gives 0.5 plus jitter.
						float ran = new Date().getTime() % 500;
						ran = ran / 500f + (float) Math.random() / 6.0f;

						if (object % 2 == 0) {
							gl.glTexCoord2f(tc.left() + ran, tc.top() / 2f);
						} else {
							gl.glTexCoord2f(tc.right() + ran, tc.top() / 2f);
						}
						// Each selected atom adds two vertices 0.5 above and below its world
						// position (atom times scale plus structure offset), so two consecutive
						// selected atoms form one quad and a single selected atom draws nothing.
						gl.glVertex3d(atom.getX() * obj.getScale() + obj.getX(), atom.getY() * obj.getScale() + obj.getY() + 0.5, atom.getZ()
								* obj.getScale() + obj.getZ());

						if (object % 2 == 0) {
							gl.glTexCoord2f(tc.left() + ran, tc.bottom());
						} else {
							gl.glTexCoord2f(tc.right() + ran, tc.bottom());
						}
						gl.glVertex3d(atom.getX() * obj.getScale() + obj.getX(), atom.getY() * obj.getScale() + obj.getY() - 0.5, atom.getZ() * obj.getScale() + obj.getZ());

						++object;
					}
				}
			}
		}
		gl.glEnd();
		// Called inside the same pushed matrix, with blending and texturing still on, so the
		// spheres share the view rotation and additive look.
		drawNN(drawable);

		gl.glPopMatrix();

		// Restores lighting, culling, depth test and no blending so the next frame's structures
		// draw as before.
		gl.glBindTexture(texture.getTarget(), texture.getTextureObject());
		gl.glEnable(GL.GL_LIGHTING);
		gl.glEnable(GL.GL_LIGHT0);
		gl.glDisable(GL.GL_TEXTURE_2D);
		gl.glEnable(GL.GL_CULL_FACE);
		gl.glDisable(GL.GL_BLEND);
		gl.glEnable(GL.GL_DEPTH_TEST);

		texture.disable();

	}

	/**
	 * Zeichnet rotierende Kugeln an den Nachbarn aller selektierten Atome.
	 */
	private void drawNN(GLAutoDrawable drawable) {

		GL gl = drawable.getGL();

		GLU glu = new GLU();

		// A one-sphere display list (radius 0.5, 10 slices and stacks) is compiled per call and
		// deleted at the end.
		int glListed = gl.glGenLists(1);
		gl.glNewList(glListed, GL.GL_COMPILE);

		GLUquadric qobj0 = glu.gluNewQuadric();

		glu.gluQuadricTexture(qobj0, true);
		glu.gluQuadricDrawStyle(qobj0, GLU.GLU_FILL);
		glu.gluQuadricNormals(qobj0, GLU.GLU_SMOOTH);

		glu.gluSphere(qobj0, 0.5, 10, 10);

		gl.glEndList();

		// Neighbours of every selected atom; duplicates may occur but only the contains test below
		// uses this.
		Stack<AtomNeighbours> draw = new Stack<AtomNeighbours>();

		for (Structure obj : list) {
			if (obj != null) {
				for (AtomNeighbours a : obj.getAtome()) {
					if (a.isSelected()) {
						draw.addAll(a.getNeighbours());
					}
				}
			}
		}

		if (!draw.isEmpty()) {
			// Milliseconds halved mod 360, so the spheres turn a full circle about x every 720 ms.
			float ran = new Date().getTime() / 2 % 360;
			for (Structure obj : list) {
				gl.glPushMatrix();
				// Structure offset first, then the atom position times the structure scale.
				gl.glTranslated(obj.getX(), obj.getY(), obj.getZ());
				for (Atom a : obj.getAtome()) {
					if (draw.contains(a)) {
						gl.glPushMatrix();
						a.getWorldCords();
						gl.glTranslated(a.getX() * obj.getScale(), a.getY() * obj.getScale(), a.getZ() * obj.getScale());

						gl.glRotated(ran, 1, 0, 0);

						gl.glCallList(glListed);
						gl.glPopMatrix();
					}
				}
				gl.glPopMatrix();
			}
		}
		gl.glDeleteLists(glListed, 1);

	}

	/**
	 * Wertet den letzten Mausklick aus: Linksklick toggelt die Selektion, Rechtsklick oeffnet das Kontextmenue.
	 */
	private float[] handleClick(GLAutoDrawable drawable) {

		GL gl = drawable.getGL();

		int viewport[] = new int[4];
		double mvmatrix[] = new double[16];
		double projmatrix[] = new double[16];
		int realy = 0;

		int x = mouse.getX();
		int y = mouse.getY();

		gl.glGetIntegerv(GL.GL_VIEWPORT, viewport, 0);
		gl.glGetDoublev(GL.GL_MODELVIEW_MATRIX, mvmatrix, 0);
		gl.glGetDoublev(GL.GL_PROJECTION_MATRIX, projmatrix, 0);
		// AWT counts y from the top and GL from the bottom; with a 600-pixel viewport, y 100
		// becomes 499.
		realy = viewport[3] - y - 1;

		System.out.println("Coordinates at cursor are (" + x + ", " + realy);

		Stack<AtomNeighbours> foundA = new Stack<AtomNeighbours>();
		Stack<AtomNeighbours> selectedAtoms = new Stack<AtomNeighbours>();

		AtomNeighbours selectedA = null;
		Structure hitS = null;
		int selected = 0;

		// Counts the selected atoms and keeps the last one; the right-click menu uses these.
		for (Structure obj : list) {
			if (obj != null) {
				for (AtomNeighbours a : obj.getAtome()) {
					if (a != null && a.isSelected()) {
						selectedAtoms.add(a);
						++selected;
						selectedA = a;
					}
				}
			}
		}

		// An atom is taken only if its squared distance from the origin exceeds the largest taken
		// so far and recuHit matches its first two world coordinates against the cursor x and
		// flipped y.
		double lowestDist = 0;
		foundA.clear();

		for (Structure obj : list) {
			if (obj != null) {

				gl.glPushMatrix();
				obj.translate(gl);

				for (AtomNeighbours a : obj.getAtome()) {
					double ac[] = a.getWorldCords(obj.getScale());
					double dist = ac[0] * ac[0] + ac[1] * ac[1] + ac[2] * ac[2];
					if (dist > lowestDist) {
						if (recuHit(ac, x, realy, 1)) {
							foundA.add(a);
							hitS = obj;
							lowestDist = dist;
						}
					}
				}

				// Nur ein Atom soll ausgewaehlt werden
				if (!foundA.isEmpty()) {
					// Keeps only the most recently added hit; foundA is not cleared between
					// structures, so the final single entry is the last hit overall.
					AtomNeighbours buf = foundA.lastElement();
					foundA.clear();
					foundA.add(buf);
					obj.reinit();
				}
				gl.glPopMatrix();
			}
		}

		switch (mouse.getButton()) {

		// Left click toggles selection of the hit atom; with no hit nothing changes.
		case MouseEvent.BUTTON1: {

			for (Atom atom : foundA) {
				atom.setSelected(!atom.isSelected());
			}
			break;
		}

		case MouseEvent.BUTTON3: {

			JPopupMenu popup = new JPopupMenu("Optionen");

			// Settings and delete are offered only when exactly one atom was hit.
			if (foundA.size() == 1) {

				final AtomNeighbours aToRemove = foundA.get(0);
				final Structure struct = hitS;

				popup.add(new AbstractAction("Settings", new ImageIcon(iconDir + "controlproperties.png")) {

					public void actionPerformed(ActionEvent e) {

						ObjectSettings set = new ObjectSettings(struct, aToRemove);
						set.getJFrame().setVisible(true);
					}
				});
				popup.add(new AbstractAction("Delete Atom", new ImageIcon(iconDir + "delete.png")) {

					public void actionPerformed(ActionEvent e) {

						// The atom is removed from its structure and from every atom's neighbour
						// list in all structures, so no link still points to it.
						struct.getAtome().remove(aToRemove);
						for (Structure obj : list) {
							for (AtomNeighbours a : obj.getAtome()) {
								a.removeNeighbours(aToRemove);
							}
						}
						struct.reinit();
						list.setRefreshJTree(true);
					}
				});

			}// if

			if (selected == 2) {

				final AtomNeighbours n1 = selectedAtoms.get(0);
				final AtomNeighbours n2 = selectedAtoms.get(1);

				// Picking an existing interaction is offered only when the manager holds at least
				// one.
				if (WWManager.getInstance().getWW().size() > 0) {
					popup.add(new AbstractAction("Define Exchange Interaction", new ImageIcon(iconDir + "bezierinsertn.png")) {

						public void actionPerformed(ActionEvent e) {

							WWManager wwman = WWManager.getInstance();

							Object possibilities[] = wwman.getWW().toArray();

							WechselWirkung s = (WechselWirkung) JOptionPane.showInputDialog(null, "select Exchange Interaction:\n", "Exchange Interaction", JOptionPane.INFORMATION_MESSAGE, null, possibilities,
									possibilities[0]);
							// A cancelled dialog returns null and leaves the links unchanged; the
							// tree is still flagged for refresh.
							if (s != null) {

								n1.setNeighbours(n2);
								n2.setNeighbours(n1);
								n1.setNeighbourJJ(n2, s.getIdentifier());
								n2.setNeighbourJJ(n1, s.getIdentifier());
								wwman.addJJ(s.getIdentifier(), n2);
								wwman.addJJ(s.getIdentifier(), n1);
							}
							list.setRefreshJTree(true);

							System.out.println(n1.getNeighbourJJ(n2));
						}
					});
				}
				popup.add(new AbstractAction("New Exchange Interaction", new ImageIcon(iconDir + "bezierappend.png")) {

					public void actionPerformed(ActionEvent e) {

						String input = (String) JOptionPane.showInputDialog(null, "Define a new Exchange Interaction Value:\n", "New Exchange Interaction Value",
								JOptionPane.PLAIN_MESSAGE, null, null, null);
						if (input == null) {
							return;
						}
						// Non-numeric text makes parseFloat throw NumberFormatException before
						// anything is stored.
						Float x = Float.parseFloat(input);
						WWManager wwman = WWManager.getInstance();
						wwman.setWW(wwman.getWW().size() + 1, x);

						n1.setNeighbours(n2);
						n2.setNeighbours(n1);
						// The id given to both links and both JJ entries is read from
						// getWW().size() after the new value is stored.
						n1.setNeighbourJJ(n2, wwman.getWW().size());
						n2.setNeighbourJJ(n1, wwman.getWW().size());
						wwman.addJJ(wwman.getWW().size(), n2);
						wwman.addJJ(wwman.getWW().size(), n1);
						list.setRefreshJTree(true);
					}
				});
			} else {
				System.out.println("selected = " + selected);
			}

			// With one hit and one selected atom, the item toggles the link between them depending
			// on whether it exists.
			if (foundA.size() == 1 && selected == 1) {

				final AtomNeighbours newNeigh = foundA.get(0);
				final AtomNeighbours target = selectedA;

				if (target.getNeighbours().contains(newNeigh)) {

					popup.add(new AbstractAction("Release neighbourhood", new ImageIcon(iconDir + "unchainframes.png")) {

						public void actionPerformed(ActionEvent e) {

							target.removeNeighbours(newNeigh);
							newNeigh.removeNeighbours(target);
							list.setRefreshJTree(true);
						}
					});

				} else {

					popup.add(new AbstractAction("Define as neighbour", new ImageIcon(iconDir + "chainframes.png")) {

						public void actionPerformed(ActionEvent e) {

							target.setNeighbours(newNeigh);
							newNeigh.setNeighbours(target);
							list.setRefreshJTree(true);
						}
					});
				}
			}

			// The popup opens only if at least one item was added.
			if (popup.getComponentCount() > 0) {
				popup.show(mouse.getComponent(), mouse.getX(), mouse.getY());
			}
			break;
		}
		}
		// display ignores the return value.
		return null;
	}

	/**
	 * Tolerance starts at 1 and grows by one per call until it passes 10, so the result is true
	 * exactly when both differences are under 11; dx 3.5 and dy 7 hit at tolerance 8.
	 */
	private boolean recuHit(double ac[], double x, double y, int genauigkeit) {

		if (ac[0] < (x + genauigkeit) && ac[0] > (x - genauigkeit)) {
			if (ac[1] < (y + genauigkeit) && ac[1] > (y - genauigkeit)) {
				System.out.println("HIT!");

				return true;
			}
		}

		if (genauigkeit > 10) {
			return false;
		} // eine annaehrung findet statt, aber dann soll die ganze sache verworfen werden, da wohl kein Atom getroffen wurde.
		else {
			return recuHit(ac, x, y, genauigkeit + 1); // Zoom raus, weitere Abfrage.
		}
	}

	public class TextureLoader {

		/**
		 * Uses nearest filtering; on any exception it prints the message and returns null.
		 */
		public Texture load(String fileName) {

			Texture text = null;

			try {
				text = TextureIO.newTexture(new File(fileName), false);
				text.setTexParameteri(GL.GL_TEXTURE_MAG_FILTER, GL.GL_NEAREST);
				text.setTexParameteri(GL.GL_TEXTURE_MIN_FILTER, GL.GL_NEAREST);
			} catch (Exception e) {
				System.out.println(e.getMessage());
				System.out.println("Error loading texture " + fileName);
			}
			return text;
		}

	}

	@Override
	public void displayChanged(GLAutoDrawable drawable, boolean modeChanged, boolean deviceChanged) {

	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

		// Start point for the drag deltas in mouseDragged.
		prevMouseX = e.getX();
		prevMouseY = e.getY();
		pickPoint = (e.getPoint());

		if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
			mouseRButtonDown = true;
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
			mouseRButtonDown = false;
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		mouse = e;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		int x = e.getX();
		int y = e.getY();
		Dimension size = e.getComponent().getSize();

		// Dragging across the full width turns 360 degrees; in an 800-pixel-wide canvas a
		// 100-pixel move turns 45 degrees about y, and vertical motion turns about x.
		float thetaY = 360.0f * ((float) (x - prevMouseX) / (float) size.width);
		float thetaX = 360.0f * ((float) (y - prevMouseY) / (float) size.height);

		// Updating the previous position makes each event add only its own delta.
		prevMouseX = x;
		prevMouseY = y;

		view_rotx += thetaX;
		view_roty += thetaY;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		e.getButton();
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {

		// Each wheel notch changes the offset by 0.5; a positive rotation lowers camdist.
		camdist -= e.getWheelRotation() / 2f;
		System.out.println("cam: " + camdist);

	}

}
