package becker.xtras.demos;

import becker.xtras.radio.RadioGUI;
import becker.xtras.radio.SampleTuner;

/**
  DemoRadio demonstrates RadioGUI with two SampleTuners.
 
  @see becker.xtras.radio.RadioGUI
  @see becker.xtras.radio.SampleTuner
 */
public class DemoRadio
{
  // Cannot be instanced
  private DemoRadio ()
  {
  }

  

  public static void main (String[] args)
  {
    // Create two radio tuners
    SampleTuner am = new SampleTuner (530.0, 1710.0, 10.0);
    // The two tuners differ only in their three numbers.
    SampleTuner fm = new SampleTuner (87.5, 107.9, 0.1);

    // Tie them into a single GUI
    RadioGUI radio = new RadioGUI (am, fm);
  }
}
