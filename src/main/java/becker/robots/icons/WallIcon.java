package becker.robots.icons;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A wall: a bar along the side of the intersection it faces.
 */
public class WallIcon extends Icon {
   /**
    * Constructs a wall icon.
    *
    * @param color the wall's colour
    */
   public WallIcon(Color color) {
      super(color);
   }

   @Override
   public void paint(Graphics2D g) {
      g.setColor(this.getColor());
      g.fill(new Rectangle2D.Double(-0.5, -0.5, 1.0, 0.08));
   }
}
