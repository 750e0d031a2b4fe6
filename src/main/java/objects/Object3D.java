package objects;

/**
 * Ein Punkt im Raum: Basis von Atom und RotObject3D
 */
public class Object3D {

    protected double x;
    protected double y;
    protected double z;

    /**
     * Erstellt einen neuen Vektor an der Stelle 0,0,0
     */
    public Object3D() {
    }

    /**
     * @param x Pos X
     * @param y Pos Y
     * @param z Pos Z
     */
    public Object3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setX(double value) {
        x = value;
    }

    public double getX() {
        return x;
    }

    public void setY(double value) {
        y = value;
    }

    public double getY() {
        return y;
    }

    public void setZ(double value) {
        z = value;
    }

    public double getZ() {
        return z;
    }

    /**
     * @return Attribute x, y and z (makes :<br>
     * " x=\"" + x + "\" y=\"" + y + "\" z=\"" + z + "\""
     */
    public String XMLAttribute() {
        // Starts with a space so it can follow a tag name directly; a double prints as 3.0, not 3.
        return " x=\"" + x + "\" y=\"" + y + "\" z=\"" + z + "\"";
    }

    /**
     * @param other another point
     * @return the distance between this point and other
     */
    public double diff(Object3D other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        // Euclidean distance, for example from 0,0,0 to 3,4,0 it is 5. A null other throws.
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
