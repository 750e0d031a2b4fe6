package objects;

import java.util.Stack;

/**
 * This object supports a surface or substract of an structure.
 */
public class Surface extends Structure{

    private int xn;
    private int yn;
    private int zn;

    /**
     * Default grid is 20 x 4 x 20, lowered to y = -4. Structure() already called generate() before
     * xn, yn and zn were set; with all three 0 that added no atoms, so the real grid comes from
     * the call below.
     */
    public Surface() {
        xn = 20;
        yn = 4;
        zn = 20;
        y = -4;
        generate();
        reinit();
    }

    /**
     * Uses the given atoms; no grid is generated.
     */
    public Surface(Stack<AtomNeighbours> atome) {
        super(atome);
    }

    /**
     * Generate a surface with these n element in each axis.
     * @param xn Elements in x axis
     * @param yn Elements in y axis (will start at 0 to -(yn-1))
     * @param zn Elements in z axis
     */
    public Surface(int xn, int yn, int zn) {
        this.xn = xn;
        this.yn = yn;
        this.zn = zn;
        y = -4;
        generate();
        reinit();
    }

    /**
     * Changing xn, yn or zn does not regenerate the atoms.
     */
    public void setXn(int value) {
        xn = value;
    }

    public int getXn() {
        return xn;
    }

    public void setYn(int value) {
        yn = value;
    }

    public int getYn() {
        return yn;
    }

    public void setZn(int value) {
        zn = value;
    }

    public int getZn() {
        return zn;
    }

    /**
     * Left empty, so a Surface keeps its atoms.
     */
    @Override
    public void removeYou() {
    }

    @Override
    protected void generate() {
        //set a temp atom
        AtomNeighbours tmp;
        System.out.println("GEN");
        // For zn = 20, iz runs from 10 down to -9 and ix from -10 to 9. Odd y layers are shifted
        // by half the scale in x and z. Scale is still 1 here.
        for (int iz = (int) (zn / 2); iz > -zn / 2; --iz) {
            for (int iy = 0; iy < yn; iy++) {
                for (int ix = -(xn / 2); ix < xn / 2; ix++) {
                    if (iy % 2 == 0) {
                        tmp = new AtomNeighbours(ix * getScale(), -iy * getScale(), iz * getScale());

                    } else {
                        tmp = new AtomNeighbours(ix * getScale() + getScale() / 2f, -iy * getScale(), iz * getScale() + getScale() / 2f);

                    }
                    atome.add(tmp);
                }
            }
        }
    }
}
