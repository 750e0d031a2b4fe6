package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

import objects.AtomNeighbours;

/** A left click on an atom selects it, a second releases it. */
class SelectTest {

	@Test
	void leftClickSelectsAndReleasesAtoms() throws Exception {
		App.start();
		AtomNeighbours center = App.structures().get(0).getAtom(0);
		AtomNeighbours right = App.structures().get(0).getAtom(1);
		// The colour of the neighbour while nothing is selected.
		Color neighbour = App.pixel(App.at(3, 0));

		// No project is opened: the start project that the program loads is used, unchanged.
		App.click(App.at(0, 0), MouseEvent.BUTTON1);
		App.waitFor(() -> center.isSelected());
		Thread.sleep(500);
		// a turning sphere at each neighbour
		assertNotEquals(neighbour, App.pixel(App.at(3, 0)));
		// With a single atom selected, nothing is drawn between it and its neighbour.
		assertEquals(App.BACKGROUND, App.pixel(App.at(1.5, 0)));

		// the band through both selected atoms
		App.click(App.at(3, 0), MouseEvent.BUTTON1);
		App.waitFor(() -> right.isSelected());
		Thread.sleep(500);
		assertNotEquals(App.BACKGROUND, App.pixel(App.at(1.5, 0)));

		App.click(App.at(0, 0), MouseEvent.BUTTON1);
		App.waitFor(() -> !center.isSelected());
		// An atom never clicked stays unselected.
		assertFalse(App.structures().get(0).getAtom(2).isSelected());
	}
}
