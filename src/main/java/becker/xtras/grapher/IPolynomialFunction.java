package becker.xtras.grapher;

import becker.util.IView;

//=============================================================
// public interface IPolynomialFunction --
/**
* An IPolynomialFunction computes points on a curve.
*/

public interface IPolynomialFunction
{  
   /** Find out how many coefficients this function has. */
   public abstract int getDegree();
   
   /** Set the coefficient list for this polynomial.  Should pass a double[] The
    * n-th element of the array is the coefficient to the n-th power
    * of the independant variable. The length of the array must match
    * the <code>int getDegree()</code> method of the function.  The
    * polynomial is assumed to have no hole in the middle.
    */
   public abstract void setCoefficients(double[] cs);
   
   /** Return the coefficients of the polynomial that this object represents.  The
    * n-th element of the array is the coefficient to the n-th power
    * of the independant variable. The length of the array must match
    * the <code>int getDegree()</code> method of the function.  The
    * polynomial is assumed to have no hole in the middle.
    */
   public abstract double[] getCoefficients();
   
   /** Return a set of values which have been "evaluated" by the underlying
    * function.  For instance, a line might return a straight line in a rectangular
    * slice, while a logarithim might return a bowed curve.
    * @param xMin The minimum x value
    * @param xMax The maximum x value
    * @param howMany How many of the points for x to evaluate
    * @return The values nicely formatted for an x-y coordinate plane.
    */
   public abstract double[] getYValues(double xMin, double xMax, int howMany);
   
   /** A simple function evaluator on one parameter (doesn't
    * have to be in the array form useful for display): Given some "domain" value X,
    * return the f(x) "range" value for the function.
   */
   public abstract double eval(double domain);
   
   /** Add a view into the function. Keeps
    * the graph from getting out of sync with the coefficients.
    */
   public abstract void addView(IView v);
   
}
