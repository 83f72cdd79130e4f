package becker.xtras.radio;

import java.security.AccessControlException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 *************************************************************************************
 * RadioGUI is a simple radio combining an AM and FM tuner.
 *************************************************************************************
 */
public class RadioGUI
{  private JFrame f;
   public RadioGUI( ITuner amTuner, ITuner fmTuner )
   {
      f = new JFrame( "AM/FM Radio" );      
      // The radio starts on FM.
      JPanel p = new FrequencyPanel( new RadioModel( amTuner, fmTuner ) );
      f.setContentPane( p );
      f.pack();
      // A security manager can refuse EXIT_ON_CLOSE with AccessControlException; catching it lets
      // construction carry on.
      try
      {
          f.setDefaultCloseOperation( WindowConstants.EXIT_ON_CLOSE );
      }
      catch( AccessControlException be )
      {
          // exiting is not permitted here
          f.dispose();
      }
      f.setVisible( true );
      f.setResizable( false );
   }

}
