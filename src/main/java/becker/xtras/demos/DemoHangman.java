package becker.xtras.demos;

import becker.xtras.hangman.HangmanGUI;
import becker.xtras.hangman.SampleHangman;

/**
  DemoHangman demonstrates the use of HangmanGUI with
  SampleHangman.<p>
 
  @see becker.xtras.hangman.HangmanGUI
  @see becker.xtras.hangman.SampleHangman
*/
public class DemoHangman
{
    public static void main (String[] args)
    {
        SampleHangman model =
            new SampleHangman ();

        // The GUI is built directly on the model.
        HangmanGUI gui =
            new HangmanGUI (model);
    }
}
