/*
 * Checks what the program shows right after start: the names of the first two menus, the whole
 * project tree text, and two pixels of the canvas.
 */
package core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/** The start, and the project tree. */
class StartTest {

	@Test
	void startShowsTheStartProjectInTreeAndCanvas() throws Exception {
		App.start();

		assertEquals("File", App.frame.getJMenuBar().getMenu(0).getText());
		assertEquals("Show", App.frame.getJMenuBar().getMenu(1).getText());
		String center = "x : 0 y: 0 z : 0";
		String[] outer = { "x : 3 y: 0 z : 0", "x : -3 y: 0 z : 0", "x : 0 y: 3 z : 0", "x : 0 y: -3 z : 0" };
		StringBuilder tree = new StringBuilder("Project\n  Structure\n    " + center + "\n");
		for (String o : outer) {
			// First the centre's rows: each outer atom under it, with its jj "1" one level deeper.
			tree.append("      ").append(o).append("\n        1\n");
		}
		for (String o : outer) {
			// Then each outer atom with the centre as its only neighbour.
			tree.append("    ").append(o).append("\n      ").append(center).append("\n        1\n");
		}
		// The interaction node lists its structure, then the eight linked atoms: the four outer
		// ones, then the centre once for each link.
		tree.append("  Wechselwirkungen\n    1 => 1.5\n      Structure\n");
		for (String o : outer) {
			tree.append("        ").append(o).append("\n");
		}
		tree.append(("        " + center + "\n").repeat(4));
		assertEquals(tree.toString(), App.treeText());

		// the background of start.sml, and an atom at the centre
		assertEquals(App.BACKGROUND, App.pixel(App.at(-8, 8)));
		assertNotEquals(App.BACKGROUND, App.pixel(App.at(0, 0)));
	}
}
