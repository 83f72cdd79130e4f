/*
 * Builds three SampleMeter grades and hands them, with the unit label "Liter", to a GasPumpGUI.
 */
package becker.xtras.demos;

import becker.xtras.gasPump.GasPumpGUI;
import becker.xtras.gasPump.SampleMeter;

/**
  DemoGasPump demonstrates GasPumpGUI with SampleMeter.
 
  @see becker.xtras.gasPump.GasPumpGUI
  @see becker.xtras.gasPump.SampleMeter
 */
public class DemoGasPump
{
  // Cannot be instanced
  private DemoGasPump ()
  {
  }

    public static void main (String[] args)
    {
        // Each meter gets two numbers and a display name; the three grades differ only in these
        // values.
        SampleMeter silver =
            new SampleMeter (1.1, 87, "Silver");
        SampleMeter gold =
            new SampleMeter (1.159, 89, "Gold");
         SampleMeter platinum =
            new SampleMeter (1.199, 93, "Platinum");
        GasPumpGUI manySelectionGUI =
            new GasPumpGUI (silver, gold, platinum, "Liter");
        
    }
}
