/*
 * Drives ComboLockGUI over a sample lock opened by 10, 20, 30: the dials are found in its frame by
 * type, the Unlock button by its text, and each click runs on the event thread. The test checks
 * that a wrong order keeps the lock shut, that the right one opens it and relabels the button
 * Lock, and that locking again zeroes every dial and text field.
 */
package becker.xtras.comboLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import becker.gui.Components;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class ComboLockGUITest
{
   @After
   public void closeWindows()
   {
      Components.disposeAll();
   }

   @Test
   public void unlocksOnlyWithTheCombinationAndRelocks() throws Exception
   {
      SampleComboLock lock = new SampleComboLock(10, 20, 30);
      new ComboLockGUI(lock);
      JFrame frame = Components.frame("Combination Lock");
      // Dials come in layout order, so the first in the list takes the first number of the
      // combination.
      List<JSlider> dials = Components.all(frame, JSlider.class);
      AbstractButton button = Components.button(frame, "Unlock");

      // The right numbers in reverse order leave the lock shut, so order matters.
      dial(dials, 30, 20, 10);
      SwingUtilities.invokeAndWait(button::doClick);
      assertTrue(lock.isLocked());
      assertEquals("Unlock", button.getText());

      dial(dials, 10, 20, 30);
      SwingUtilities.invokeAndWait(button::doClick);
      assertFalse(lock.isLocked());
      assertEquals("Lock", button.getText());

      SwingUtilities.invokeAndWait(button::doClick);
      assertTrue(lock.isLocked());
      assertEquals("Unlock", button.getText());
      for (JSlider dial : dials)
      {
         assertEquals(0, dial.getValue());
      }
      for (JTextField field : Components.all(frame, JTextField.class))
      {
         assertEquals("0", field.getText());
      }
   }

   /** Turns the dials on the event thread, as a user would, since they write the text fields. */
   private static void dial(List<JSlider> dials, int x, int y, int z) throws Exception
   {
      SwingUtilities.invokeAndWait(() -> {
         dials.get(0).setValue(x);
         dials.get(1).setValue(y);
         dials.get(2).setValue(z);
      });
   }
}
