package objects;

public class Objekt extends RotObject3D {

    private float scale = 1;

    /**
     * @return Attribute like x , y and z (makes :<br>
     * " x=\"" + x + "\" y=\"" + y + "\" z=\"" + z + "\"" + " scale=\"" +
     * scale + "\"";
     */
    @Override
    public String XMLAttribute() {
        // Scale 1 is left out of the output, so the default never appears in the XML.
        if (scale != 1f) {
            return super.XMLAttribute() + " scale=\"" + scale + "\"";
        }
        return super.XMLAttribute();
    }

    public void setScale(float s) {
        scale = s;
    }

    public float getScale() {
        return scale;
    }
}
