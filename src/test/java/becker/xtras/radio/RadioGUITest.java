/*
 * Drives the AM/FM radio window and its band panel through the shared Components test helpers. The
 * first test builds a RadioGUI over an AM and an FM SampleTuner, finds its window by title and its
 * parts by type, clicks buttons, and checks the LED text after each click. The second test changes
 * a RadioModel's band directly and checks that the BandPanel's buttons follow the model.
 */
package becker.xtras.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import becker.gui.Components;
import becker.gui.LedDisplay;

import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class RadioGUITest
{
   @After
   public void closeWindows()
   {
      // Runs after each test, so no window built there is left to be found by a later lookup.
      Components.disposeAll();
   }

   @Test
   public void tunesSeeksStoresAndSwitchesBand() throws Exception
   {
      // AM spans 530 to 1710 in steps of 10, and FM spans 87.5 to 107.9 in steps of 0.1; the
      // display starting on 87.5 shows FM is the first band.
      new RadioGUI(new SampleTuner(530.0, 1710.0, 10.0), new SampleTuner(87.5, 107.9, 0.1));
      JFrame frame = Components.frame("AM/FM Radio");
      // get(0) takes the first part of each type found in the frame, and trim() ignores padding in
      // the display text.
      LedDisplay led = Components.all(frame, LedDisplay.class).get(0);
      TunePanel tune = Components.all(frame, TunePanel.class).get(0);
      SeekPanel seek = Components.all(frame, SeekPanel.class).get(0);
      SignalMeter meter = Components.all(frame, SignalMeter.class).get(0);
      assertEquals("87.5", Components.shown(led).trim());

      // One tune step is 87.5 + 0.1 = 87.6.
      tune.upButton.doClick();
      assertEquals("87.6", Components.shown(led).trim());
      // Counts the meter's foreground pixels before seeking, as a baseline for the stronger signal
      // where seek stops.
      int silent = Components.pixels(meter, meter.getForeground());
      seek.upButton.doClick();
      assertEquals("89.1", Components.shown(led).trim());
      assertTrue(Components.pixels(meter, meter.getForeground()) > silent);

      // Holding preset 2 for 700 ms stores 89.1, and the zero-length press at the later line
      // recalls it after tuning down to 89.0.
      AbstractButton preset = Components.button(frame, "2");
      press(preset, 700);
      tune.downButton.doClick();
      assertEquals("89.0", Components.shown(led).trim());
      press(preset, 0);
      assertEquals("89.1", Components.shown(led).trim());

      // AM opens at its lower bound, 530, and going back to FM restores 89.1, so each band keeps
      // its own frequency.
      Components.button(frame, "AM").doClick();
      assertEquals("530", Components.shown(led).trim());
      Components.button(frame, "FM").doClick();
      assertEquals("89.1", Components.shown(led).trim());
   }

   /** The band buttons follow the model, whatever switches its band. */
   @Test
   public void bandButtonsShowTheModelsBand()
   {
      RadioModel model = new RadioModel(new SampleTuner(530.0, 1710.0, 10.0),
                                        new SampleTuner(87.5, 107.9, 0.1));
      BandPanel panel = new BandPanel(model);
      // The band is switched on the model, not by a click, so only the model can have updated the
      // buttons.
      model.setFm(false);
      assertTrue(Components.button(panel, "AM").isSelected());
      assertFalse(Components.button(panel, "FM").isSelected());
   }

   /** Presses the button with the mouse, holds it for millis and lets go. */
   private static void press(AbstractButton b, long millis) throws InterruptedException
   {
      // The pointer enters before the press, as with a real mouse; the events go to the button at
      // once, in order.
      b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
      b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
      // The sleep is the hold time that tells a store from a recall.
      Thread.sleep(millis);
      b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
   }
}
