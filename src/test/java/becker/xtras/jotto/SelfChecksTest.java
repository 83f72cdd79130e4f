/*
 * Runs the main methods of four jotto classes with standard output captured. Each must print
 * "Passed" at least once and never "FAILED". The Main interface lets the methods sit in one array
 * as method references.
 */
package becker.xtras.jotto;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The jotto self-check mains pass every check. */
public class SelfChecksTest
{
   private interface Main { void run(String[] args); }

   @Test
   public void selfChecksPass()
   {
      Main[] mains = {JottoModel::main, Hint::main, SampleGuessEvaluator::main,
         SampleHintWithoutLetter::main};
      PrintStream out = System.out;
      for (Main m : mains)
      {
         ByteArrayOutputStream buf = new ByteArrayOutputStream();
         // The stream flushes automatically, and the real stream is restored in finally even if a
         // main throws.
         System.setOut(new PrintStream(buf, true));
         try
         { m.run(new String[0]); }
         finally
         { System.setOut(out); }
         String text = buf.toString();
         assertTrue(text, text.contains("Passed") && !text.contains("FAILED"));
      }
   }
}
