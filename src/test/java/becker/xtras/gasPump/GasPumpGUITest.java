/*
 * Drives the gas pump window and its meters through their buttons and checks what the meters
 * record and what the window shows. One test picks a grade, pumps for a while, stops, and checks
 * that the two LED readouts match the meter's volume and price before Reset clears them. Another
 * checks that any pumping locks the grade buttons in every panel that shares a MultiMeter. A third
 * runs SampleMeter's self-check main with standard output captured. Windows are disposed after
 * each test, so no test finds a window left by an earlier one.
 */
package becker.xtras.gasPump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import becker.gui.Components;
import becker.gui.LedDisplay;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JSlider;

import org.junit.After;
import org.junit.Test;

public class GasPumpGUITest
{
   /**
    * Runs after every test, passing or failing, so frames looked up by title in a later test
    * cannot be ones left over from this one.
    */
   @After
   public void closeWindows()
   {
      Components.disposeAll();
   }

   @Test
   public void pumpsTheSelectedGradeAndResets() throws Exception
   {
      SampleMeter silver = new SampleMeter(1.1, 87, "Silver");
      SampleMeter gold = new SampleMeter(1.159, 89, "Gold");
      new GasPumpGUI(silver, gold, new SampleMeter(1.199, 93, "Platinum"), "Liter");
      JFrame frame = Components.frame("Robots Gas Station -- Pump #1");
      SaleSummaryPanel summary = Components.all(frame, SaleSummaryPanel.class).get(0);
      List<LedDisplay> leds = Components.all(summary, LedDisplay.class);
      AbstractButton goldButton = Components.button(frame, "Gold");

      // The grade is chosen before Start, so only the Gold meter should record a sale, which the
      // Silver assertion below checks.
      goldButton.doClick();
      Components.all(frame, JSlider.class).get(0).setValue(20);
      Components.button(frame, "Start").doClick();
      // The sleeps give the pump real time to run and then settle after Stop, so the volume read
      // below is final and over the 0.2 threshold.
      Thread.sleep(700);
      Components.button(frame, "Stop").doClick();
      Thread.sleep(300);

      double volume = gold.getVolumeSold();
      assertTrue(volume > 0.2);
      assertEquals(0.0, silver.getVolumeSold(), 0.0);
      // LED 1 shows volume with width 6 and three decimals, for example 1.5 becomes "01.500". LED
      // 0 shows the price at 1.159 per unit with two decimals, for example volume 2.0 gives 2.318,
      // shown as "02.32".
      assertEquals(String.format("%06.3f", volume), Components.shown(leds.get(1)));
      assertEquals(String.format("%05.2f", 1.159 * volume), Components.shown(leds.get(0)));
      // After a sale, the grade buttons stay disabled until Reset.
      assertFalse(goldButton.isEnabled());
      assertFalse(Components.button(frame, "Silver").isEnabled());

      // Reset zeroes both readouts in the same formats and enables the grade buttons again.
      Components.button(frame, "Reset").doClick();
      assertEquals("00.000", Components.shown(leds.get(1)));
      assertEquals("00.00", Components.shown(leds.get(0)));
      assertTrue(Components.button(frame, "Silver").isEnabled());
   }

   /** The first pump, however small, locks the choice of meter in every panel. */
   @Test
   public void onePumpLocksTheChoice()
   {
      // Both panels share one MultiMeter and differ only by the index of the meter they show.
      MultiMeter group = new MultiMeter(new IMeter[] {
         new SampleMeter(1.1, 87, "Silver"), new SampleMeter(1.159, 89, "Gold")});
      MeterPanel silver = new MeterPanel(group, 0, "Liter");
      MeterPanel gold = new MeterPanel(group, 1, "Liter");
      group.pump(0.001);
      assertFalse(Components.button(silver, "Silver").isEnabled());
      assertFalse(Components.button(gold, "Gold").isEnabled());
   }

   @Test
   public void sampleMeterChecksAllPass()
   {
      // The real stream is kept so that the finally block can restore it even if main throws, and
      // later output still reaches the console.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed));
      try
      {
         SampleMeter.main(new String[0]);
      } finally
      {
         System.setOut(out);
      }
      assertFalse(printed.toString(), printed.toString().contains("FAILED"));
      // Splitting on "Passed" gives one more piece than there are occurrences. For example, "x
      // Passed y Passed z" gives 3 pieces, so 2 checks. The test expects six.
      assertEquals(6, printed.toString().split("Passed").length - 1);
   }
}
