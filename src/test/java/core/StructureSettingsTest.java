/*
 * Double-clicks the structure's row in the project tree, fills in the settings frame that opens
 * and saves, then checks the structure's scale, x position and connection flag. It ends by
 * checking the canvas where the new scale and offset place an atom.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import objects.Structure;

/** A double click on a structure in the tree opens its settings. */
class StructureSettingsTest {

	@Test
	void doubleClickOnStructureOpensItsSettings() throws Exception {
		App.start();
		Structure structure = App.structures().get(0);
		// Before the change nothing is drawn at (7, 0).
		assertEquals(App.BACKGROUND, App.pixel(App.at(7, 0)));

		App.edt(() -> {
			// Row 0 is the root "Project", row 1 the structure.
			Rectangle row = App.tree.getRowBounds(1);
			// A click count of 2 makes the event a double click.
			App.tree.dispatchEvent(new MouseEvent(App.tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, row.x + 5, row.y + 5, 2, false, MouseEvent.BUTTON1));
			return null;
		});
		JFrame settings = App.waitFor(App::settings);
		App.edt(() -> {
			List<JTextField> fields = App.findAll(settings, JTextField.class);
			// The first field is the scale and the second x, as the asserts below show.
			fields.get(0).setText("2");
			fields.get(1).setText("1");
			App.find(settings, JCheckBox.class).setSelected(true);
			App.button(settings, "Save").doClick();
			return null;
		});
		assertEquals(2f, structure.getScale());
		assertEquals(1, structure.getX());
		assertTrue(structure.isDrawConnection());
		Thread.sleep(500);
		// the atom at x = 3 is drawn at 1 + 2 * 3
		assertNotEquals(App.BACKGROUND, App.pixel(App.at(7, 0)));
	}
}
