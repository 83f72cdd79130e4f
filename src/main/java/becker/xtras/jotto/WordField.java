package becker.xtras.jotto;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * WordField is a text field for entering words, backed by a WordDocument.
 *
**/

final class WordField extends JTextField 
{
   /**
    * The initial single space is inserted through the WordDocument.
    */
   public WordField()
   { super(" "); }

   /**
    * Swing calls this during JTextField construction, so the field is always backed by a
    * WordDocument.
    */
   protected final Document createDefaultModel() {
		return new WordDocument();
	}
}
