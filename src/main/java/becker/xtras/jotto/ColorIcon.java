package becker.xtras.jotto;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * ColorIcon is an icon that fills its component with a single color.
 *
**/
final class ColorIcon implements Icon {
   // The color to paint
	private Color color;


   public ColorIcon(Color color)
   { this.color = color; }

   public final Color getColor()
   { return this.color; }

   public final String toString()
   { return null; }

   public final int getIconHeight()
	{ return 15; }

	public final int getIconWidth()
	{ return 75; }

	public final void paintIcon(Component c, Graphics g, int x, int y) {
      g.setColor(this.color);
      // Fills the whole component, ignoring the offsets x and y. The 75 by 15 size only affects
      // the space reserved for the icon.
      g.fillRect(0, 0, c.getWidth(), c.getHeight());
	}
}
