package becker.xtras.jotto;

import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

/**
 * SampleWordList is an IWordList read from lines of the form <CODE>WORD difficulty</CODE>,
 * where the difficulty is an index into {@link JottoModel#LEVELS}.
 *
**/
public class SampleWordList implements IWordList
{
   ///////// instance variables
   private ArrayList<Word> words  = new ArrayList<Word>();
   private Random          random = new Random();

   /**
    * Constructs the default word list, which ships with this class.
   **/
   public SampleWordList()
   { this(new Scanner(SampleWordList.class.getResourceAsStream("jotto-words.txt"))); }

   /**
    * Constructs a word list from <i>in</i>, which holds a word and its difficulty per line.
   **/
   public SampleWordList(Scanner in)
   {
      while (in.hasNext())
      {
         String w = in.next();
         this.words.add(new Word(w, in.nextInt()));
      }
      in.close();
   }

   /**
    * Returns true if <i>word</i> is in this word list.
   **/
   public boolean contains(String word)
   {
      for (Word w : this.words)
         if (w.getWord().equals(word))
            return true;
      return false;
   }

   /**
    * Returns the number of words in this list.
   **/
   public int numWords()
   { return this.words.size(); }

   /**
    * Returns a random word of any difficulty.
   **/
   public Word randomWord()
   { return this.words.get(this.random.nextInt(this.words.size())); }

   /**
    * Returns a random word of the difficulty <i>level</i>, an index into
    * <CODE>JottoModel.LEVELS</CODE>; the last level, "Any Difficulty", takes any word.
   **/
   public Word randomWord(int level)
   {
      if (level == JottoModel.LEVELS.length-1)
         return this.randomWord();
      return this.getWord(w -> w.getDifficulty() == level);
   }

   /**
    * Returns a random word that satisfies <i>pred</i>, or null if there is none.
   **/
   public Word getWord(IWordPredicate pred)
   {
      Word[] found = this.getWords(1, pred);
      if (found.length == 0)
         return null;
      return found[0];
   }

   /**
    * Returns all of the words that satisfy <i>pred</i>, in the list's order.
   **/
   public Word[] getWords(IWordPredicate pred)
   { return this.getWords(this.words.size(), pred); }

   /**
    * Returns up to <i>max</i> words, chosen at random among those that satisfy <i>pred</i>,
    * in the list's order.
   **/
   public Word[] getWords(int max, IWordPredicate pred)
   {
      ArrayList<Word> found = new ArrayList<Word>();
      for (Word w : this.words)
         if (pred.isOK(w))
            found.add(w);
      while (found.size() > max)
         found.remove(this.random.nextInt(found.size()));
      return found.toArray(new Word[0]);
   }
}
