package becker.xtras.demos;

import becker.xtras.grapher.GrapherGUI;
import becker.xtras.grapher.SamplePolynomialFunction;

/**
  DemoGrapher demonstrates GrapherGUI with a
  SamplePolynomialFunction.
 
  @see becker.xtras.grapher.GrapherGUI
  @see becker.xtras.grapher.SamplePolynomialFunction
 */
public class DemoGrapher
{
  // Cannot be instanced
  private DemoGrapher ()
  {
  }

  public static void main (String[] args)
  {
    SamplePolynomialFunction polyFn =
      new SamplePolynomialFunction (4);
    GrapherGUI grapher =
      new GrapherGUI (polyFn);
    // Size and position are set after construction, in pixels.
    grapher.setSize (500, 500);


    grapher.setLocation (50, 100);
  }
}
