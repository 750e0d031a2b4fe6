/*
 * Right-clicks atoms of the open project on the canvas, picks an entry from the popup through
 * App.popup, and checks atoms, neighbour lists, exchange interactions, the tree text, exported
 * files and screen pixels. Canvas points come from App.at, which assumes the unturned view at
 * scale 1. Atoms selected first by left clicks are what the pair actions (neighbour and exchange
 * interaction) act on together with the right-clicked one.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import objects.AtomNeighbours;
import objects.Structure;
import objects.WWManager;

/** The popup of a right click on the canvas, on the project model/start.sml. */
class PopupTest {

	Structure structure;
	/**
	 * Indexes 0, 1 and 2 of the start project are the atoms at (0,0,0), (3,0,0) and (-3,0,0), the
	 * order in which the tree lists them.
	 */
	AtomNeighbours center, right, left;

	@BeforeEach
	void openStartProject() throws Exception {
		App.start();
		App.open(new File("model/start.sml"));
		structure = App.structures().get(0);
		center = structure.getAtom(0);
		right = structure.getAtom(1);
		left = structure.getAtom(2);
	}

	/**
	 * A left click on a selected atom releases it, so this is called once per atom; polling waits
	 * until the selection shows.
	 */
	static void select(Point p, AtomNeighbours atom) throws Exception {
		App.click(p, MouseEvent.BUTTON1);
		App.waitFor(() -> atom.isSelected());
	}

	@Test
	void settingsMoveTheClickedAtom() throws Exception {
		App.popup(App.at(3, 0), "Settings");
		// The settings frame is any showing frame other than the main one.
		JFrame settings = App.waitFor(App::settings);
		App.edt(() -> {
			List<JTextField> fields = App.findAll(settings, JTextField.class);
			// The first three text fields are x, y and z, as the asserts on right's position show.
			fields.get(0).setText("5");
			fields.get(1).setText("2");
			fields.get(2).setText("0");
			App.button(settings, "Save").doClick();
			// Disposing the frame keeps App.settings from finding it in a later test.
			settings.dispose();
			return null;
		});
		assertEquals(5, right.getX());
		assertEquals(2, right.getY());
		// The pause lets the canvas redraw before the pixel at the new place is read.
		Thread.sleep(500);
		assertFalse(App.BACKGROUND.equals(App.pixel(App.at(5, 2))));
	}


	@Test
	void deleteAtomRemovesItFromCanvasAndTree(@TempDir File dir) throws Exception {
		App.popup(App.at(3, 0), "Delete Atom");
		// With limit -1 the split gives one part only when the depth-two row of the atom at (3,0)
		// is gone; one occurrence would give two.
		App.waitFor(() -> App.treeText().split("\n    x : 3 y: 0", -1).length == 1);
		assertEquals(4, structure.getAtome().size());
		assertFalse(structure.getAtome().contains(right));
		// no one keeps it as a neighbour: not the tree, not Export
		assertFalse(App.treeText().contains("x : 3 y: 0"));
		App.menu("Export");
		App.file(new File(dir, "start"));
		// Four atoms remain and are numbered anew, so the centre lists atoms 2, 3 and 4.
		assertEquals("3\n2 3 4 \n1 \n1 \n1 \n", Files.readString(new File(dir, "start.nn").toPath()));
		assertEquals("3\n1 1 1 \n1 \n1 \n1 \n", Files.readString(new File(dir, "start.jj").toPath()));
		Thread.sleep(500);
		assertEquals(App.BACKGROUND, App.pixel(App.at(3, 0)));
	}

	@Test
	void popupActsOnTheStructureOfTheClickedAtom(@TempDir File dir) throws Exception {
		File two = new File(dir, "two.sml");
		// bgcolor matches App.BACKGROUND, so the pixel checks hold for this project too.
		Files.writeString(two.toPath(), "<spin><workspace bgcolor=\"#203040\">"
				+ "<mol name=\"Structure\"><atom x=\"-3\" y=\"3\" z=\"0\"/><atom x=\"3\" y=\"3\" z=\"0\"/></mol>"
				+ "<mol name=\"Structure\"><atom x=\"-3\" y=\"-3\" z=\"0\"/><atom x=\"3\" y=\"-3\" z=\"0\"/></mol>"
				+ "</workspace></spin>");
		App.open(two);
		Structure first = App.structures().get(0);
		Structure second = App.structures().get(1);
		// An atom of the second structure is selected, yet the delete below hits only the first
		// structure, whose atom was right-clicked.
		select(App.at(3, -3), second.getAtom(1));

		App.popup(App.at(-3, 3), "Delete Atom");
		App.waitFor(() -> first.getAtome().size() == 1);
		assertEquals(2, second.getAtome().size());
	}

	@Test
	void defineAndReleaseNeighbour() throws Exception {
		select(App.at(3, 0), right);

		App.popup(App.at(-3, 0), "Define as neighbour");
		App.waitFor(() -> right.getNeighbours().contains(left) && left.getNeighbours().contains(right));
		// Under right, the centre keeps its jj row "1"; left is added with no jj row.
		App.waitFor(() -> App.treeText().contains("    x : 3 y: 0 z : 0\n      x : 0 y: 0 z : 0\n        1\n      x : -3 y: 0 z : 0\n"));

		// releasing the first neighbour takes its jj with it: the one after keeps its own
		App.popup(App.at(0, 0), "Release neighbourhood");
		App.waitFor(() -> !right.getNeighbours().contains(center) && !center.getNeighbours().contains(right));
		App.waitFor(() -> App.treeText().contains("    x : 3 y: 0 z : 0\n      x : -3 y: 0 z : 0\n    x : -3"));
	}

	@Test
	void newExchangeInteraction() throws Exception {
		select(App.at(3, 0), right);
		select(App.at(-3, 0), left);

		App.popup(App.at(3, 0), "New Exchange Interaction");
		// Cancelling adds no interaction beyond the start project's one and links nothing.
		App.answer(null);
		assertEquals(1, WWManager.getInstance().getWW().size());
		assertFalse(right.getNeighbours().contains(left));

		App.popup(App.at(3, 0), "New Exchange Interaction");
		App.answer("2.5");
		assertEquals(2, WWManager.getInstance().getWW().size());
		assertEquals(2.5f, WWManager.getInstance().getWW().get(1).getValue());
		// The new interaction is number 2, and the pair is linked both ways with that number as
		// jj.
		assertEquals(2, right.getNeighbourJJ(left));
		assertEquals(2, left.getNeighbourJJ(right));
		App.waitFor(() -> App.treeText().contains("    2 => 2.5\n      Structure\n        x : -3 y: 0 z : 0\n        x : 3 y: 0 z : 0\n"));
	}

	@Test
	void defineExchangeInteractionAssignsAnExistingOne() throws Exception {
		select(App.at(3, 0), right);
		select(App.at(-3, 0), left);

		App.popup(App.at(3, 0), "Define Exchange Interaction");
		// Cancelling leaves the two atoms unlinked.
		App.answer(null);
		assertFalse(right.getNeighbours().contains(left));

		App.popup(App.at(3, 0), "Define Exchange Interaction");
		App.answer(WWManager.getInstance().getWW().get(0));
		// Choosing the start project's interaction adds none; the pair is linked with its number
		// 1.
		assertEquals(1, WWManager.getInstance().getWW().size());
		assertEquals(1, right.getNeighbourJJ(left));
		assertEquals(1, left.getNeighbourJJ(right));
		App.waitFor(() -> App.treeText().contains("    x : 3 y: 0 z : 0\n      x : 0 y: 0 z : 0\n        1\n      x : -3 y: 0 z : 0\n        1\n"));
		// The interaction's atom list now holds left and right as well.
		assertTrue(App.treeText().contains("        x : 0 y: 0 z : 0\n        x : -3 y: 0 z : 0\n        x : 0 y: 0 z : 0\n        x : 3 y: 0 z : 0\n"));
	}
}
