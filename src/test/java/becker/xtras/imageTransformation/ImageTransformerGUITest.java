/*
 * Opens a small grey PNG in ImageTransformerGUI and clicks each transformation button. After each
 * click it checks the picture on screen against a second SampleTransformations that applies the
 * same steps directly. It also opens a file that is not an image: it waits for the error dialog,
 * closes it, and checks that the model still holds the same pixel array. Levels are read back from
 * the image in the frame's icon label.
 */
package becker.xtras.imageTransformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import becker.gui.Components;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageTransformerGUITest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder ();

    /**
     * Two rows of three grey levels within 0 to 255, including both ends of that range.
     */
    private static final int[][] GREYS = {{0, 60, 120}, {180, 240, 255}};

    @After
    public void closeWindows ()
    {
        Components.disposeAll ();
    }

    // As the demo: open an image, then click each transformation's button and see the result.
    @Test
    public void opensAnImageAndShowsEachTransformation () throws Exception
    {
        BufferedImage image = new BufferedImage (3, 2, BufferedImage.TYPE_INT_RGB);
        for (int r = 0; r < 2; r++)
            for (int c = 0; c < 3; c++)
                image.setRGB (c, r, GREYS[r][c] * 0x010101);
        File file = this.folder.newFile ("small.png");
        ImageIO.write (image, "png", file);

        ImageTransformerGUI gui = new ImageTransformerGUI (new SampleTransformations ());
        gui.open (file);
        assertArrayEquals (GREYS, shown ());

        SampleTransformations expected = new SampleTransformations ();
        // The expected model starts from what the window shows, so both models begin from the same
        // pixels.
        expected.setPixels (shown ());
        String[] labels = {"Darken", "Brighten", "Invert", "Flip Horizontally", "Rotate"};
        // The steps are in the same order as the labels. Each one runs right after its button is
        // clicked, so both models build up the same changes.
        Runnable[] steps = {expected::darken, expected::brighten, expected::invert,
                            expected::flipHorizontally, expected::rotate};
        for (int i = 0; i < labels.length; i++)
        {
            Components.button (Components.frame ("Image Transformer"), labels[i]).doClick ();
            steps[i].run ();
            assertArrayEquals (labels[i], expected.getPixels (), shown ());
        }
    }

    /**
     * The timeout keeps the polling loop below from running forever if no dialog ever appears.
     */
    @Test(timeout = 10000)
    public void fileThatIsNotAnImageGivesAMessageAndKeepsThePicture () throws Exception
    {
        File file = this.folder.newFile ("notes.png");
        Files.writeString (file.toPath (), "not an image");
        SampleTransformations model = new SampleTransformations ();
        int[][] before = model.getPixels ();
        ImageTransformerGUI gui = new ImageTransformerGUI (model);

        // open does not return while its message is showing, so it runs on a separate thread. The
        // test thread polls the windows for the dialog, then closes it, then joins.
        Thread opening = new Thread (() -> gui.open (file));
        opening.start ();
        JDialog message = null;
        while (message == null)
        {
            Thread.sleep (50);
            for (Window w : Window.getWindows ())
                if (w instanceof JDialog d && d.isShowing ())
                    message = d;
        }
        message.dispose ();
        opening.join ();
        // assertSame needs the very same array object, so it fails if the model was given any new
        // pixels, even equal ones.
        assertSame (before, model.getPixels ());
    }

    // The levels of the picture the window shows, one array a row.
    private static int[][] shown ()
    {
        for (JLabel label : Components.all (Components.frame ("Image Transformer"), JLabel.class))
        {
            if (label.getIcon () != null)
            {
                BufferedImage image = (BufferedImage) ((ImageIcon) label.getIcon ()).getImage ();
                int[][] levels = new int[image.getHeight ()][image.getWidth ()];
                for (int r = 0; r < levels.length; r++)
                    for (int c = 0; c < levels[r].length; c++)
                        levels[r][c] = image.getRGB (c, r) & 255;
                return levels;
            }
        }
        return null;
    }
}
