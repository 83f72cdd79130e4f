package becker.robots;

import becker.robots.icons.Icon;
import becker.robots.icons.IntersectionIcon;
import becker.util.IObserver;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Draws part of a city: its streets and avenues, then its intersections, things and robots,
 * in the order they came into the city. It repaints whenever the city tells it of a change,
 * passes the keys typed in it to every sim, and prints the same picture.
 */
final class CityDisplay extends JComponent implements IObserver, Printable {
   /** The city drawn. */
   final City city;
   private final Rectangle visible;
   private final Icon road = new IntersectionIcon();
   private int size;

   CityDisplay(City city, Rectangle visible, int intersectionSize) {
      this.city = city;
      this.visible = visible;
      this.size = intersectionSize;
      this.setFocusable(true);
      this.addMouseListener(new MouseAdapter() {
         @Override
         public void mousePressed(MouseEvent e) {
            CityDisplay.this.requestFocusInWindow();
         }
      });
      this.addKeyListener(new KeyAdapter() {
         @Override
         public void keyTyped(KeyEvent e) {
            for (Sim s : CityDisplay.this.city.sims.getAll()) {
               s.keyTyped(e.getKeyChar());
            }
         }
      });
   }

   /** Returns the width of an intersection in pixels. */
   final int getIntersectionSize() {
      return this.size;
   }

   /** Sets the width of an intersection in pixels, and redraws. */
   final void setIntersectionSize(int size) {
      this.size = size;
      this.revalidate();
      this.repaint();
   }

   @Override
   public Dimension getPreferredSize() {
      return new Dimension(this.visible.width * this.size, this.visible.height * this.size);
   }

   /** Repaints on any change in the city. */
   @Override
   public void update(Object observed, Object arg) {
      this.repaint();
   }

   @Override
   protected void paintComponent(Graphics g) {
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, this.getWidth(), this.getHeight());
      this.paintCity((Graphics2D) g);
      // Robots may act once the city has been seen.
      this.city.ready = true;
   }

   /** Prints the city on one page, shrunk to fit if need be. */
   @Override
   public int print(Graphics g, PageFormat f, int page) {
      if (page > 0) {
         return NO_SUCH_PAGE;
      }
      Graphics2D g2 = (Graphics2D) g;
      Dimension d = this.getPreferredSize();
      g2.translate(f.getImageableX(), f.getImageableY());
      double scale = Math.min(1, Math.min(f.getImageableWidth() / d.width,
                                          f.getImageableHeight() / d.height));
      g2.scale(scale, scale);
      this.paintCity(g2);
      return PAGE_EXISTS;
   }

   private void paintCity(Graphics2D g) {
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      for (int a = this.visible.x; a < this.visible.x + this.visible.width; a++) {
         for (int s = this.visible.y; s < this.visible.y + this.visible.height; s++) {
            this.paintIcon(g, this.road, new Position(a, s, Math.PI / 2));
         }
      }
      Map<Point, Integer> counts = new HashMap<Point, Integer>();
      g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(8, this.size / 4)));
      for (Sim sim : this.city.sims.getAll()) {
         Position p = sim.getPosition();
         if (sim instanceof Thing) {
            Thing t = (Thing) sim;
            if (t.carrier != null) {
               continue;
            }
            if (t.canBeCarried) {
               counts.merge(new Point((int) p.avenue, (int) p.street), 1, Integer::sum);
            }
         }
         if (sim.getIcon() != null) {
            this.paintIcon(g, sim.getIcon(), p);
         }
         if (sim instanceof Robot && ((Robot) sim).label != null) {
            g.setColor(Color.BLACK);
            g.drawString(((Robot) sim).label, (int) ((p.avenue - this.visible.x) * this.size),
                         (int) ((p.street - this.visible.y + 1) * this.size) - 2);
         }
      }
      if (this.city.showThingCounts) {
         g.setColor(Color.BLACK);
         for (Map.Entry<Point, Integer> e : counts.entrySet()) {
            g.drawString(e.getValue().toString(),
                         (e.getKey().x - this.visible.x) * this.size + 2,
                         (e.getKey().y - this.visible.y) * this.size + g.getFont().getSize());
         }
      }
   }

   /** Paints an icon centred on a position and turned to its angle. */
   private void paintIcon(Graphics2D g, Icon icon, Position p) {
      Graphics2D g2 = (Graphics2D) g.create();
      g2.translate((p.avenue - this.visible.x + 0.5) * this.size,
                   (p.street - this.visible.y + 0.5) * this.size);
      g2.scale(this.size, this.size);
      // Icons face north; y grows downward, so a positive rotation turns clockwise.
      g2.rotate(Math.PI / 2 - p.angle);
      g2.scale(icon.getSize(), icon.getSize());
      icon.paint(g2);
      g2.dispose();
   }
}
