package becker.robots.icons;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A streetlight on the corner of an intersection: a lamp and the glow around it. A transparent
 * glow shows the light dark.
 */
public class StreetlightIcon extends Icon {
   private final Color glow;

   /**
    * Constructs a streetlight icon.
    *
    * @param glow the colour of the light around the lamp
    * @param frame the colour of the lamp's frame, the icon's colour
    * @param size the icon's size, a fraction of the intersection's size
    */
   public StreetlightIcon(Color glow, Color frame, double size) {
      super(frame);
      this.glow = glow;
      this.setSize(size);
   }

   @Override
   public void paint(Graphics2D g) {
      // North is the corner here: the display turns the icon to the light's corner.
      Ellipse2D lamp = new Ellipse2D.Double(-0.09, -0.68, 0.18, 0.18);
      g.setColor(this.glow);
      g.fill(new Ellipse2D.Double(-0.4, -0.99, 0.8, 0.8));
      if (this.glow.getAlpha() > 0) {
         g.setColor(new Color(this.glow.getRGB()));
         g.fill(lamp);
      }
      g.setColor(this.getColor());
      g.setStroke(new BasicStroke(0.04f));
      g.draw(lamp);
   }
}
