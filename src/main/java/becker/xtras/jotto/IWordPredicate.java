package becker.xtras.jotto;

/**
 * IWordPredicate provides a method for determining if a Word is
 * acceptable.  Used as a parameter to methods on IWordList to get
 * words from the list that satisfy those predicates.
 *
**/
public interface IWordPredicate
{
   /**
    * Returns true if w is acceptable; IWordList uses this to filter words.
    */
   public boolean isOK(Word w);
}
