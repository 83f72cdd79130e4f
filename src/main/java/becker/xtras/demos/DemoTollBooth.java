package becker.xtras.demos;

import becker.xtras.tollBooth.SampleTollBooth;
import becker.xtras.tollBooth.TollBoothGUI;

/**
  DemoTollBooth demonstrates the use of TollBoothGUI with
  SampleTollBooth.<p>
*/
public class DemoTollBooth
{
    public static void main (String[] args)
    {
        SampleTollBooth model =
            new SampleTollBooth ();

        TollBoothGUI gui =
            new TollBoothGUI (model);
    }
}
