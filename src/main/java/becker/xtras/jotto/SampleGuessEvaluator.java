package becker.xtras.jotto;

import becker.util.Test;

/**
 * SampleGuessEvaluator evaluates the number of matches between two
 * words: how many exact and how many partial.<p>
 * For example, the two words "ABCD" and "DBAC" have an exact match only on
 * the letter 'B'; the 'B' is in the same position in both words.
**/
public final class SampleGuessEvaluator implements IGuessEvaluator
{
   /** Returns a MatchCount expressing the exact and partial matches between
    * the two words.
   **/
   public final MatchCount countMatches(String guess, String targetWord)
   { return new MatchCount(countExact(guess, targetWord),
    countPartial(guess, targetWord)); }


   /** Gets the number of partial matches for the two words where the exact
    * matches are omitted.
   **/
   private int countPartial(String a, String b)
   {
      // Find the partials in each word
      char[] aArray = a.toCharArray();
      char[] bArray = b.toCharArray();
      // Exact positions become '*' in both copies first, so they are never counted again as
      // partials. toCharArray returns copies, so the Strings are untouched.
      markMatches('*', aArray, bArray);

      // Now find the 'number' of characters in bArray that have the response char
      // '-'.  These are the partial matches.
      char exactMark = '*';   // Code for markMatches
      char partialMark = '-';

      // Mark as matches
      for (int i = 0; i < bArray.length; i++)
      {
         if(bArray[i] != exactMark)
         {
            // Once bArray[i] becomes '-', later letters of a cannot equal it, and a consumed
            // aArray[j] is '-' too. Each letter therefore pairs at most once. For example, COACH
            // and OCCUR give 3 partials (O, C, C), not 4.
            for (int j = 0; j < aArray.length; j++)
            {
               if (aArray[j] == bArray[i])
               {
                  aArray[j] = partialMark;
                  bArray[i] = partialMark;
               }
            }
         }
      }

      return countChar(partialMark, bArray);
   }

   /** Gets the number of exact matches for the two words.  For example, "ABCD"
    * and "ABDA" would have two exact matches.
   **/
   private int countExact(String a, String b)
   {
      // Mark the exact matches in each word.
      char[] aArray = a.toCharArray();
      char[] bArray = b.toCharArray();
      // A fresh pair of arrays is used because markMatches overwrites both.
      markMatches('*', aArray, bArray);

      // Now find the 'number' of characters in bArray that are '*'.  These
      // are the exact matches.
      return countChar('*', bArray);
   }


   // Marks the letters that are the same in the same position of both words.
   private static void markMatches(char succChar,
    char[] origWord, char[] matchWord)
   {
      // matchWord must be at least as long as origWord, otherwise ArrayIndexOutOfBoundsException
      // is thrown.
      for (int i = 0; i < origWord.length; i++)
      {
         // If the two letters in the same position match, mark them.
			if (origWord[i] == matchWord[i])
			{
				origWord[i] = succChar;
				matchWord[i] = succChar;
			}
      }
   }

   // Gets the number of times the char responseChar is found in input.
   private static int countChar(char responseChar, char[] input)
   {
      int numResponse = 0;
      for (int i = 0; i < input.length; i++)
         if (input[i] == responseChar)
            ++numResponse;
      return numResponse;
   } 


   //////////////////////////////////////////////////////////////////////////////////////////
   // A simple testing framework follows.
   /**
    * Tests the SampleGuessEvaluator class, which is used to determine the number of
    * exact and partial matches for a guessed word and the target word.
    *
   **/
   public static void main(String[] args)
   {
      testPair("COACH", "BENCH", 2, 0);
      testPair("COACH", "FLOAT", 0, 2);
      testPair("COACH", "COCOA", 2, 2);
      testPair("COACH", "ACORN", 0, 3);
      testPair("COACH", "OCCUR", 0, 3);
      testPair("COACH", "TOAST", 2, 0);
      System.out.println("Done testing.");
   }

   // Tests this guessEvaluator on a specific pair of words.
   private static void testPair(String a, String b, int numExact, int numPar)
   {
      SampleGuessEvaluator we = new SampleGuessEvaluator();

      // Each pair is checked in both orders, as JottoModel.verifyEvaluator does for the same
      // pairs.
      Test.ckEquals("exact1: "+a+" "+b, numExact, we.countExact(a,b));
      Test.ckEquals("exact2: "+b+" "+a, numExact, we.countExact(b,a));
      Test.ckEquals("partial1: "+a+" "+b, numPar, we.countPartial(a,b));
      Test.ckEquals("partial2: "+b+" "+a, numPar, we.countPartial(b,a));
   }
     
}
