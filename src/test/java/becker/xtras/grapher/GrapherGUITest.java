/*
 * Builds the grapher window for a cubic polynomial, edits cells in its table, and checks that the
 * function's coefficients and the painted graph follow each edit. Each redraw is shown by
 * comparing an image of the graph painted before the edit with one painted after it.
 */
package becker.xtras.grapher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import becker.gui.Components;

import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class GrapherGUITest
{
   @After
   public void closeWindows()
   {
      Components.disposeAll();
   }

   @Test
   public void editingTheTableRedrawsTheCurve()
   {
      SamplePolynomialFunction polyFn = new SamplePolynomialFunction(4);
      GrapherGUI grapher = new GrapherGUI(polyFn);
      grapher.setSize(500, 500);
      JFrame frame = Components.frame("Grapher");
      JTable table = Components.all(frame, JTable.class).get(0);
      GraphComponent graph = Components.all(frame, GraphComponent.class).get(0);

      BufferedImage flat = Components.paint(graph);
      // Row 2 is the highest coefficient, a3: the curve becomes x cubed.
      assertEquals("a3", table.getValueAt(2, 0));
      // The coefficient array runs from a0 to a3, so this cell sets index 3 and gives {0, 0, 0,
      // 1}.
      table.setValueAt("1", 2, 1);
      assertArrayEquals(new double[] {0, 0, 0, 1}, polyFn.getCoefficients(), 0);
      BufferedImage cubic = Components.paint(graph);
      assertTrue(Components.differ(flat, cubic));

      // Row 1's value sets the graph's largest x, which getMaxX then reads back as 3.
      table.setValueAt("3", 1, 1);
      assertEquals(3.0, graph.getMaxX(), 0);
      assertTrue(Components.differ(cubic, Components.paint(graph)));

      // Text that is not a number leaves the value as it was.
      table.setValueAt("x", 2, 1);
      // The a3 cell keeps the 1 from the earlier edit.
      assertEquals(1.0, polyFn.getCoefficients()[3], 0);
   }
}
