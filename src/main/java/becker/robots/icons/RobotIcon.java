package becker.robots.icons;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;

/**
 * A robot: a round body with a pointer toward the direction it faces.
 */
public class RobotIcon extends Icon {
   /**
    * Constructs a robot icon.
    *
    * @param color the body's colour
    */
   public RobotIcon(Color color) {
      super(color);
   }

   @Override
   public void paint(Graphics2D g) {
      Ellipse2D body = new Ellipse2D.Double(-0.3, -0.3, 0.6, 0.6);
      Path2D pointer = new Path2D.Double();
      pointer.moveTo(0, -0.45);
      pointer.lineTo(-0.16, -0.2);
      pointer.lineTo(0.16, -0.2);
      pointer.closePath();
      g.setColor(this.getColor());
      g.fill(body);
      g.setColor(Color.BLACK);
      g.setStroke(new BasicStroke(0.03f));
      g.draw(body);
      g.fill(pointer);
   }
}
