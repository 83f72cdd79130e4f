/*
 * Wires a word list and a guess evaluator into a JottoModel, registers five kinds of hint with it,
 * then opens a JottoGUI on the finished model.
 */
package becker.xtras.demos;

import becker.xtras.jotto.JottoGUI;
import becker.xtras.jotto.JottoModel;
import becker.xtras.jotto.SampleGuessEvaluator;
import becker.xtras.jotto.SampleHintConsistentWithGuesses;
import becker.xtras.jotto.SampleHintContainsLetter;
import becker.xtras.jotto.SampleHintWithAllLetters;
import becker.xtras.jotto.SampleHintWithSomeLetters;
import becker.xtras.jotto.SampleHintWithoutLetter;
import becker.xtras.jotto.SampleWordList;

/**
  DemoJotto demonstrates the use of JottoModel and JottoGUI
  with several different types of hints.<p>
*/
public class DemoJotto
{
    // Cannot be instanced
    private DemoJotto ()
    {
    }

    public static void main (String[] args)
    {
        SampleWordList wordList =
            new SampleWordList ();

        // This one evaluator is shared by the model and by the consistency hint added below.
        SampleGuessEvaluator eval =
            new SampleGuessEvaluator ();

        JottoModel model =
            new JottoModel (wordList, eval);
        
        // Hints are added before the GUI is built, so the GUI is constructed on a model that
        // already holds all five.
        model.addHint (new SampleHintContainsLetter ());
        model.addHint (new SampleHintWithoutLetter ());
        model.addHint (new SampleHintWithAllLetters ());
        model.addHint (new SampleHintWithSomeLetters (3));
        model.addHint (new SampleHintConsistentWithGuesses (eval));

        JottoGUI jottoGUI =
            new JottoGUI (model);

    }
}
