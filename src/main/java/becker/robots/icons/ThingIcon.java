package becker.robots.icons;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A thing: a disc, half as wide as the intersection.
 */
public class ThingIcon extends Icon {
   /**
    * Constructs a thing icon in the default colour.
    */
   public ThingIcon() {
      super(new Color(0, 150, 110));
      this.setSize(0.5);
   }

   @Override
   public void paint(Graphics2D g) {
      Ellipse2D disc = new Ellipse2D.Double(-0.5, -0.5, 1.0, 1.0);
      g.setColor(this.getColor());
      g.fill(disc);
      g.setColor(this.getColor().darker());
      g.setStroke(new BasicStroke(0.08f));
      g.draw(disc);
   }
}
