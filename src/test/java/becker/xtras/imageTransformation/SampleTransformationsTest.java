/*
 * Checks SampleTransformations' operations on tiny pixel arrays: brightening and darkening with
 * clamping at 0 and 255, inversion, a horizontal flip, and a clockwise rotation.
 */
package becker.xtras.imageTransformation;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SampleTransformationsTest
{
    // Darken and brighten move each level by 32 and stop at 0 and 255; invert mirrors 0 to 255.
    @Test
    public void levelsChangeAndStayWithin0To255 ()
    {
        SampleTransformations model = new SampleTransformations ();
        model.setPixels (new int[][] {{0, 10, 100, 250, 255}});
        model.darken ();
        // For example, 100 - 32 = 68, 10 - 32 is held at 0, and 255 - 32 = 223.
        assertArrayEquals (new int[][] {{0, 0, 68, 218, 223}}, model.getPixels ());
        model.setPixels (new int[][] {{0, 10, 100, 250, 255}});
        model.brighten ();
        assertArrayEquals (new int[][] {{32, 42, 132, 255, 255}}, model.getPixels ());
        // Invert works on the brightened row, so 32 becomes 255 - 32 = 223 and 132 becomes 123.
        model.invert ();
        assertArrayEquals (new int[][] {{223, 213, 123, 0, 0}}, model.getPixels ());
    }

    @Test
    public void flipMirrorsRowsAndRotateTurnsClockwise ()
    {
        SampleTransformations model = new SampleTransformations ();
        model.setPixels (new int[][] {{1, 2, 3}, {4, 5, 6}});
        model.flipHorizontally ();
        assertArrayEquals (new int[][] {{3, 2, 1}, {6, 5, 4}}, model.getPixels ());
        model.setPixels (new int[][] {{1, 2, 3}, {4, 5, 6}});
        model.rotate ();
        // The 2-by-3 array becomes 3-by-2. New row c is old column c read from bottom to top, so
        // column {1, 4} becomes {4, 1}.
        assertArrayEquals (new int[][] {{4, 1}, {5, 2}, {6, 3}}, model.getPixels ());
    }
}
