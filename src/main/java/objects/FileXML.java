/*
 * Loads a molecule scene from an XML file and hands the resulting structures to a RenderList.
 * Construction runs a fixed sequence. First the file is parsed. Then getElement walks the first
 * spin element depth-first: it builds one Structure per mol element from the atoms it has
 * buffered, and it also applies ww and workspace settings. Next, secondParse walks the document
 * again and turns connect elements into neighbour links between atoms. Finally every Structure is
 * added to the render list. The two walks share the atom counter and the structure list, and
 * secondParse indexes into the structures built by the first walk.
 */
package objects;

import core.RenderList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class FileXML {

    private String myURI;
    private Document doc;
    private ArrayList<Node> nodeList;
    private ArrayList<Structure> slist;
    /**
     * Holds the atoms read since the last mol element. Each mol copies it into a new Structure and
     * then clears it, so it only holds the atoms of the molecule currently being read.
     */
    private Stack<AtomNeighbours> atombuf = new Stack<AtomNeighbours>();
    /**
     * Target of setXYZ and of the x, y and z attributes. During an atom element it is that atom;
     * during a mol element it is a fresh scratch object whose coordinates become the structure's
     * position.
     */
    private AtomNeighbours lastAtom = null;
    /**
     * Index of the next atom inside the current molecule. getElement resets it to 0 after each
     * mol, and secondParse reuses it as the running atom count of the mol it is inside.
     */
    private int atomAnzahl = 0;
    /**
     * Count of mol elements visited by secondParse. Minus one, it selects the Structure in slist,
     * so the nth mol visited has to be the nth structure built.
     */
    private int molAnzahl = 0;
    private RenderList rlist;
    /**
     * Set when a workspace element carries an xyz or bgcolor attribute, and reported by
     * workspaceSetting().
     */
    private boolean workspaceChanged;
    /**
     * RGBA clear colour. Only the first three entries are filled from bgcolor; the alpha stays 0.
     */
    private float[] background = {0f, 0f, 0f, 0f};
    private float scale = 1f;
    private Object3D camPos = new Object3D();
    private static boolean debug = false;
    /**
     * Class name of the molecule being built. It keeps its value across mol elements, so a mol
     * without a name attribute reuses the previous mol's class.
     */
    private String lastClass = "Structure";
    private String color;
    private Atom copyAtom;

    public FileXML(RenderList list) {
        init(list);
    }

    public FileXML(RenderList list, String url) {
        init(list, url);
    }

    private void init(RenderList list) {
        init(list, null);
    }

    /**
     * A null url falls back to the default model path used by readFile().
     */
    private void init(RenderList list, String url) {
        rlist = list;
        slist = new ArrayList<>();
        workspaceChanged = false;
        if (url != null) {
            readFile(url);
        } else {
            readFile();
        }
        if (debug) {
            System.out.println("atombuf size: " + atombuf.size() + "|" + slist.size());
        }
        generate();
    }

    /**
     * Structures are added in the order they were built, which is the order in which the mol
     * elements close.
     */
    private void generate() {
        for (Structure object : slist) {
            rlist.add(object);
            if (debug) {
                System.out.println("========= ADDED =========");
            }
        }
    }

    /**
     * Returns true even when parsing fails, because Parsing catches and only prints the parser's
     * checked exceptions.
     */
    protected boolean readFile(String url) {
        myURI = url;
        // A fresh list per file, filled by getElement with every visited element except spin.
        nodeList = new ArrayList<Node>();
        Parsing();
        return true;
    }

    public boolean readFile() {
        return readFile("model/test.xml");
    }

    protected void Parsing() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);            //optional
        factory.setNamespaceAware(false);        //optional

        try {
            DocumentBuilder parser = factory.newDocumentBuilder();
            doc = parser.parse(myURI);
            // First pass: only the first spin element and its subtree are processed. If there is
            // none, item(0) yields null, getElement returns an empty string and slist stays empty.
            getElementByName("spin");
            // Second pass, starting at the document's first child. It needs the structures from
            // the first pass to resolve connect elements.
            System.out.println(secondParse(doc.getFirstChild()));
        } catch (SAXException e) {
            System.out.println(e.getMessage());
        } catch (IOException e) {
            System.out.println(e.getMessage());
        } catch (ParserConfigurationException e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Recursively renders node and its subtree as indented pseudo-XML text. It visits the children
     * first and only then acts on the node's own kind, so by the time a mol is handled all of its
     * atoms are already buffered.
     */
    protected String getElement(Node node) {
        String buf = new String();

        // Null arrives here when the document has no spin element.
        if (node == null) {
            return "";
        }
        //ignoring text
        if (node.getNodeName().equals("#text")) {
            return "";
        }

        NodeList subNodes = node.getChildNodes();

        if (!node.getNodeName().trim().equals("#text")) {
            if (!node.getNodeName().equals("spin")) {
                nodeList.add(node);
            }
        }

        buf = "<" + node.getNodeName();
        if (node.hasAttributes()) {

            NamedNodeMap attributes = node.getAttributes();
            buf += " ";
            String tmpName = new String("");
            int tmpSize = 0;

            // Attribute values are copied into the text without escaping.
            for (int i = 0; i < attributes.getLength(); i++) {
                if (attributes.item(i).getNodeName() == "size") {
                    tmpSize = Integer.parseInt(attributes.item(i).getNodeValue());
                }
                if (attributes.item(i).getNodeName() == "name") {
                    tmpName = attributes.item(i).getNodeValue();
                }

                buf += attributes.item(i).getNodeName();
                buf += "=\"" + attributes.item(i).getNodeValue() + "\" ";
            }

        }

        buf += ">\n";

        //looping the subNodes

        for (int i = 0; i < subNodes.getLength(); i++) {
            // Whitespace-only text children recurse and add just a line break and tab. Text with
            // content is printed and left out of the returned text.
            Node subNode = subNodes.item(i);
            if (subNode.getNodeName().equals("#text")) {
                if (subNode.getNodeValue().trim().equals("")) {
                    buf += "\n\t" + getElement(subNode);
                } else {
                    System.out.println("+++++++" + subNode.getNodeValue());
                }
            } else {
                buf += "\n\t" + getElement(subNode);
            }
        }

        // Compared by reference with the literal. On a match, the atom is created or reused at
        // index atomAnzahl and given its coordinates.
        if (node.getNodeName() == "atom") {

            try {
                if (atombuf == null) {
                    atombuf = new Stack<AtomNeighbours>();
                    atomAnzahl = 0;
                }
                // If the buffer already holds an entry at the current index, that entry is reused
                // instead of a new one being inserted. Usually the buffer size equals atomAnzahl,
                // because both are reset together after each mol, so a new atom is added at the
                // end.
                if (atombuf.size() != atomAnzahl && atombuf.get(atomAnzahl) != null) {
                    System.out.println("one ignored");
                } else {
                    System.out.println("direct adding" + (atombuf.size() + 1));
                    AtomNeighbours atom = new AtomNeighbours();
                    atombuf.add(atomAnzahl, atom);
                }
                lastAtom = atombuf.get(atomAnzahl);

                if (node.hasAttributes()) {
                    NamedNodeMap attributes = node.getAttributes();

                    for (int i = 0; i < attributes.getLength(); i++) {
                        // An xyz value and separate x, y or z attributes all write the same atom,
                        // so for each coordinate whichever attribute the map lists later wins.
                        if (attributes.item(i).getNodeName() == "xyz") {
                            setXYZ(attributes.item(i).getNodeValue());
                        } else if (attributes.item(i).getNodeName() == "x") {
                            lastAtom.setX(Double.parseDouble(attributes.item(i).getNodeValue()));

                        } else if (attributes.item(i).getNodeName() == "y") {
                            lastAtom.setY(Double.parseDouble(attributes.item(i).getNodeValue()));
                        }
                        if (attributes.item(i).getNodeName() == "z") {
                            lastAtom.setZ(Double.parseDouble(attributes.item(i).getNodeValue()));
                        }

                    }
                }
                System.out.println("atom done");
                // If an attribute fails to parse, the catch below skips this increment, so the
                // next atom element reuses the same buffered entry.
                atomAnzahl++;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // A ww element passes its number and value attributes to the shared WWManager. Both stay 0
        // unless the comparisons below match.
        if (node.getNodeName() == "ww") {
            WWManager ww = WWManager.getInstance();
            int jj = 0;
            float wwv = 0;
            if (node.hasAttributes()) {
                NamedNodeMap attributes = node.getAttributes();

                for (int i = 0; i < attributes.getLength(); i++) {
                    if (attributes.item(i).getNodeName().toLowerCase() == "number") {
                        jj = Integer.parseInt(attributes.item(i).getNodeValue());
                    }
                    if (attributes.item(i).getNodeName().toLowerCase() == "value") {
                        wwv = Float.parseFloat(attributes.item(i).getNodeValue());
                    }

                }
            }

            ww.setWW(jj, wwv);

        }
        // A mol element closes a molecule. Its attributes set the class, colour, optional position
        // and scale, and then the buffered atoms become a new Structure.
        if (node.getNodeName() == "mol") {

            // Scale and colour are reset for each molecule so they do not carry over from the
            // previous mol.
            scale = 1f;
            color = "#999999";
            boolean hasPos = false;
            // A fresh scratch object keeps the position attributes from overwriting the last
            // buffered atom.
            lastAtom = new AtomNeighbours();

            if (node.hasAttributes()) {
                NamedNodeMap attributes = node.getAttributes();

                for (int i = 0; i < attributes.getLength(); i++) {
                    if (attributes.item(i).getNodeName().toLowerCase() == "name") {
                        lastClass = attributes.item(i).getNodeValue();
                    } else if (attributes.item(i).getNodeName().toLowerCase() == "color") {
                        color = attributes.item(i).getNodeValue();
                        System.out.println(color);
                    } else if (attributes.item(i).getNodeName().toLowerCase() == "xyz") {
                        setXYZ(attributes.item(i).getNodeValue());
                        hasPos = true;
                    } else if (attributes.item(i).getNodeName().toLowerCase() == "x") {
                        lastAtom.setX(Double.parseDouble(attributes.item(i).getNodeValue()));
                        hasPos = true;
                    } else if (attributes.item(i).getNodeName().toLowerCase() == "y") {
                        lastAtom.setY(Double.parseDouble(attributes.item(i).getNodeValue()));
                        hasPos = true;
                    } else if (attributes.item(i).getNodeName().toLowerCase() == "z") {
                        lastAtom.setZ(Double.parseDouble(attributes.item(i).getNodeValue()));
                        hasPos = true;
                    } else if (attributes.item(i).getNodeName().toLowerCase() == "scale") {
                        scale = Float.parseFloat(attributes.item(i).getNodeValue());
                    }


                }
            }

            // The new structure gets a copy because atombuf is cleared below and reused for the
            // next molecule.
            Stack<AtomNeighbours> tmp = new Stack<AtomNeighbours>();
            try {
                if (!atombuf.isEmpty()) {
                    tmp.addAll(atombuf);
                }
                if (slist == null) {
                    slist = new ArrayList<Structure>();
                }

                // Class names match case-insensitively. Anything other than dodekaeder or surface
                // becomes a plain Structure.
                lastClass = lastClass.toLowerCase();
                if (lastClass.equals("dodekaeder")) {
                    slist.add(new Dodekaeder(tmp));
                } else if (lastClass.equals("surface")) {
                    slist.add(new Surface(tmp));
                } else {
                    //structure is default
                    slist.add(new Structure(tmp));
                }
                // A colour string that is not seven characters starting with '#' makes setColor
                // return false, and the program then exits with status 1.
                if (!slist.get(slist.size() - 1).setColor(color)) {
                    System.exit(1);
                }

                // The position is applied only when at least one of xyz, x, y or z was given;
                // otherwise the structure keeps its default position.
                if (hasPos) {

                    slist.get(slist.size() - 1).setX(lastAtom.getX());
                    slist.get(slist.size() - 1).setY(lastAtom.getY());
                    slist.get(slist.size() - 1).setZ(lastAtom.getZ());
                }
                slist.get(slist.size() - 1).setScale(scale);
                // Resetting both here makes the next molecule's atoms start at index 0.
                atombuf.clear();
                atomAnzahl = 0;

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // A bgcolor in #RRGGBB form sets the background; for example, #FF8000 gives 1.0, 128/255 ≈
        // 0.502 and 0.0. A value of another length or without a leading '#' still marks the
        // workspace changed but leaves the background untouched.
        if (node.getNodeName() == "workspace") {
            if (node.hasAttributes()) {
                NamedNodeMap attributes = node.getAttributes();

                for (int i = 0; i < attributes.getLength(); i++) {
                    if (attributes.item(i).getNodeName().toLowerCase() == "xyz") {
                        workspaceChanged = true;

                    }
                    if (attributes.item(i).getNodeName().toLowerCase() == "bgcolor") {
                        workspaceChanged = true;
                        String colorString = attributes.item(i).getNodeValue();
                        if (colorString.length() == 7 && colorString.startsWith("#")) {
                            background[0] = (Integer.parseInt(colorString.substring(1, 3), 16)) / 255f;
                            background[1] = (Integer.parseInt(colorString.substring(3, 5), 16)) / 255f;
                            background[2] = (Integer.parseInt(colorString.substring(5, 7), 16)) / 255f;
                        }
                    }


                }
            }
        }

        buf += "</" + node.getNodeName() + ">\n";

        return buf;
    }

    /**
     * Second walk, in document order. Mol and atom elements are counted before their children, so
     * inside an atom the counters point at that atom, and each connect element links that atom to
     * a neighbour.
     */
    protected String secondParse(Node node) {
        if (node.getNodeName() == "mol") {
            molAnzahl++;
            // Restarting at 0 makes atomAnzahl - 1 the zero-based index of the current atom within
            // this molecule.
            atomAnzahl = 0;
        }

        if (node.getNodeName() == "atom") {
            atomAnzahl++;
        }

        if (node.getNodeName() == "connect") {
            // All atoms of all structures, concatenated in slist order, so a global index can
            // address an atom of any molecule.
            Stack<AtomNeighbours> buffer = new Stack<AtomNeighbours>();
            for (Structure s : slist) {
                buffer.addAll(s.getAtome());
            }
            // The current atom is the last atom counted in the last mol counted.
            AtomNeighbours aNow = slist.get(molAnzahl - 1).getAtom(atomAnzahl - 1);
            AtomNeighbours neigh = null;
            if (node.hasAttributes()) {
                NamedNodeMap attributes = node.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    if (attributes.item(i).getNodeName() == "nn") {
                        String val = attributes.item(i).getNodeValue();
                        // A plain number is a one-based atom index within the current molecule.
                        if (!val.contains("@")) {
                            //TODO:Fehlerbehandlung falls wert nicht vorhanden!!!
                            //TODO:Für jedes attribute nur 1x iterieren!!!
                            neigh = slist.get(molAnzahl - 1).getAtom(Integer.parseInt(val) - 1);
                        } else {
                            // The form n@m addresses the nth atom of the mth structure. For
                            // example, 3@2 with a first structure of 4 atoms gives end 1, then
                            // size 4 + 2 = 6, which is the seventh entry in buffer.
                            int size = 0;
                            String[] split = val.split("@", 2);
                            int end = Integer.parseInt(split[1]) - 1;
                            for (int o = 0; o < slist.size() && o < end; o++) {
                                Structure s = slist.get(o);
                                size += s.getAtome().size();
                            }
                            size += Integer.parseInt(split[0]) - 1;
                            neigh = buffer.get(size);
                        }


                        aNow.setNeighbours(neigh);
                    }
                }

                // A separate loop means the neighbour from nn is known whatever the attribute
                // order. Without an nn attribute, neigh is null: the value is still passed to
                // addJJ, but no jj link is set on the atom.
                for (int i = 0; i < attributes.getLength(); i++) {
                    if (attributes.item(i).getNodeName() == "jj") {
                        WWManager ww = WWManager.getInstance();
                        int jj = Integer.parseInt(attributes.item(i).getNodeValue());
                        ww.addJJ(jj, neigh);
                        if (neigh != null) {
                            aNow.setNeighbourJJ(neigh, jj);
                        }
                    }
                }
            }
            // Connect elements are leaves here, so their children are not visited. getNodeValue()
            // of an element is null in DOM, so the returned text ends with null.
            return (molAnzahl - 1) + "." + (atomAnzahl - 1) + " " + node.getNodeName() + " " + node.getNodeValue();

        }

        String buf = new String();

        NodeList subNodes = node.getChildNodes();

        for (int i = 0; i < subNodes.getLength(); i++) {
            Node subNode = subNodes.item(i);
            if (subNode.getNodeName().equals("#text")) {
                if (subNode.getNodeValue().trim().equals("")) {
                    buf += "\n\t" + secondParse(subNode);
                } else {
                    System.out.println("+++++++" + subNode.getNodeValue());
                }
            } else {
                buf += "\n\t" + secondParse(subNode);
            }
        }
        return buf;

    }

    /**
     * Only the first element with that tag name is rendered, and item(0) is null when none exists.
     */
    public String getElementByName(String name) {
        return getElement(doc.getElementsByTagName(name).item(0));
    }

    /**
     * Prints the rendering of the whole document and always returns an empty string. It reruns
     * getElement's side effects, so atoms and molecules from the whole document would be added to
     * slist again.
     */
    public String getAllElements() {
        System.out.println(getElement(doc.getFirstChild()));

        return "";
    }

    /**
     * Expects three semicolon-separated numbers; for example, "1.5;2;-3" sets x 1.5, y 2 and z -3.
     * Fewer parts throw ArrayIndexOutOfBoundsException, and extra parts are ignored.
     */
    private void setXYZ(String xyz) {
        String[] coords = xyz.split(";");

        lastAtom.setX(Double.parseDouble(coords[0]));
        lastAtom.setY(Double.parseDouble(coords[1]));
        lastAtom.setZ(Double.parseDouble(coords[2]));

    }

    public boolean workspaceSetting() {
        return workspaceChanged;
    }

    public float[] getBackground() {
        return background;
    }

    public Object3D getCamPos() {
        return camPos;
    }
}
