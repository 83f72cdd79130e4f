package becker.robots;

import javax.swing.JSlider;

/**
 * A slider that sets the size of the intersections of a city display.
 */
final class ZoomSlider extends JSlider {
   ZoomSlider(CityDisplay display) {
      super(JSlider.VERTICAL, 10, Math.max(100, display.getIntersectionSize()),
            display.getIntersectionSize());
      this.setLabelTable(SpeedSlider.ends(this, "Small", "Big"));
      this.setPaintLabels(true);
      this.addChangeListener(e -> display.setIntersectionSize(this.getValue()));
   }
}
