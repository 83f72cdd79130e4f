package becker.robots;

import becker.util.IObserver;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * A slider that sets the speed of a simulation, fastest at the top. It follows speed changes
 * made elsewhere, as in the Robots menu.
 */
final class SpeedSlider extends JSlider implements IObserver {
   private final ISimulationControl control;

   SpeedSlider(ISimulationControl control) {
      super(JSlider.VERTICAL, 0, control.getMaxIndex(), control.getSpeedIndex());
      this.control = control;
      this.setLabelTable(ends(this, "Slow", "Fast"));
      this.setPaintLabels(true);
      control.addObserver(this);
      this.addChangeListener(e -> control.setSpeedIndex(this.getValue()));
   }

   /** Labels the two ends of a slider. */
   static Hashtable<Integer, JLabel> ends(JSlider s, String min, String max) {
      Hashtable<Integer, JLabel> t = new Hashtable<Integer, JLabel>();
      t.put(s.getMinimum(), new JLabel(min));
      t.put(s.getMaximum(), new JLabel(max));
      return t;
   }

   @Override
   public void update(Object observed, Object arg) {
      if (this.getValue() != this.control.getSpeedIndex()) {
         this.setValue(this.control.getSpeedIndex());
      }
   }
}
