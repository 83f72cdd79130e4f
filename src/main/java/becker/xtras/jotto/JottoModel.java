package becker.xtras.jotto;

import becker.util.IObservable;
import becker.util.IObserver;
import becker.util.Observers;
import becker.util.Test;

import java.util.ArrayList;

/**
 * The guts and most key parts for the Jotto game.  JottoModel stores the target
 * word, information about guess history, manages associations with the word list,
 * and implements IObservable so that other classes can respond when the state changes.
 *
**/

public class JottoModel implements IObservable
{
   ///////// instance variables
   private String      target;         // The user has sought to determine this.
   private IWordList          wordList;       // All words known to this program.
   private LetterBoard letterBoard = new LetterBoard();
   /**
    * Incremented only for accepted guesses and reset with the history in setTarget, so it tracks
    * guesses.size().
    */
   private int         guessCount  = 0;
   private ArrayList<Guess>   guesses     = new ArrayList<Guess>();
   private Observers   observers = new Observers();

   /** Used for all processing of Guesses **/
   private IGuessEvaluator evaluator;

   /** The Hints available to the user **/
   private ArrayList<Hint> hints = new ArrayList<Hint>();

   // Constants
   /** The difficulty levels. **/
   public final static String[] LEVELS =
      {"Easy", "Medium", "Hard", "Any Difficulty"};

   /** Maximum number of guesses in a game before the game ends. **/
   public final static int MAX_GUESSES  = 12;
   /** Number of letters in the target word. **/
   public final static int NUM_LETTERS  = 5;

   /** NewGame is returned as part of the object provided to observers when a
     game begins.***/
   public final static String NEW_GAME = "NewGame";


   /**
    * Constructor for the JottoModel class, using a SampleWordList and a
    * SampleGuessEvaluator.
   **/
   public JottoModel()
   { this(new SampleWordList(), new SampleGuessEvaluator()); }

   /**
    * A null target makes the main constructor pick a random word from the list.
    */
   public JottoModel(IWordList inputWordList)
   { this(null, inputWordList, new SampleGuessEvaluator()); }

   public JottoModel(IWordList inputWordList, IGuessEvaluator evaluator)
   { this(null, inputWordList, evaluator); }

   /**
    * Creates a JottoModel, using the provided <i>inputWordList</i> as the wordList.
    * The evaluator is checked against known word pairs.  If <i>target</i> is null,
    * a random word from the wordList is used as the target.
   **/
   public JottoModel(String target, IWordList inputWordList, IGuessEvaluator evaluator)
   {
      this.wordList = inputWordList;
      this.evaluator= evaluator;

      // Make sure the guessEvaluator is properly configured
      this.verifyEvaluator("COACH", "BENCH", 2, 0);
      this.verifyEvaluator("COACH", "FLOAT", 0, 2);
      this.verifyEvaluator("COACH", "COCOA", 2, 2);
      this.verifyEvaluator("COACH", "ACORN", 0, 3);
      // OCCUR has two C's, which must pair with COACH's two C's. With the O, that makes 3
      // partials.
      this.verifyEvaluator("COACH", "OCCUR", 0, 3);
      this.verifyEvaluator("COACH", "TOAST", 2, 0);

      // With no target supplied, the word comes from randomWord(1). The length check below applies
      // to both paths.
      if (target == null)
         this.target = this.wordList.randomWord(1).getWord();
      else
         this.target =  target;
      // A target whose length differs from NUM_LETTERS is rejected. Unlike setTarget, this path
      // does not uppercase the target.
      if (this.target.length() != NUM_LETTERS)
         throw new IllegalArgumentException("Target has "+this.target.length()+"; should be "
          +NUM_LETTERS+".");

   }

   /**
    * Verifies that <i>evaluator</i> is properly configured.
   **/
   private void verifyEvaluator(String w1, String w2, int exact, int partial)
   {
      // Each pair is scored in both orders because makeGuess passes (guess, target), while
      // SampleHintConsistentWithGuesses passes a candidate word in the guess position. The
      // evaluator must give the same result either way.
      MatchCount mc1 = evaluator.countMatches(w1, w2);
      MatchCount mc2 = evaluator.countMatches(w2, w1);

      // Exact matches
      if (mc1.getExact() != exact)
         throw new Error("Testing guess evaluator with '"+w1+"' and '"+w2
            +" gave "+mc1.getExact()+" exact matches but "+exact+" were expected.");
      if (mc2.getExact() != exact)
         throw new Error("Testing guess evaluator with '"+w2+"' and '"+w1
            +" gave "+mc2.getExact()+" exact matches but "+exact+" were expected."
            +"  The pair passed the test when the order was reversed.");
      // Partial matches
      if (mc1.getPartial() != partial)
         throw new Error("Testing guess evaluator with '"+w1+"' and '"+w2
            +" gave "+mc1.getPartial()+" partial matches but "+partial+" were expected.");
      if (mc2.getPartial() != partial)
         throw new Error("Testing guess evaluator with '"+w2+"' and '"+w1
            +" gave "+mc2.getPartial()+" partial matches but "+partial+" were expected."
            +"  The pair passed the test when the order was reversed.");
   }

   /**
    * Adds a new Hint to this JottoModel.  This Hint may be returned when
    * {@link #getHints} is next called.
   **/
   public void addHint(Hint newHint)
   { this.hints.add(newHint); }

   /**
    * Returns the current Hints available to users.
    * <p>
    * Methods for this class should not generally be called.
   **/
   final Hint[] getHints()
   { return this.hints.toArray(new Hint[0]); }

   /**
    * Returns the current Guesses.
    * <p>
    * Methods for this class should not generally be called.
   **/
   final Guess[] getGuesses()
   { return this.guesses.toArray(new Guess[0]); }

   /**
    * Returns the word list for the puzzle being solved.
    * <p>
    * Methods for this class should not generally be called.
   **/
   final IWordList getWordList()
   { return this.wordList; }

   /**
    * Returns the Jotto LetterBoard.
    * <p>
    * Methods for this class should not generally be called.
   **/
   final LetterBoard getLetterBoard()
   { return this.letterBoard; }

   /**
    * Returns an array of the characters in letters column <i>col</i>.
    * <p>
    * Methods for this class should not generally be called.
   **/
   final char[] getLetters(int col)
   { return this.letterBoard.getLetters(col); }

   /**
    * Selects the target word at random from this JottoModel's wordList and has the
    * model treat that word as the puzzle to be solved.  Resets the Guess history
    * and LetterBoard when the target is set.
    *
    * @param level passed to the wordList to select the random word.
   **/
   final void setRandomTarget(int level)
   {
      // The word's length is not checked on this path, unlike in the constructor.
      Word random = this.wordList.randomWord(level);
      this.setTarget(random.getWord());
   }

   /**
    * Records <i>target</i>, in uppercase, as the word that the user seeks to find.
    * Resets the Guess history and the LetterBoard when the target is set.
    * <p>
    * Notifies observers of the new game and of the new LetterBoard.
   **/
   final void setTarget(String target)
   {
      // Uppercased, so guesses must be uppercase to equal the target in makeGuess.
      this.target = target.toUpperCase();

      // Reset the puzzle state
      this.letterBoard = new LetterBoard();
      // Clear the guess history
      this.guessCount  = 0;
      this.guesses.clear();
      // Observers get NEW_GAME and then the fresh board, once the guess history is cleared.
      this.observers.notifyObservers(this, NEW_GAME);
      this.observers.notifyObservers(this, this.letterBoard);
   }


   /**
    * The user has made the guess <i>guess</i>.  Updates the JottoModel's state to
    * reflect that guess, checks to see if the target has been successfully
    * guessed, makes a Guess, and so forth.<p>
    * Observers are sent the
    * appropriate message.
    * <p>
    * If the guess matches the target word, observers will receive a GameOver(0, target).
    * If the guess is the final allowed guess and it does not match the target,
    * observers will receive a GameOver(2, target).
   **/
   final void makeGuess(String guess)
   {
      // Ensure that the word proposed is in the dictionary
      if (!this.wordList.contains(guess) && !guess.equals(target))
      {
         // An unknown word is reported as a plain String message and is not counted against
         // MAX_GUESSES. The target itself is always accepted, even when the word list lacks it.
         this.observers.notifyObservers(this, "The word '"+guess+
            "' isn't recognized.");
         return;
      }

      // Grade the word in this guess.
      MatchCount mc = this.evaluator.countMatches(guess, this.target);
      Guess g = new Guess(guess, mc.getExact(), mc.getPartial());
      this.guesses.add(g);

      // Update the letter board with this guess
      this.letterBoard.addGuess(guess);
      // A total of 0 means no letter of the guess occurs in the target. A total of NUM_LETTERS
      // means every letter of the guess is matched.
      if (g.getExact()+g.getPartial() == 0)
         this.letterBoard.markAbsent(guess);
      else
         if (g.getExact()+g.getPartial() == NUM_LETTERS)
            this.letterBoard.markPresent(guess);

      // Tell observers about the new game state.
      this.observers.notifyObservers(this, g);
      // Observers receive the Guess, then the updated board, then any GameOver, in that order.
      this.observers.notifyObservers(this, this.letterBoard);

      // Counted after the notifications, so the MAX_GUESSES-th accepted guess triggers GameOver.
      ++this.guessCount;
      // The win is tested first, so a correct final guess reports GameOver(0), not GameOver(2).
      if (g.getExact() == NUM_LETTERS)
         this.observers.notifyObservers(this, new GameOver(0, this.target));
      else if (this.guessCount >= MAX_GUESSES)
         this.observers.notifyObservers(this, new GameOver(2, this.target));
   }

   /**
    * Tells the Letter Board to mark <i>ch</i> in column <i>col</i>.
    * <p>
    * Methods for this class should not generally be called.
   **/
   final void markLetter(char ch, int col)
   {
      this.letterBoard.markLetter(ch, col);
      // Every manual mark is pushed to observers so the board display stays current.
      this.observers.notifyObservers(this, this.letterBoard);
   }

   ////////////////////////// Observers part of the class //////////////////////////

   /**
    * Causes this JottoModel to forget all previously registered
    * observers.<p>
    * Methods for this class should not generally be called.
   **/
   public void removeObservers()
   { this.observers.removeObservers(); }

   /**
    * Causes <i>obs</i> to stop receiving observations from this JottoModel.<p>
    * Methods for this class should not generally be called.
   **/
   public void removeObserver(IObserver obs)
   { this.observers.removeObserver(obs); }

   /**
    * Registers <i>obs</i> as an observer of this JottoModel's actions.
    * <p>
    * Methods for this class should not generally be called.
   **/
   public void addObserver(IObserver obs)
   { this.observers.addObserver(obs); }

   ///////////////////////////// testing ///////////////////////////

   /**
    * Tests the JottoModel constructor.
   **/
   public static void main(String[] args)
   {
      JottoModel model = new JottoModel();

      // Expects the default SampleWordList to hold exactly 4247 words.
      Test.ckEquals("known words", 4247, model.wordList.numWords());
   }

}
