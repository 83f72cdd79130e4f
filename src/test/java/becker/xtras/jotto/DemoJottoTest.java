/*
 * Plays a whole Jotto game through JottoGUI, set up as DemoJotto sets it up. It covers scored and
 * refused guesses, the letter board, each of the five hints, a win, a new game at each level, and
 * a loss by using up the guesses. Every GUI action goes through act, which queues the action on
 * the event thread, then closes any message dialog it opened and returns that dialog's text, so
 * the test thread is never stuck behind a modal dialog. The Spy word list records each level and
 * word the model picks, so the test knows each new target. The widgets are found once, when the
 * window is built, and kept in fields.
 */
package becker.xtras.jotto;

import static org.junit.Assert.*;
import static becker.gui.Components.all;
import static becker.gui.Components.button;

import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** DemoJotto's game, played through the window as DemoJotto builds it. */
public class DemoJottoTest
{
   /** SampleWordList that remembers the level and word of the last new game. */
   static class Spy extends SampleWordList
   {
      /**
       * Stays -1 until randomWord is first called.
       */
      int level = -1;
      Word last;

      public Word randomWord(int level)
      {
         this.level = level;
         return this.last = super.randomWord(level);
      }
   }

   private JFrame frame;
   private JottoModel model;
   private WordField field;
   private AbstractButton guess, hint, newGame;
   private JComboBox<?> hints, letter, level;
   private JTable history;
   private LetterPanel board;

   @After
   public void dispose() throws Exception
   {
      // Disposes on the event thread. frame is still null if the window was never found.
      if (this.frame != null)
         SwingUtilities.invokeAndWait(this.frame::dispose);
   }

   @Test
   public void playsDemoJotto() throws Exception
   {
      Spy words = new Spy();
      SampleGuessEvaluator eval = new SampleGuessEvaluator();
      // This model is thrown away. It is built only so that Spy records the level a game with no
      // target starts at.
      new JottoModel(words, eval);   // DemoJotto's first game, with no target
      int firstLevel = words.level;
      this.model = new JottoModel("BENCH", words, eval);
      this.model.addHint(new SampleHintContainsLetter());
      this.model.addHint(new SampleHintWithoutLetter());
      this.model.addHint(new SampleHintWithAllLetters());
      this.model.addHint(new SampleHintWithSomeLetters(3));
      this.model.addHint(new SampleHintConsistentWithGuesses(eval));
      SwingUtilities.invokeAndWait(() -> {
         new JottoGUI(this.model);
         // Picks the showing frame titled "Jotto" from all the open windows.
         for (Window w : Window.getWindows())
            if (w instanceof JFrame && "Jotto".equals(((JFrame)w).getTitle()) && w.isShowing())
               this.frame = (JFrame)w;
         this.field = all(this.frame, WordField.class).get(0);
         this.guess = button(this.frame, "Guess");
         this.hint = button(this.frame, "Hint");
         this.newGame = button(this.frame, "New Game");
         // In the hint panel, the first combo box picks the hint and the second picks its letter.
         this.hints = all(all(this.frame, HintPanel.class).get(0), JComboBox.class).get(0);
         this.letter = all(all(this.frame, HintPanel.class).get(0), JComboBox.class).get(1);
         this.level = all(all(this.frame, InputPanel.class).get(0), JComboBox.class).get(0);
         this.history = all(this.frame, JTable.class).get(0);
         this.board = all(this.frame, LetterPanel.class).get(0);
      });

      // The level box starts on the first game's level.
      assertEquals(firstLevel, this.level.getSelectedIndex());

      // Guesses are scored; an unknown word is refused and not counted.
      assertNull(this.guess("coach"));
      // COACH against BENCH: C and H match in the last two places and no other letter is shared,
      // so the row reads guess, exact, partial as "COACH 2 0".
      assertEquals("COACH 2 0", this.row(0));
      // The refusal comes as a dialog message. Neither the table nor the model counts the refused
      // guess.
      assertEquals("The word 'ZZZZZ' isn't recognized.", this.guess("ZZZZZ"));
      assertEquals(1, this.history.getRowCount());
      assertEquals(1, this.model.getGuesses().length);

      // The board follows a guess with no match, and the player's clicks.
      assertNull(this.guess("QUIRK"));
      assertEquals("Absent", this.column('Q'));
      // The first click moves a letter from Not known to Absent and the second moves it to
      // Present. The loop leaves C, E, H and N as Present.
      for (char ch : "CEHN".toCharArray())
      {
         this.act(() -> button(this.board, ""+ch).doClick());
         assertEquals("Absent", this.column(ch));
         this.act(() -> button(this.board, ""+ch).doClick());
      }
      assertEquals("Present", this.column('H'));
      // getLetters returns the letters in alphabetical order.
      assertEquals("CEHN", new String(this.model.getLetters(LetterBoard.PRESENT)));
      assertEquals("Not known", this.column('Z'));

      // Each hint returns words that fit it.
      this.checkHint(0, 'Q', w -> w.contains("Q"));
      this.checkHint(1, 'E', w -> !w.contains("E"));
      // Each lookahead needs one of C, E, H and N somewhere in the word, so the word holds all
      // four known-present letters.
      this.checkHint(2, 'A', w -> w.matches("(?=.*C)(?=.*E)(?=.*H)(?=.*N).*"));
      // Removing every letter but C, E, H and N and then counting the distinct letters left checks
      // that at least three of them appear.
      this.checkHint(3, 'A', w -> w.replaceAll("[^CEHN]", "").chars().distinct().count() >= 3);
      // A word fits when it scores against both earlier guesses the same way BENCH did.
      this.checkHint(4, 'A', w -> score(eval, w, "COACH").equals("2 0")
         && score(eval, w, "QUIRK").equals("0 0"));

      // Finding the word ends the game.
      assertEquals("You found the word BENCH.", this.guess("bench"));
      // After a win the Guess button stays disabled until a new game starts.
      assertFalse(this.guess.isEnabled());

      // A new game at each difficulty; observers told of it find the guess history cleared.
      int[] guessesAtNewGame = {-1};
      this.model.addObserver((o, arg) -> {
         if (JottoModel.NEW_GAME.equals(arg))
            guessesAtNewGame[0] = this.model.getGuesses().length;
      });
      // The level is chosen in the combo box before New Game, and Spy confirms the model asked the
      // word list for that level.
      for (int i = 0; i < JottoModel.LEVELS.length; i++)
      {
         int lvl = i;
         this.act(() -> this.level.setSelectedIndex(lvl));
         assertNull(this.act(this.newGame::doClick));
         assertEquals(lvl, words.level);
         // For every level but the last, the chosen word's difficulty must equal the level index.
         if (lvl < JottoModel.LEVELS.length-1)
            assertEquals(lvl, words.last.getDifficulty());
         assertEquals(0, this.history.getRowCount());
         assertEquals(0, guessesAtNewGame[0]);
         assertEquals("Not known", this.column('Q'));
         assertTrue(this.guess.isEnabled());
      }

      // Using up the guesses ends the game.
      String target = words.last.getWord();
      // Asks for MAX_GUESSES words that are not the target. All but the last are plain misses, and
      // the last one triggers the out-of-guesses message.
      Word[] wrong = words.getWords(JottoModel.MAX_GUESSES, w -> !w.getWord().equals(target));
      for (int i = 0; i < wrong.length-1; i++)
         assertNull(this.guess(wrong[i].getWord()));
      assertEquals("No guesses left. The word was "+target+".",
         this.guess(wrong[wrong.length-1].getWord()));
      assertEquals(JottoModel.MAX_GUESSES, this.history.getRowCount());
      assertFalse(this.guess.isEnabled());
   }

   /**
    * Selects the hint and letter, clicks Hint, and takes the words after the first colon of the
    * dialog message, split on whitespace. It requires at least one word of NUM_LETTERS letters,
    * and every word must pass fits.
    */
   private void checkHint(int index, char ch, Predicate<String> fits) throws Exception
   {
      this.act(() -> { this.hints.setSelectedIndex(index); this.letter.setSelectedItem(ch); });
      String msg = this.act(this.hint::doClick);
      String[] found = msg.substring(msg.indexOf(':')+1).trim().split("\\s+");
      assertTrue(msg, found.length > 0 && found[0].length() == JottoModel.NUM_LETTERS);
      for (String w : found)
         assertTrue(msg, fits.test(w));
   }

   /**
    * Formats exact and partial counts as "exact partial", the same way row shows them.
    */
   private static String score(IGuessEvaluator eval, String a, String b)
   {
      MatchCount mc = eval.countMatches(a, b);
      return mc.getExact()+" "+mc.getPartial();
   }

   /**
    * Types the word and clicks Guess in one event-thread task. It returns the dialog message, or
    * null when no dialog opened.
    */
   private String guess(String word) throws Exception
   { return this.act(() -> { this.field.setText(word); this.guess.doClick(); }); }

   /**
    * Joins the guess, exact and partial columns of row r with single spaces.
    */
   private String row(int r)
   {
      return this.history.getValueAt(r, 0)+" "+this.history.getValueAt(r, 1)+" "
         +this.history.getValueAt(r, 2);
   }

   // The header of the board column that shows the letter ch.
   private String column(char ch) throws Exception
   {
      String[] text = new String[1];
      SwingUtilities.invokeAndWait(() -> text[0] = ((JLabel)button(this.board, ""+ch)
         .getParent().getParent().getComponent(0)).getText());
      return text[0];
   }

   // Runs r on the event thread; returns the message of the dialog it opens (then closed), or null.
   private String act(Runnable r) throws Exception
   {
      String[] msg = new String[1];
      SwingUtilities.invokeLater(r);
      SwingUtilities.invokeAndWait(() -> {
         for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isShowing())
            {
               msg[0] = all((JDialog)w, JOptionPane.class).get(0).getMessage().toString();
               w.dispose();
            }
      });
      SwingUtilities.invokeAndWait(() -> { });
      return msg[0];
   }
}
