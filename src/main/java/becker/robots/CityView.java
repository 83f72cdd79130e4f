package becker.robots;

import java.awt.Rectangle;

import javax.swing.JScrollPane;

/**
 * The component that shows a city: its display, in a pane that scrolls when the display is
 * zoomed beyond the room it has.
 */
public class CityView extends JScrollPane {
   private final CityDisplay display;

   /**
    * Constructs a view of a city.
    *
    * @param city the city shown
    * @param visible the avenues (x, width) and streets (y, height) shown
    * @param intersectionSize the width of an intersection in pixels
    */
   CityView(City city, Rectangle visible, int intersectionSize) {
      this.display = new CityDisplay(city, visible, intersectionSize);
      this.setViewportView(this.display);
   }

   /** Returns the display that draws the city. */
   final CityDisplay getDisplay() {
      return this.display;
   }
}
