package becker.xtras.grapher;

import becker.util.IView;
import becker.util.ViewList;

//=============================================================
// public class SamplePolynomialFunction  --
/**
 * This class implements the IPolynomialFunction interface, represents a rudimentary
 * polynomial function.
*/
public final class SamplePolynomialFunction implements IPolynomialFunction
{  private double[] coefficients;
   private ViewList views = new ViewList();

   /** Create a polynomial function with the given number of coefficients,
    * all initially zero.
    */
   public SamplePolynomialFunction(int degrees)
   {  coefficients = new double[degrees];
   }
   
   /** This evaluates a polynomial and returns its result.
    * The polynomial is represented as a list of coefficients, with higher powers
    * of the domain being on the right of an array.
    */
   public final double eval(double domain)
   {  double value = 0;
      // Index i is the power of x: coefficients {1, 0, 2} at x = 3 give 1 + 0 + 2*9 = 19. With no
      // coefficients the result is 0.
      for (int i = 0; i < coefficients.length; ++i)
         value += coefficients[i] * Math.pow(domain, i);
      return value;
   }

   /** Find out how many coefficients this function has. */
   public final int getDegree()
   {  return coefficients.length;
   }
   
   /** Set the coefficient list for this polynomial.  Should pass a double[] The
    * n-th element of the array is the coefficient to the n-th power
    * of the independant variable. The length of the array must match
    * the <code>int getDegree()</code> method of the function.  The
    * polynomial is assumed to have no hole in the middle.
    */
    public final void setCoefficients(double[] cs)
    {  this.coefficients = cs;
       // The array is stored as passed, and getCoefficients returns that same array, so edits made
       // through either reference change the function without notifying views.
       this.views.updateAllViews();
    }
   
   /** Return the coefficients of the polynomial that this object represents.  The
    * n-th element of the array is the coefficient to the n-th power
    * of the independant variable. The length of the array must match
    * the <code>int getDegree()</code> method of the function.  The
    * polynomial is assumed to have no hole in the middle.
    */
    public final double[] getCoefficients()
    {  return coefficients;
    } 

   /** Return a set of values which have been "evaluated" by the underlying
    * function.  For instance, a line might return a straight line in a rectangular
    * slice, while a logarithim might return a bowed curve.
    * @param xMin The minimum x value
    * @param xMax The maximum x value
    * @param howMany How many of the points for x to evaluate
    * @return The values nicely formatted for an x-y coordinate plane.
    */
   public final double[] getYValues(double xMin, double xMax, int howMany)
   {  double[] yValues = new double[howMany];
      // Samples are evenly spaced and include both ends: xMin -1, xMax 1 and howMany 5 give step
      // 0.5 and x = -1, -0.5, 0, 0.5, 1. With howMany 1 only xMin is evaluated.
      double stdDelta = (xMax - xMin) / (howMany - 1);
      double x = xMin;
      
      for (int i = 0; i < yValues.length; ++i)
      {  yValues[i] = eval(x);
         // Repeated addition accumulates rounding, so the last x may differ slightly from xMax.
         x += stdDelta;
      }
      return yValues;
   }
         
   /** Add a view into the function. Keeps
    * the graph from getting out of sync with the coefficients.
    */
   public final void addView(IView v)
   {  views.addView(v);
   }
   
}
