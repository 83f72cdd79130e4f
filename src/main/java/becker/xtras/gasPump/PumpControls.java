package becker.xtras.gasPump;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Timer;

/**
* The controls for the Pump: the start/stop button and a slider for the
* pumping rate.
*/
final class PumpControls extends JPanel
{
   // Interface components:
   private JSlider slider = new JSlider(JSlider.VERTICAL, 0, 20, 0);
   private JButton startButton = new JButton("Start");
   private JButton resetButton = new JButton("Reset");
   
   // Helpers:
   private MultiMeter meter;
   private Timer          timer;  // timer that dispenses gas
   private boolean        running = false;
   
   /** Controls for the pumping of gas--there is one set of pump controls shared
    * by all GUI's and all gas meters.
    */
   PumpControls(MultiMeter meter)
   {
      this.meter = meter;
      // Fires every 200 ms on the Swing event thread while running, so pumping and the view
      // updates it causes happen on that thread.
      this.timer = new Timer(200, new TickListener());
      
      this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      this.add(slider);
      JPanel p = new JPanel(new GridLayout(2,1));
      p.add(startButton);
      p.add(resetButton);
      this.add(p);
      this.setBackground(Color.white);
      slider.setBackground(Color.white);
      this.setBorder(BorderFactory.createEtchedBorder());

      startButton.addActionListener(new StartStopListener());
      resetButton.addActionListener(new ResetListener());
   }

//=========================================================================
// INNER CLASSES --
//=========================================================================

   /**  A listener object for the Start/Stop button. */
   private final class StartStopListener implements ActionListener
   {  public final void actionPerformed(ActionEvent ignore)
      {
         if (running)
         {  startButton.setText("Start");
            timer.stop();
            running = false;
            resetButton.setEnabled(true);
         }
         else 
         {  startButton.setText("Stop");
            timer.start();
            running = true;
            // Reset is disabled while running, so a reset can only happen once the timer has
            // stopped.
            resetButton.setEnabled(false);
         }
      }
   }
   
   /**  A listener object for the Reset button. */
   private final class ResetListener implements ActionListener
   {  public final void actionPerformed(ActionEvent ignore)
      {
         // Only reachable while stopped, since Start disables this button, so the timer is already
         // stopped here.
         meter.reset();
         running = false;
         startButton.setText("Start");
         slider.setValue(0);
      }
   }
   
   /**
    * A listener for the timer tick:  respond to each tick the timer makes by pumping gas.
    */
   private final class TickListener implements ActionListener
   {  public final void actionPerformed(ActionEvent ignore)
      {
         // Slider 0..20 gives 0.001 to 0.201 per tick; at 20, five ticks a second dispense 1.005
         // per second. The extra 0.001 means even a zero setting dispenses.
         meter.pump(slider.getValue() / 100.0 + 0.001);
      }
   }
}
