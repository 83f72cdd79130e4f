/*
 * Checks LedDisplay's demo main and its argument checks: the text of the display in each showing
 * LedDisplay.d frame is collected and compared with a list, then a bad alignment and a value too
 * long for its cells must each throw IllegalArgumentException.
 */
package becker.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class LedDisplayTest
{
   @After
   public void closeWindows()
   {
      Components.disposeAll();
   }

   @Test
   public void mainShowsEachAlignment()
   {
      LedDisplay.main(new String[0]);
      List<String> shown = new ArrayList<String>();
      for (Frame f : Frame.getFrames())
      {
         // Only showing frames of the display's own frame type count, so hidden windows and other
         // frames stay out of the list, whose order is that of Frame.getFrames.
         if (f instanceof LedDisplay.d && f.isShowing())
         {
            shown.add(Components.shown(Components.all(f, LedDisplay.class).get(0)));
         }
      }
      // A '.' marks a lit point before its cell's character, so "   1.00" is six cells: three
      // blanks, 1, a 0 with its point lit, and 0; every string here is six cells.
      assertEquals(List.of("   1.00", "1.00   ", " 1.00  ", "    1.0",
            "123.456", "123.456", "123.456"), shown);
   }

   @Test
   public void refusesBadAlignmentAndTooManyDigits()
   {
      LedDisplay led = new LedDisplay("dd:dd");
      led.setHorizontalAlignment(LedDisplay.CENTER);
      try
      {
         // CENTER was accepted just above; 3 must be refused.
         led.setHorizontalAlignment(3);
         fail("alignment 3 taken");
      } catch (IllegalArgumentException expected)
      {
      }
      try
      {
         // "dd" gives two digit cells, so three digits cannot fit.
         new LedDisplay("dd").setDisplay("123");
         fail("three digits shown in two cells");
      } catch (IllegalArgumentException expected)
      {
      }
   }
}
