package becker.xtras.jotto;

/**
 * IWordList specifies how to access the words known to the Jotto game.
 * Implementing classes can choose to
 * respond quickly or slowly to any of these methods; some implementations
 * will be faster than others.
 *
**/

public interface IWordList
{
   /**
    * Returns true if <i>word</i> is in this word list.
   **/
   public boolean contains(String word);

   /**
    * Returns the number of words known by this IWordList.
   **/
   public int numWords();

    /**
     * Returns a random word from this wordlist.
    **/
   public Word randomWord();

   /**
    * Returns a random word from this wordlist, selected according to
    * <i>level</i>.
   **/
   public Word randomWord(int level);

   /**
    * Iterates through all of the words and returns any acceptable
    * word that satisfies the provided IWordPredicate.
   **/
   public Word getWord(IWordPredicate pred);

   /**
    * Iterates through all of the words and returns an array containing
    * all of the words that satisfies the provided IWordPredicate.
   **/
   public Word[] getWords(IWordPredicate pred);

   /**
    * Iterates through all of the words and returns an array containing
    * as many as <i>max</i> words that satisfy the provided IWordPredicate.
   **/
   public Word[] getWords(int max, IWordPredicate pred);

}
