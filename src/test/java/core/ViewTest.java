package core;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** Dragging on the canvas turns the view, the wheel zooms. */
class ViewTest {

	/** The box around all that is not background in the visible part of the canvas. */
	static Rectangle drawn() throws Exception {
		// Waits for a redraw before the screen is captured.
		Thread.sleep(1000);
		// Captures the parent's area clipped to the frame; pixels beyond the canvas size are
		// skipped below.
		Rectangle r = App.edt(() -> new Rectangle(App.canvas.getLocationOnScreen(), App.canvas.getParent().getSize()));
		BufferedImage img = new java.awt.Robot().createScreenCapture(r.intersection(App.frame.getBounds()));
		Rectangle box = null;
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				if (img.getRGB(x, y) != App.BACKGROUND.getRGB() && x < App.canvas.getWidth() && y < App.canvas.getHeight()) {
					box = box == null ? new Rectangle(x, y, 1, 1) : box.union(new Rectangle(x, y, 1, 1));
				}
			}
		}
		// Null when every pixel is background.
		return box;
	}

	static void mouse(MouseEvent e) throws Exception {
		App.edt(() -> {
			App.canvas.dispatchEvent(e);
			return null;
		});
	}

	@Test
	void dragTurnsAndWheelZooms() throws Exception {
		App.start();
		Rectangle before = drawn();

		long t = System.currentTimeMillis();
		mouse(new MouseEvent(App.canvas, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 300, 300, 1, false, MouseEvent.BUTTON1));
		// A drag of 150 px to the right.
		mouse(new MouseEvent(App.canvas, MouseEvent.MOUSE_DRAGGED, t, InputEvent.BUTTON1_DOWN_MASK, 450, 300, 0, false, MouseEvent.NOBUTTON));
		Rectangle turned = drawn();
		// a quarter turn about y: the atoms on x now lie one behind the other
		assertTrue(turned.width < before.width / 2, before + " " + turned);
		// Turning about y leaves the height nearly unchanged.
		assertTrue(Math.abs(turned.height - before.height) < 10, before + " " + turned);

		for (int i = 0; i < 3; i++) {
			// Three wheel steps of -1 zoom in, which must make the drawing more than 20 % taller.
			mouse(new MouseWheelEvent(App.canvas, MouseEvent.MOUSE_WHEEL, t, 0, 300, 300, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
		}
		Rectangle zoomed = drawn();
		assertTrue(zoomed.height > turned.height * 1.2, turned + " " + zoomed);
	}
}
