package becker.xtras.imageTransformation;

import becker.util.IView;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
  ImageTransformerGUI is the standard user interface for
  ITransformations. It shows the model's picture, an Open... button
  that loads an image file as greys, and a button for each
  transformation.<p>
*/
public class ImageTransformerGUI implements IView
{
    private ITransformations model;
    private JFrame frame;
    private JLabel picture = new JLabel ();
    private JFileChooser chooser = new JFileChooser (".");
    private JPanel buttons = new JPanel ();

    /**
      Builds and shows the window: the picture above a row of buttons.

      @param model the picture and its transformations
    */
    public ImageTransformerGUI (ITransformations model)
    {
        this.model = model;
        this.frame = new JFrame ("Image Transformer");

        this.addButton ("Open\u2026", e -> {
            if (this.chooser.showOpenDialog (this.frame) == JFileChooser.APPROVE_OPTION)
                this.open (this.chooser.getSelectedFile ());
        });
        this.addButton ("Darken", e -> model.darken ());
        this.addButton ("Brighten", e -> model.brighten ());
        this.addButton ("Invert", e -> model.invert ());
        this.addButton ("Flip Horizontally", e -> model.flipHorizontally ());
        this.addButton ("Rotate", e -> model.rotate ());

        this.picture.setHorizontalAlignment (JLabel.CENTER);
        this.frame.add (new JScrollPane (this.picture), BorderLayout.CENTER);
        this.frame.add (this.buttons, BorderLayout.SOUTH);
        this.model.addView (this);
        this.updateView ();

        this.frame.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        this.frame.setSize (700, 500);
        this.frame.setVisible (true);
    }

    private void addButton (String label, ActionListener listener)
    {
        JButton button = new JButton (label);
        button.addActionListener (listener);
        this.buttons.add (button);
    }

    /**
      Reads an image file into the model as greys, each the average of
      the pixel's red, green and blue. A file that cannot be read gives
      a message and leaves the picture as it was.
    */
    void open (File file)
    {
        BufferedImage image = null;
        try
        {
            // read returns null for a file in no image format it knows.
            image = ImageIO.read (file);
        }
        catch (IOException ex)
        {
        }
        if (image == null)
        {
            JOptionPane.showMessageDialog (this.frame, file.getName () + " cannot be read as an image.",
                                           "Open", JOptionPane.ERROR_MESSAGE);
            return;
        }
        int[][] greys = new int[image.getHeight ()][image.getWidth ()];
        for (int r = 0; r < greys.length; r++)
        {
            for (int c = 0; c < greys[r].length; c++)
            {
                int rgb = image.getRGB (c, r);
                greys[r][c] = ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3;
            }
        }
        this.model.setPixels (greys);
    }

    /** Shows the model's current picture. */
    public void updateView ()
    {
        int[][] pixels = this.model.getPixels ();
        BufferedImage image = new BufferedImage (pixels[0].length, pixels.length,
                                                 BufferedImage.TYPE_INT_RGB);
        for (int r = 0; r < pixels.length; r++)
        {
            for (int c = 0; c < pixels[r].length; c++)
            {
                image.setRGB (c, r, pixels[r][c] * 0x010101);
            }
        }
        this.picture.setIcon (new ImageIcon (image));
    }
}
