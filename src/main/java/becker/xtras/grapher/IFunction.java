package becker.xtras.grapher;

//=============================================================
// public interface IFunction --
/**
* An IFunction computes points on a curve.
*/

public interface IFunction
{  
   /** Given some "domain" value X, return the f(x) "range"
   * value for the function.
   */
   
   public abstract double eval(double domain);
}
