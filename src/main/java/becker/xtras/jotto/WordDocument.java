package becker.xtras.jotto;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * WordDocument holds a word being typed: it takes the letters A to Z only, in upper case, and
 * no more than JottoModel.NUM_LETTERS of them.
 *
**/
final class WordDocument extends PlainDocument
{
   /**
    * Inserts the letters of <i>str</i>, upper-cased, as far as the word has room.
   **/
   public void insertString(int offs, String str, AttributeSet a)
      throws BadLocationException
   {
      if (str == null)
         return;
      StringBuilder letters = new StringBuilder();
      for (int i = 0; i < str.length(); i++)
      {
         char ch = Character.toUpperCase(str.charAt(i));
         if (ch >= 'A' && ch <= 'Z'
          && this.getLength()+letters.length() < JottoModel.NUM_LETTERS)
            letters.append(ch);
      }
      super.insertString(offs, letters.toString(), a);
   }
}
