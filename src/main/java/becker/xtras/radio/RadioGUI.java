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
   public RadioGUI( ITuner t1, ITuner t2 )
   {
      f = new JFrame( "AM/FM Radio" );      
      // t1 becomes the AM tuner and t2 the FM tuner, and the radio starts on FM.
      JPanel p = new FrequencyPanel( new RadioModel( t1, t2 ) );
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
