package becker.xtras.jotto;

/**
 * LetterHint is a Hint whose argument is a single letter, kept in <i>letter</i> for isOK.
 *
**/
public abstract class LetterHint extends Hint
{
   /** The letter given as the hint's argument. **/
   protected char letter;

   /**
    * Creates a hint with the argument type LETTER.
    * @param description the hint's description
   **/
   public LetterHint(String description)
   { super(description, Hint.LETTER); }

   /**
    * Returns up to <i>count</i> known words that are OK for the letter from
    * <CODE>iModel.getLetter()</CODE>.
   **/
   public Word[] getHintWords(int count, IHintData iModel)
   {
      this.letter = iModel.getLetter();
      return iModel.getKnownWords().getWords(count, this);
   }
}
