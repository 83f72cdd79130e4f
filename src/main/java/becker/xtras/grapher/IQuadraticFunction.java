package becker.xtras.grapher;

import becker.util.IView;

//=============================================================
// public interface IQuadraticFunction --
/**
* An IQuadraticFunction computes points on a curve.
*/

public interface IQuadraticFunction
{  
   /** Find out the a coefficient of quadratic equation */
   public abstract double getA();
   /** Find out the b coefficient of quadratic equation */
   public abstract double getB();
   /** Find out the c coefficient of quadratic equation */
   public abstract double getC();
   
   /** Set the 3 coefficients for this quadratic equation */
   public abstract void setCoefficients(double a, double b, double c);
   
   /** Given some "domain" value X, return the f(x) "range"
   * value for the function.
   */
   public abstract double eval(double domain);
   
   /** Add a view into the function */
   public abstract void addView(IView v);
   
}
