package becker.xtras.jotto;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This class creates a GUI for the Jotto puzzle.
**/
public class JottoGUI
{
   ///////// instance variables
   private JFrame frame  = new JFrame("Jotto");
   private Font   font   = new Font("Serif", Font.BOLD, 18);
   private JottoModel model;

   ///////// GUI components
   private LetterPanel   letterPanel;
   private HintPanel     hintPanel;
   private HistoryPanel  historyPanel;
   private InputPanel    inputPanel;


   /**
    * Create the Jotto GUI board
   **/
   public JottoGUI(JottoModel model)
   {
      this.model = model;

      try {
         // Setting EXIT_ON_CLOSE throws AccessControlException when a security manager denies
         // permission to exit the VM.
         this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      }
      catch(AccessControlException e) {
         // On that failure the frame is disposed and construction carries on with the same frame.
         this.frame.dispose();
      }

      // Set up the GUI
      this.hintPanel = new HintPanel(this.model);
      // hintPanel is built first because LetterPanel and InputPanel both take it as an argument.
      this.letterPanel = new LetterPanel(this.model, this.font, this.hintPanel);
      this.historyPanel = new HistoryPanel(model);
      this.inputPanel    = new InputPanel(this.model, this.hintPanel);



      JPanel content = new JPanel();
      content.setLayout( new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      // Add the letter panel on the left side of the GUI
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      // The letter panel spans three rows, matching the three panels stacked to its right.
      gbc.gridheight = 3;
      content.add(this.letterPanel, gbc);

      // Add the History, Hint and Input Panels on the right side of the GUI
      gbc.gridheight = 1;
	   gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.weighty = 0.0;
      // Zero horizontal weight on the right column sends all extra width to the letter panel.
      gbc.weightx = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      content.add(this.historyPanel, gbc);

      ++gbc.gridy;
      content.add(this.hintPanel, gbc);

      ++gbc.gridy;
      // Only the input panel gets vertical weight, so it absorbs any extra height in the right
      // column.
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      content.add(this.inputPanel, gbc);

      // Add the main panel to the frame and display.
      this.frame.setContentPane(content);
      // Initial window size is 720 by 500 pixels.
      this.frame.setSize(720,500);
      this.frame.setVisible(true);
   }


}
