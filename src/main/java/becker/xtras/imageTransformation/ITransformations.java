package becker.xtras.imageTransformation;

import becker.util.IView;

/**
  Interface for a grey picture and the transformations that can be
  performed on it. The picture is held as <code>pixels[row][column]</code>,
  each level from 0 (black) to 255 (white).<p>

  @see SampleTransformations
  @see ImageTransformerGUI
*/
public interface ITransformations
{
    /**
      Gets the picture.

      @return the levels, one array a row
    */
    public int[][] getPixels ();

    /**
      Replaces the picture and updates the views.

      @param pixels the levels, one array a row, each from 0 to 255
    */
    public void setPixels (int[][] pixels);

    /** Makes every level darker, stopping at 0. */
    public void darken ();

    /** Makes every level brighter, stopping at 255. */
    public void brighten ();

    /** Turns every level into its opposite: black becomes white. */
    public void invert ();

    /** Mirrors the picture left to right. */
    public void flipHorizontally ();

    /** Turns the picture a quarter turn clockwise; its width and height swap. */
    public void rotate ();

    /**
      Adds a view, updated whenever the picture changes.

      @param view The view to be added
    */
    public void addView (IView view);
}
