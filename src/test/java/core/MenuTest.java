/*
 * Drives the File and Show menus through App and checks the results in the project tree, in the
 * Structure and WWManager objects, and in files written to a JUnit temporary folder. Before each
 * test the program is started once per JVM and model/start.sml is opened, so each test begins from
 * that project's one structure. A menu entry is clicked later on the event thread, so any dialog
 * it opens must be answered with App.answer or App.file before the test reads the effect, and
 * effects that land later still are awaited with App.waitFor.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import objects.AtomNeighbours;
import objects.Structure;
import objects.WWManager;

/** The File and Show menus, on the project model/start.sml. */
class MenuTest {

	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards; write() and the Save and
	 * Export steps put their files here.
	 */
	@TempDir
	File dir;

	@BeforeEach
	void openStartProject() throws Exception {
		// App.start returns at once once the frame is known, so only the first test in this JVM
		// launches the program.
		App.start();
		// The relative path is resolved against the working directory of the test run.
		App.open(new File("model/start.sml"));
	}

	/**
	 * Writes text as UTF-8 under name in dir, replacing any file of that name, and returns the
	 * file so it can be handed to a file dialog.
	 */
	File write(String name, String text) throws Exception {
		File f = new File(dir, name);
		Files.writeString(f.toPath(), text);
		return f;
	}

	static String read(File f) throws Exception {
		return Files.readString(f.toPath());
	}

	@Test
	void newEmptiesTheProject() throws Exception {
		App.menu("New");
		// The menu click is queued with invokeLater, so the test polls until the tree is only its
		// root row.
		App.waitFor(() -> App.treeText().equals("Project\n"));
		assertTrue(WWManager.getInstance().getWW().isEmpty());
	}

	@Test
	void newSurface() throws Exception {
		App.menu("New Surface");
		// Cancelling the size dialog must add nothing, so the start project's single structure
		// remains.
		App.answer(null);
		assertEquals(1, App.structures().size());

		App.menu("New Surface");
		App.answer("4 2 4");
		App.waitFor(() -> App.structures().size() == 2);
		assertEquals("Surface", App.structures().get(1).toString());
		// 32 is 4 × 2 × 4, the three numbers given in the answer.
		assertEquals(32, App.structures().get(1).getAtome().size());
	}

	@Test
	void newMolecule() throws Exception {
		App.menu("New Molecule");
		// The option dialog is answered with the string itself, so it must equal the offered
		// choice exactly.
		App.answer("Dodekaeder");
		App.waitFor(() -> App.structures().size() == 2);
		Structure dode = App.structures().get(1);
		assertEquals(20, dode.getAtome().size());
		for (AtomNeighbours a : dode.getAtome()) {
			// each atom joined to its three nearest: the edges of the dodecahedron
			assertEquals(3, a.getNeighbourCount());
			for (AtomNeighbours n : a.getNeighbours()) {
				assertEquals(2.3511, n.diff(a), 1e-3);
				// Neighbourhood is checked both ways: every neighbour lists the atom back.
				assertTrue(n.getNeighbours().contains(a));
			}
		}

		App.menu("New Molecule");
		App.answer("BuckyBall");
		App.waitFor(() -> App.structures().size() == 3);
		assertEquals("BuckyBall", App.structures().get(2).toString());
		assertEquals(60, App.structures().get(2).getAtome().size());
	}

	@Test
	void importAsciiWithNeighboursAndPdb() throws Exception {
		// Only the .xyz file is chosen; three.nn is found beside it by its base name.
		File xyz = write("three.xyz", "0 0 0\n2 0 0\n0 2 0\n");
		// A first number, then one line per atom listing its neighbours by 1-based position: atom
		// 1 has atoms 2 and 3, each of those has atom 1.
		write("three.nn", "2\n2 3\n1\n1\n");
		App.menu("Import");
		App.file(xyz);
		App.waitFor(() -> App.structures().size() == 2);
		Structure ascii = App.structures().get(1);
		assertEquals(3, ascii.getAtome().size());
		// The second line "2 0 0" gives the second atom x = 2.
		assertEquals(2, ascii.getAtom(1).getX());
		assertEquals(ascii.getAtome().subList(1, 3), ascii.getAtom(0).getNeighbours());
		assertEquals(ascii.getAtom(0), ascii.getAtom(2).getNeighbours(0));

		// PDB records use fixed columns, so the coordinates must stay at these exact offsets; the
		// CONECT lines give the links by serial number.
		File pdb = write("three.pdb", "HEADER    TEST\nCOMPND    THREE\n"
				+ "HETATM    1  C   UNK     1       0.000   0.000   0.000\n"
				+ "HETATM    2  C   UNK     1       2.000   0.000   0.000\n"
				+ "HETATM    3  C   UNK     1       0.000   2.000   0.000\n"
				+ "CONECT    1    2    3\nCONECT    2    1\nCONECT    3    1\nEND\n");
		App.menu("Import");
		App.file(pdb);
		App.waitFor(() -> App.structures().size() == 3);
		Structure read = App.structures().get(2);
		assertEquals(3, read.getAtome().size());
		// The third HETATM line has y = 2.000.
		assertEquals(2, read.getAtom(2).getY());
		// each atom's neighbours are the serials after its own, never itself
		assertEquals(read.getAtome().subList(1, 3), read.getAtom(0).getNeighbours());
		assertEquals(1, read.getAtom(1).getNeighbourCount());
		assertEquals(read.getAtom(0), read.getAtom(1).getNeighbours(0));
	}

	@Test
	void saveAndOpenProjectOfTwoStructures() throws Exception {
		// The second structure carries y="2.0", and its last atom links to "2@1", atom 2 of
		// structure 1, with jj 1.
		File two = write("two.sml", "<spin><workspace>"
				+ "<mol name=\"Structure\"><atom x=\"-3\" y=\"3\" z=\"0\"><connect nn=\"2\" jj=\"1\"/></atom>"
				+ "<atom x=\"3\" y=\"3\" z=\"0\"><connect nn=\"1\" jj=\"1\"/></atom></mol>"
				+ "<mol name=\"Structure\" y=\"2.0\"><atom x=\"-3\" y=\"-3\" z=\"0\"><connect nn=\"2\"/></atom>"
				+ "<atom x=\"3\" y=\"-3\" z=\"0\"><connect nn=\"1\"/><connect nn=\"2@1\" jj=\"1\"/></atom></mol>"
				+ "<ww number=\"1\" value=\"2.0\"/></workspace></spin>");
		App.open(two);
		Structure first = App.structures().get(0);
		Structure second = App.structures().get(1);
		// nn="i" is the atom i of the same structure, "i@m" the atom i of structure m
		assertEquals(second.getAtom(1), second.getAtom(0).getNeighbours(0));
		assertEquals(second.getAtom(0), second.getAtom(1).getNeighbours(0));
		// Traced: "2@1" is index 1 of the structure at index 0, so both numbers are 1-based.
		assertEquals(first.getAtom(1), second.getAtom(1).getNeighbours(1));
		assertEquals(1, second.getAtom(1).getNeighbourJJ(first.getAtom(1)));
		String tree = App.treeText();
		// The ww element shows up as its own tree node, "number => value".
		assertTrue(tree.contains("  Wechselwirkungen\n    1 => 2.0\n"));

		File saved = new File(dir, "saved.sml");
		App.menu("Save Project");
		// Cancelling the save dialog must write nothing.
		App.file(null);
		assertFalse(saved.exists());
		App.menu("Save Project");
		App.file(saved);
		// the exchange interactions are written once, after all structures
		assertEquals(1, read(saved).split("<ww ").length - 1);
		App.menu("New");
		App.open(saved);
		// New and reopening the saved file must rebuild the same tree text as before the save.
		assertEquals(tree, App.treeText());
		// a structure keeps its own position, its last atom keeps its own
		assertEquals(2, App.structures().get(1).getY());
		assertEquals(-3, App.structures().get(1).getAtom(1).getY());
		// a colour is read only as #rrggbb
		assertFalse(first.setColor("c0c0c0"));
	}

	@Test
	void openedDodekaederDrawsItsConnections() throws Exception {
		// The file holds only the name and one atom, so the drawing of connections comes from
		// opening it alone.
		App.open(write("dode.sml", "<spin><workspace><mol name=\"Dodekaeder\"><atom x=\"0\" y=\"0\" z=\"0\"/></mol></workspace></spin>"));
		assertEquals("Dodekaeder", App.structures().get(0).toString());
		assertTrue(App.structures().get(0).isDrawConnection());
	}

	@Test
	void exportWritesNeighboursCouplingsAndValues() throws Exception {
		App.menu("Export");
		// The chosen name is a base: the export writes start.nn, start.jj and start.ww beside it.
		App.file(new File(dir, "start"));
		// The first line is 4, then the centre's four neighbours as atoms 2 to 5, then a line "1"
		// for each outer atom; every number is followed by a space.
		assertEquals("4\n2 3 4 5 \n1 \n1 \n1 \n1 \n", read(new File(dir, "start.nn")));
		// The same layout, holding the jj of each link instead of the neighbour.
		assertEquals("4\n1 1 1 1 \n1 \n1 \n1 \n1 \n", read(new File(dir, "start.jj")));
		assertEquals("1.5\n", read(new File(dir, "start.ww")));
	}

	@Test
	void highlightNeighboursSelectsTheAtomsOfAnExchangeInteraction() throws Exception {
		Structure structure = App.structures().get(0);
		App.menu("Highlight Neighbours");
		App.answer(null);
		// A cancelled choice selects nothing.
		assertFalse(structure.getAtom(0).isSelected());

		// the atom of each of the eight links with jj="1" is attached once
		assertEquals(8, WWManager.getInstance().getWW().get(0).getConnected().size());
		App.menu("Highlight Neighbours");
		// The option dialog is answered with the interaction object, not its text; afterwards all
		// five atoms are selected.
		App.answer(WWManager.getInstance().getWW().get(0));
		for (AtomNeighbours a : structure.getAtome()) {
			assertTrue(a.isSelected());
		}

		// with no exchange interaction there is nothing to choose
		App.menu("New");
		App.menu("Highlight Neighbours");
		// The pause gives the program time to show a dialog if it were going to, before checking
		// that none is open.
		Thread.sleep(1000);
		assertNull(App.edt(() -> App.dialog(JOptionPane.class)));
	}
}
