package becker.xtras.demos;

import becker.xtras.nameSurfer.SampleNameList;
import becker.xtras.nameSurfer.SampleNameSurferModel;
import becker.xtras.nameSurfer.SampleNameSurferView;

import java.security.AccessControlException;

import javax.swing.JFrame;

/**
  DemoNameSurfer demonstrates the use of SampleNameSurferView
  with SampleNameSurferModel and SampleNameList.
 
  @see  becker.xtras.nameSurfer.SampleNameSurferView
  @see  becker.xtras.nameSurfer.SampleNameList
  @see  becker.xtras.nameSurfer.SampleNameSurferModel
 */
public final class DemoNameSurfer
{   
    public static void main (String[] args)
    {
        // Read list of names from a file
        SampleNameList nameList = new SampleNameList ("names-data.txt");
        
        // Create a model for the name list
        SampleNameSurferModel model = new SampleNameSurferModel (nameList);
        
        // Create a view for the model
        SampleNameSurferView view = new SampleNameSurferView (model);

        // Create a JFrame for the view
        JFrame frame = new JFrame ("NameSurfer");
        frame.setSize (600, 500);
        
        try
        {
            // Setting EXIT_ON_CLOSE throws where the security policy forbids exiting the JVM;
            // catching it lets main go on to show the frame.
            frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        }
        catch (AccessControlException e)
        {
            frame.dispose ();
        }

        // The content pane is installed before the frame is made visible.
        frame.setContentPane (view);
        
        // show the JFrame
        frame.setVisible (true);
    }
}
