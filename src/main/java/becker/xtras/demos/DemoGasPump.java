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
        SampleMeter gasPump =
            new SampleMeter (1.1, 87, "Silver");
        SampleMeter gasPump2 =
            new SampleMeter (1.159, 89, "Gold");
         SampleMeter gasPump3 =
            new SampleMeter (1.199, 93, "Platinum");
        // One GUI receives all three meters together with the string "Liter".
        GasPumpGUI manySelectionGUI =
            new GasPumpGUI (gasPump, gasPump2, gasPump3, "Liter");
        
    }
}
