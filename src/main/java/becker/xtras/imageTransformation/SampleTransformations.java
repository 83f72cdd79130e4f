package becker.xtras.imageTransformation;

import becker.util.IView;
import becker.util.ViewList;

import java.util.Arrays;

/**
  Sample implementation of ITransformations. A new one holds a blank
  white picture, 200 by 200, until another is set.<p>

  <pre>
  SampleTransformations model = new SampleTransformations ();
  model.setPixels (new int[][] {{0, 100}, {200, 255}});
  model.invert ();
  // getPixels () is now {{255, 155}, {55, 0}}
  </pre>

  @see ITransformations
  @see ImageTransformerGUI
*/
public class SampleTransformations implements ITransformations
{
    /** How much darken and brighten change each level. */
    private static final int STEP = 32;

    private int[][] pixels = new int[200][200];
    private ViewList views = new ViewList ();

    /** Constructs a model holding the blank placeholder picture. */
    public SampleTransformations ()
    {
        for (int[] row : this.pixels)
        {
            Arrays.fill (row, 255);
        }
    }

    public int[][] getPixels ()
    {
        return this.pixels;
    }

    public void setPixels (int[][] pixels)
    {
        this.pixels = pixels;
        this.views.updateAllViews ();
    }

    public void darken ()
    {
        this.addToLevels (-STEP);
    }

    public void brighten ()
    {
        this.addToLevels (STEP);
    }

    // Adds amount to every level, keeping each within 0 to 255.
    private void addToLevels (int amount)
    {
        for (int[] row : this.pixels)
        {
            for (int c = 0; c < row.length; c++)
            {
                row[c] = Math.max (0, Math.min (255, row[c] + amount));
            }
        }
        this.views.updateAllViews ();
    }

    public void invert ()
    {
        for (int[] row : this.pixels)
        {
            for (int c = 0; c < row.length; c++)
            {
                row[c] = 255 - row[c];
            }
        }
        this.views.updateAllViews ();
    }

    public void flipHorizontally ()
    {
        int[][] flipped = new int[this.pixels.length][];
        for (int r = 0; r < this.pixels.length; r++)
        {
            int width = this.pixels[r].length;
            flipped[r] = new int[width];
            for (int c = 0; c < width; c++)
            {
                flipped[r][c] = this.pixels[r][width - 1 - c];
            }
        }
        this.setPixels (flipped);
    }

    public void rotate ()
    {
        int height = this.pixels.length, width = this.pixels[0].length;
        // Clockwise: the bottom row becomes the first column.
        int[][] turned = new int[width][height];
        for (int r = 0; r < width; r++)
        {
            for (int c = 0; c < height; c++)
            {
                turned[r][c] = this.pixels[height - 1 - c][r];
            }
        }
        this.setPixels (turned);
    }

    public void addView (IView view)
    {
        this.views.addView (view);
    }
}
