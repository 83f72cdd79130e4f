package becker.xtras.demos;

import becker.xtras.marks.MarksGUI;
import becker.xtras.marks.SampleMarks;

/**
  DemoMarks demonstrates the use of MarksGUI with
  SampleMarks.<p>

  @see becker.xtras.marks.MarksGUI
  @see becker.xtras.marks.SampleMarks
*/
public class DemoMarks
{
    // Cannot be instanced
    private DemoMarks ()
    {
    }


    public static void main (String[] args)
    {
        // The model is created from "marks.txt" before the GUI is built on it.
        SampleMarks model =
            new SampleMarks ("marks.txt");

        MarksGUI marksGUI =
            new MarksGUI (model);
    }
}
