package becker.xtras.demos;

import becker.xtras.imageTransformation.ImageTransformerGUI;
import becker.xtras.imageTransformation.SampleTransformations;

/**
  DemoImageTransformation demonstrates the use of ImageTransformerGUI
  with SampleTransformations.<p>
*/
public class DemoImageTransformation
{
    // Cannot be instanced
    private DemoImageTransformation ()
    {
    }


    public static void main (String[] args)
    {
        SampleTransformations model =
            new SampleTransformations ();

        // The GUI is built directly on the model.
        ImageTransformerGUI gui =
            new ImageTransformerGUI (model);
    }
}
