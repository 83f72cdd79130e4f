package becker.xtras.grapher;

import becker.util.IView;

//============================================================
/**
* Adapts IFunction and IQuadraticFunction to the IPolynomialFunction
* interface.
*/
final class FunctionAdapters
{  private FunctionAdapters()
   {
   }
   
   /**
    * Wraps a plain IFunction. It has no coefficients, so the degree is 0, only an empty
    * coefficient array is accepted, and getCoefficients returns a new empty array.
    */
   static final class FunctionAdapter implements IPolynomialFunction
   {  private IFunction function;
      
      /**
       * The function is stored as given. addView does nothing, so a change inside the function
       * does not repaint the graph.
       */
      public FunctionAdapter(IFunction f)
      {  function = f;
      }
      
      /** A simple function evaluator on one parameter (doesn't
       * have to be in the array form useful for display): Given some "domain" value X,
       * return the f(x) "range" value for the function.
      */
      public final double eval(double domain)
      {  return function.eval(domain);
      }
    
      /** Find out how many coefficients this function has. */
      public final int getDegree()
      {  return 0;  // this is a "degree-less" function
      }
      
      /** A general function has no coefficients; only an empty
       * array is accepted.
       */
      public final void setCoefficients(double[] cs)
      {  if (cs.length != 0)
           throw new IllegalArgumentException("Wrong number of coefficients.");
      }
      
      /** Return the coefficients of the function: always an empty array. */
      public final double[] getCoefficients()
      {  return new double[0];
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
         // Same spacing as SamplePolynomialFunction: both ends included, step (xMax - xMin) /
         // (howMany - 1).
         double stdDelta = (xMax - xMin) / (howMany - 1);
         double x = xMin;
         
         for (int i = 0; i < yValues.length; ++i)
         {  yValues[i] = function.eval(x);
            // Accumulated step; with howMany 1 only xMin is evaluated.
            x += stdDelta;
         }
         return yValues;
      }
      
      /** A general function never changes, so views are not kept. */
      public final void addView(IView view)
      {  // does nothing
      }
      
   } 
   //============================================================
   /**
   * Adapts IQuadraticFunction to the IPolynomialFunction interface.
   */
   
   static final class QuadraticAdapter implements IPolynomialFunction
   {  private IQuadraticFunction quadratic;
      
      /**
       * Forwards to the wrapped quadratic. The coefficients live there, not in this adapter.
       */
      public QuadraticAdapter(IQuadraticFunction q)
      {  quadratic = q;
      }
      
      /** A simple function evaluator on one parameter (doesn't
       * have to be in the array form useful for display): Given some "domain" value X,
       * return the f(x) "range" value for the function.
      */
      public final double eval(double domain)
      {  return quadratic.eval(domain);
      }
    
      /** Find out how many coefficients this function has. */
      public final int getDegree()
      {  return 3;  // there are 3 coefficients (ax^2 + bx + c)
      }
      
      /** Set the coefficient list for this polynomial.
       * The n-th element of the array is the coefficient to the n-th power
       * of the independant variable. The length of the array must match
       * the <code>int getDegree()</code> method of the function.  The
       * polynomial is assumed to have no hole in the middle.
       */
      public final void setCoefficients(double[] cs)
      {  if (cs.length != 3)
           throw new IllegalArgumentException("Wrong number of coefficients.");
         // use reverse indexing like other polynomial functions:
         quadratic.setCoefficients(cs[2], cs[1], cs[0]);
      } 
      
      /** Return the coefficients of the polynomial that this object represents.  The
       * n-th element of the array is the coefficient to the n-th power
       * of the independant variable. The length of the array must match
       * the <code>int getDegree()</code> method of the function.  The
       * polynomial is assumed to have no hole in the middle.
       */
      public final double[] getCoefficients()
      {  // use reverse indexing like other polynomial functions:
         // Index is the power of x: a = 1, b = -2, c = 5 (x^2 - 2x + 5) become {5, -2, 1}, and
         // setCoefficients reads the same order back. The array is new on each call, so editing it
         // does not change the quadratic.
         return new double[]{quadratic.getC(), quadratic.getB(), quadratic.getA()};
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
         // Evaluates through the quadratic, so results follow its current coefficients.
         double stdDelta = (xMax - xMin) / (howMany - 1);
         double x = xMin;
         
         for (int i = 0; i < yValues.length; ++i)
         {  yValues[i] = quadratic.eval(x);
            x += stdDelta;
         }
         return yValues;
      }
      
      /** Add a view into the function. Keeps
       * the graph from getting out of sync with the coefficients.
       */
      public final void addView(IView view)
      {  quadratic.addView(view);
      }
   } 
}
