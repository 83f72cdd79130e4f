package becker.xtras.grapher;

import becker.util.IView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.text.NumberFormat;

import javax.swing.JComponent;

//=============================================================
// class GraphComponent --
/**
* The display component that actually draws the graph.
* It draws the axes, their range labels, and the function curve.
*/
final class GraphComponent extends JComponent implements IView
{  // min and max (domain) values in the x coordinate:
   /**
    * Both axes start at -1..1; minY and maxY are recomputed from the samples on every paint.
    */
   private double minX = -1, maxX = 1, minY = -1, maxY = 1;
   private double yValues[];
   private IPolynomialFunction function;
   /**
    * Static, so the two-digit fraction setting is shared by every graph.
    */
   private static NumberFormat formatter = NumberFormat.getNumberInstance();
   private static Font labelFont = new Font("SansSerif", Font.PLAIN, 12);
   
   /** Create a component that will display a given function curve. */
   public GraphComponent(IPolynomialFunction function)
   {  this.function = function;
      this.setPreferredSize(new Dimension(400, 400));
      formatter.setMaximumFractionDigits(2);
      // Registers on the function so a coefficient change repaints the graph; the IFunction
      // adapter ignores this.
      function.addView(this);  // update whenever the function changes.
   }
   
   /** Check the x range and repaint; call it whenever the drawing
    * might need to change.
    */
   public final void updateView()
   {  if (minX >= maxX)
         throw new IllegalArgumentException("minX (" + minX + ") must be less than maxX (" + maxX + ").");
      repaint();
   }
   
   /**
    * Stored before the check in updateView, so a value that fails it stays stored. To move from
    * -1..1 to 2..5, set maxX first.
    */
   public final void setMinX(double minX)
   {  this.minX = minX;
      updateView();
   }
   
   public final void setMaxX(double maxX)
   {  this.maxX = maxX;
      updateView();
   }
   
   public final double getMinX()
   {  return this.minX;
   }
   
   public final double getMaxX()
   {  return this.maxX;
   }
         
   //--------------------------------------------
   // void paintComponent(Graphics g)
   /**
   * The actual routine that does the drawing.  Takes the function,
   * evaluates it at each tick on the x axis and draws the (x, f(x))
   * points on the panel.
   * @param g the graphics context to do the drawing on.
   */
   @Override
   public final void paintComponent(Graphics g)
   {  super.paintComponent(g);
      
      // Compute all of the function (y-axis) points to be graphed at once,
      // one per pixel column inside the margins
      yValues = function.getYValues(minX, maxX, getWidth() - 20);

      // Compute maxY value and minY value from the returned y values
      minY = Double.MAX_VALUE;
      maxY = -Double.MAX_VALUE;
      // Starting from the extremes, the first sample replaces both, so the curve then spans the
      // height exactly.
      for (int i = 0; i < yValues.length; ++i)
      {  if (yValues[i] < minY)
            minY = yValues[i];
         if (yValues[i] > maxY)
            maxY = yValues[i];
      }
      
      // Units per pixel: width 420 with x from -1 to 1 gives 2 / 400 = 0.005.
      double xScalar = (maxX - minX) / (getWidth() - 20);	// leave left margin open
      double yScalar = (maxY - minY) / (getHeight()-20)	;	 // leave bottom margin open
      
      //  clear the background
      g.setColor(this.getBackground());
      g.fillRect(0, 0, this.getWidth(), this.getHeight());
      
      
      // position the axes relative to the origin:
      
      double xAxisY = Math.min(0.0, maxY);
      double yAxisX = Math.min(0.0, maxX);
      
      int rightEdge = getWidth() - 10;
      // xAxisRow is the pixel row of the horizontal axis: at y = 0, or at maxY when every sample
      // is negative.
      int xAxisRow = 10 + (int)((maxY - xAxisY) / yScalar);
      // yAxisColumn is the pixel column of the vertical axis: at x = 0, or at maxX when the range
      // is entirely negative. For -1..1 and width 420 it is 10 + 1 / 0.005 = 210.
      int yAxisColumn = 10 + (int)((yAxisX - minX) / xScalar);
      int bottomEdge = getHeight() - 10;
      
      // Draw a coordinate plane
      g.setColor(Color.black);
      g.drawLine(10, xAxisRow, rightEdge, xAxisRow);
      g.drawLine(yAxisColumn, 10, yAxisColumn, bottomEdge);
      
      //  Draw labels
      g.setFont(labelFont);
      g.setColor(Color.blue);
      g.drawString(formatter.format(minX), 10, xAxisRow);
      g.drawString(formatter.format(maxX), rightEdge, xAxisRow);
      g.drawString(formatter.format(minY), yAxisColumn, bottomEdge);
      g.drawString(formatter.format(maxY), yAxisColumn, 10);
      
      // Draw the actual "function" plot:
      g.setColor(Color.red);
      if (yValues != null)
      {  int yLoc = 10 + (int)((maxY - yValues[0]) / yScalar);
         for (int i = 1; i < yValues.length; ++i)
         {
            // maxY maps to row 10 and minY to height - 10, so larger values draw higher.
            int nextYLoc = 10 + (int)((maxY - yValues[i]) / yScalar);
            g.drawLine((i-1)+10, yLoc, i+10, nextYLoc);  // + 10 for border on chart...
            yLoc = nextYLoc;
         }
      }
   }
}
