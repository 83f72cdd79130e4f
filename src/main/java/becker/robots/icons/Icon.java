package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * The picture of a sim in a city. An icon draws itself facing north in a square one unit wide
 * centred on the origin; the display moves, turns and scales it to the sim's intersection.
 */
public abstract class Icon {
   /** A colour that shows nothing. */
   public static final Color transparent = new Color(0, 0, 0, 0);

   private Color color;
   private double size = 1.0;

   /**
    * Constructs an icon.
    *
    * @param color the icon's colour
    */
   protected Icon(Color color) {
      this.color = color;
   }

   /** Returns the icon's colour. */
   public Color getColor() {
      return this.color;
   }

   /** Sets the icon's colour. */
   public void setColor(Color color) {
      this.color = color;
   }

   /** Returns the icon's size, a fraction of the intersection's size. */
   public double getSize() {
      return this.size;
   }

   /** Sets the icon's size, a fraction of the intersection's size. */
   public void setSize(double size) {
      this.size = size;
   }

   /**
    * Paints the icon facing north in the unit square from -0.5 to 0.5 on both axes.
    *
    * @param g the graphics, already moved, turned and scaled to the sim
    */
   public abstract void paint(Graphics2D g);
}
