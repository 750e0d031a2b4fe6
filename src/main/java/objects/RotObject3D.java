package objects;

/**
 * Object3D position plus rotation angles about the x, y and z axes.
 */
public class RotObject3D extends Object3D {

    protected double rotx;
    protected double roty;
    protected double rotz;

    /**
     * same as Object3D-Klasse
     *
     * @param x Pos X
     * @param y Pos Y
     * @param z Pos Z
     */
    public RotObject3D(double x, double y, double z) {
        super(x, y, z);
    }

    
    /**
     * same as Object3D-Klasse
     *
     * @param x Pos X
     * @param y Pos Y
     * @param z Pos Z
     * @param rotx Rotation x
     * @param roty Rotation y
     * @param rotz Rotation z
     */
    public RotObject3D(double x, double y, double z, double rotx, double roty, double rotz) {
        super(x, y, z);
        this.rotx = rotx;
        this.roty = roty;
        this.rotz = rotz;
    }
    
    /**
     * Erstellt einen neuen Vektor an der Stelle 0,0,0
     */
    public RotObject3D(){
        // No rotation; the position comes from Object3D's no-argument constructor.
        rotx=0;
        roty=0;
        rotz=0;
    }
    
    public void setRotx(double value) {
        rotx = value;
    }

    public double getRotx() {
        return rotx;
    }

    public void setRoty(double value) {
        roty = value;
    }

    public double getRoty() {
        return roty;
    }

    public void setRotz(double value) {
        rotz = value;
    }

    public double getRotz() {
        return rotz;
    }
    
    @Override
    public String XMLAttribute() {
        // rot is written only when some angle is nonzero, e.g. rotx=90 gives rot="90.0;0.0;0.0".
        if (rotx != 0d || roty != 0d || rotz != 0d) {
            return super.XMLAttribute() + " rot=\"" + rotx + ";" + roty + ";" + rotz + "\"";
        }
        return super.XMLAttribute();
    }
}
