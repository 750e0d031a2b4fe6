/*
 * Groups a stack of atoms into one drawable object with a position, scale and colour, rendered
 * through an OpenGL display list. The list is compiled lazily: draw calls initIfNeeded, which
 * compiles it the first time and again after reinit() has cleared the init flag, for example when
 * the atoms or bond drawing change. Between rebuilds, draw only translates and replays the list.
 * The class also writes its class name, position and colour as XML attributes, and it can link
 * each atom to its nearest atoms.
 */
package objects;

import java.awt.Color;
import java.util.Stack;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

public class Structure extends Objekt {

    /**
     * Stored by reference, not copied, from the constructor or setAtome; removeYou clears this
     * same stack.
     */
    Stack<AtomNeighbours> atome;
    static float[] silver = {0.9f, 0.9f, 0.9f, 1.0f};
    static float[] green = {0f, .8f, .2f, 1.0f};
    static float[] blue = {0f, .2f, .8f, 1.0f};
    static float[] red = {.8f, .1f, 0f, 1.0f};
    protected static GLU glu = new GLU();
    /**
     * Static, so all structures share the last GL context fetched by any of them.
     */
    protected static GL gl;
    /**
     * Display list name returned by glGenLists; it is 0 until the first compile.
     */
    protected int glListed = 0;
    protected AtomNeighbours lastSelected = null;
    protected boolean drawConnection = false;
    protected boolean debug = false;
    private float[] color = {0.8f, 0.8f, 0.8f, 1f};
    /**
     * False means the display list must be compiled again on the next draw.
     */
    protected boolean init = false;
    /**
     * In autoCompletNextNeighbours, diff values within this much of the smallest one count as
     * equally near.
     */
    private double tolerance = 0.01;

    /**
     * Compiles the atoms into a new display list. Selected atoms get the red specular material and
     * the others get the structure colour. With drawConnection set, each bond becomes a line with
     * both ends multiplied by the scale. Materials and coordinates are captured at compile time,
     * so colour or scale changes show only after reinit().
     */
    protected void init() {

        gl = GLU.getCurrentGL();
        glListed = gl.glGenLists(1);
        gl.glNewList(glListed, GL.GL_COMPILE);

        for (AtomNeighbours atom : atome) {

            if (atom != null) {
                if (atom.isSelected()) {
                    gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, red, 0);
                } else {
                    gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, color, 0);
                }
                if (getScale() == 1) {
                    atom.draw();
                } else {
                    atom.draw(getScale());
                }
            }

            //bond koordinates must be multiplied with the scale for more detail atoms

            if (drawConnection && !atom.getNeighbours().isEmpty()) {

                gl.glPushMatrix();
                gl.glBegin(GL.GL_LINES);
                for (AtomNeighbours neighbour : atom.getNeighbours()) {
                    // Bonds to atoms of other structures are not drawn.
                    if (atome.contains(neighbour)) {
                        gl.glVertex3d(atom.x * getScale(), atom.y * getScale(), atom.z * getScale());
                        gl.glVertex3d(neighbour.x * getScale(), neighbour.y * getScale(), neighbour.z * getScale());
                        gl.glNormal3d(((atom.x * getScale()) + (neighbour.x * getScale())) / 2d, ((atom.y * getScale()) + (neighbour.y * getScale())) / 2d, ((atom.z * getScale()) + (neighbour.z * getScale())) / 2d);
                    }
                }
                gl.glEnd();
                gl.glPopMatrix();

            }

        }
        gl.glEndList();
    }

    protected void generate() {
        if (debug) {
            System.err.println("overload me");
        }
    }

    public Structure(Stack<AtomNeighbours> atome) {

        this.atome = atome;
    }

    public Structure() {
        atome = new Stack<AtomNeighbours>();
        // Lets a subclass fill the empty stack. In Structure itself it does nothing unless debug
        // is set.
        generate();
    }

    public Structure(boolean _drawConnection) {
        drawConnection = _drawConnection;
        atome = new Stack<AtomNeighbours>();
        generate();
    }

    public Structure(boolean _drawConnection, Stack<AtomNeighbours> atome) {
        drawConnection = _drawConnection;
        this.atome = atome;
    }

    public AtomNeighbours getLastSelected() {
        return lastSelected;
    }

    public void setLastSelected(AtomNeighbours lastSelected) {
        this.lastSelected = lastSelected;
    }

    public Stack<AtomNeighbours> getAtome() {
        return atome;
    }

    public void setAtome(Stack<AtomNeighbours> atome) {
        this.atome = atome;
        reinit();
    }

    /**
     * Copies all four RGBA entries, so c needs at least four elements.
     */
    public boolean setColor(float[] c) {

        color[0] = c[0];
        color[1] = c[1];
        color[2] = c[2];
        color[3] = c[3];

        return true;
    }

    /**
     * @param colorString String of the rgb hexstring
     * @return Sucessfull
     */
    public boolean setColor(String colorString) {
        float r, g, b;
        // Anything other than #RRGGBB is rejected without touching the colour, and non-hex digits
        // throw NumberFormatException. For example, #336699 gives 0.2, 0.4 and 0.6, and the alpha
        // is kept.
        if (colorString.length() != 7 || !colorString.startsWith("#")) {
            return false;
        }
        r = Integer.parseInt(colorString.substring(1, 3), 16) / 255f;
        g = Integer.parseInt(colorString.substring(3, 5), 16) / 255f;
        b = Integer.parseInt(colorString.substring(5, 7), 16) / 255f;
        color[0] = r;
        color[1] = g;
        color[2] = b;
        return true;
    }

    public boolean setColor(Color c) {
        try {

            color[0] = c.getRed() / 255f;
            color[1] = c.getGreen() / 255f;
            color[2] = c.getBlue() / 255f;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The alpha is dropped, so the returned AWT colour is opaque.
     */
    public Color getColor() {
        return new Color(color[0], color[1], color[2]);
    }

    /**
     * On the first draw in the process, gl is still null, so init() compiles a list once; that
     * list is then deleted and compiled again. After that, only the delete and recompile run, and
     * only while init is false.
     */
    protected void initIfNeeded() {

        if (!init) {
            if (gl == null) {
                init();
            }

            gl.glDeleteLists(glListed, 1);
            init();
        }
        init = true;

    }

    /**
     * Translate the object with his offsets (x, y and z)
     *
     * @param gl
     */
    public void translate(GL gl) {
        gl.glTranslatef((float) x, (float) y, (float) z);

    }

    public void draw() {

        initIfNeeded();

        //TODO:rot drawn

        gl = GLU.getCurrentGL();

        gl.glPushMatrix();
        translate(gl);

        gl.glMaterialfv(GL.GL_FRONT, GL.GL_SPECULAR, color, 0);


        gl.glCallList(glListed);

        gl.glPopMatrix();
    }

    /**
     *
     * @param AtomID Integer of the Atoms in atome
     * @return the atom at this index
     */
    public AtomNeighbours getAtom(int AtomID) {
        // Throws for an index outside the stack. FileXML passes one-based atom numbers minus one.
        return atome.get(AtomID);
    }

    public void reinit() {
        init = false;
    }

    /**
     * Removes all atoms of this structure
     */
    public void removeYou() {
        atome.clear();
        reinit();
    }

    @Override
    public String XMLAttribute() {
        // The name is the simple class name, for example Surface, which FileXML lowercases and
        // maps back to a class when reading. The colour is written as #RRGGBB.
        return " name=\"" + this + "\" " + super.XMLAttribute() + " color=\"#" + convertColor(color[0]) + convertColor(color[1]) + convertColor(color[2]) + "\"";
    }

    private String convertColor(float c) {
        // For example, 0.2 rounds to 51, which is hex 33, while 0.02 rounds to 5, hex 5, which is
        // padded to 05.
        String tmp = Integer.toHexString(Math.round(255f * c));
        if (tmp.length() == 1) {
            tmp = '0' + tmp;
        }
        return tmp;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public boolean isDrawConnection() {
        return drawConnection;
    }

    public void setDrawConnection(boolean drawConnection) {
        this.drawConnection = drawConnection;
        reinit();
    }

    /**
     * For each atom, collects every other atom whose diff value lies within tolerance of the
     * smallest value seen so far, then links them all. For example, values 2.0, 1.0, 1.005 and 3.0
     * leave the atoms at 1.0 and 1.005; 2.0 is dropped when 1.0 replaces the minimum, and 3.0 is
     * ignored.
     */
    public void autoCompletNextNeighbours() {
        Stack<AtomNeighbours> neighBuf = new Stack<AtomNeighbours>();
        for (AtomNeighbours a : atome) {
            //now check if one is near someone else - iterate force neighbours
            neighBuf.clear();
            // Starts far above any expected value so that the first other atom always becomes the
            // minimum.
            double sum = 1000000000, buf;
            for (AtomNeighbours possibleN : atome) {


                if (possibleN != a) {
                    buf = a.diff(possibleN);
                    //set already found neighbours or correct values if meet one of the best.

                    if (sum == buf || ((sum + tolerance > buf) && (sum - tolerance < buf))) {
                        neighBuf.add(possibleN);
                    } else if (buf < sum) {
                        sum = buf;
                        neighBuf.clear();
                        neighBuf.add(possibleN);
                    }
                }
            }
            for (AtomNeighbours found : neighBuf) {

                WWManager wwman = WWManager.getInstance();
                // Each found atom is linked with jj value 99, and the current atom is registered
                // with the WWManager under that value.
                a.setNeighbourJJ(found, 99);
                wwman.addJJ(99, a);
                a.setNeighbours(found);
            }

        }
    }
}
