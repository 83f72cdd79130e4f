package becker.robots.icons;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * An intersection: the street and the avenue crossing at its centre.
 */
public class IntersectionIcon extends Icon {
   /**
    * Constructs an intersection icon in light grey.
    */
   public IntersectionIcon() {
      super(Color.LIGHT_GRAY);
   }

   @Override
   public void paint(Graphics2D g) {
      g.setColor(this.getColor());
      g.setStroke(new BasicStroke(0.05f));
      g.draw(new Line2D.Double(-0.5, 0, 0.5, 0));
      g.draw(new Line2D.Double(0, -0.5, 0, 0.5));
   }
}
