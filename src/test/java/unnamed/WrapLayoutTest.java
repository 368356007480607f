/*
 * Adds four boxes with 2-pixel margins to a form on the 240-wide screen and checks that rows fill
 * left to right. A box that no longer fits starts the next row, and each row is as high as its
 * tallest box plus margins.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WrapLayoutTest {

    /**
     * Each box takes 4 pixels more than its size in each direction.
     */
    private static Component box(final int width, final int height) {
        Component box = new Component() {
            Size calcPreferredSize() {
                return new Size(width, height);
            }
        };
        box.getStyle().setMargin(2, 2, 2, 2);
        return box;
    }

    @Test
    public void formPlacesComponentsInRowsThatWrap() throws Exception {
        Phone.start();
        Form form = new Form("t");
        Component[] boxes = {box(100, 20), box(100, 30), box(100, 20), box(300, 10)};
        for (int i = 0; i < boxes.length; i++) {
            form.addComponent(boxes[i]);
        }
        form.show();
        // Row 0 has outer widths 104 and 104, with x 2 and 106. A third box would reach 312, so it
        // wraps. Row 0 is 34 high (30+4), putting box 2 at y 36. Row 1 is 24 high, putting box 3
        // at y 60.
        int[][] places = {{2, 2}, {106, 2}, {2, 36}, {2, 60}};
        for (int i = 0; i < boxes.length; i++) {
            assertEquals("x of " + i, places[i][0], boxes[i].getX());
            assertEquals("y of " + i, places[i][1], boxes[i].getY());
        }
        // too wide for the row: cut to the form's width less its margins
        assertEquals(236, boxes[3].getWidth());
        // Box 1 keeps its own height and is not stretched to anything else.
        assertEquals(30, boxes[1].getHeight());
    }
}
