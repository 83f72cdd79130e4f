package becker.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

/** Test helper: finds the parts of the windows a program opens, and reads what they show. */
public final class Components
{
   private Components()
   {
   }

   /** The components of the given type inside root, in layout order. */
   public static <T> List<T> all(Container root, Class<T> type)
   {
      List<T> found = new ArrayList<T>();
      for (Component c : root.getComponents())
      {
         if (type.isInstance(c))
         {
            found.add(type.cast(c));
         }
         if (c instanceof Container)
         {
            found.addAll(all((Container) c, type));
         }
      }
      return found;
   }

   /** The first button inside root labelled text. */
   public static AbstractButton button(Container root, String text)
   {
      for (AbstractButton b : all(root, AbstractButton.class))
      {
         if (text.equals(b.getText()))
         {
            return b;
         }
      }
      throw new AssertionError("no button " + text);
   }

   /** The showing frame with the given title. */
   public static JFrame frame(String title)
   {
      for (Frame f : Frame.getFrames())
      {
         if (f.isShowing() && title.equals(f.getTitle()))
         {
            return (JFrame) f;
         }
      }
      throw new AssertionError("no frame " + title);
   }

   /** Closes every window that is open. */
   public static void disposeAll()
   {
      for (Frame f : Frame.getFrames())
      {
         f.dispose();
      }
   }

   /** What an LED display shows: a cell's lit point as '.', then its character. */
   public static String shown(LedDisplay led)
   {
      StringBuilder s = new StringBuilder();
      for (Component c : led.getComponents())
      {
         LedDisplay.c cell = (LedDisplay.c) c;
         s.append(cell.b ? "." : "").append(cell.a);
      }
      return s.toString();
   }

   /** The component as it paints now, at its present size. */
   public static BufferedImage paint(JComponent c)
   {
      BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
      c.paint(image.getGraphics());
      return image;
   }

   /** How many pixels of the component, as it paints now, have the given colour. */
   public static int pixels(JComponent c, Color color)
   {
      BufferedImage image = paint(c);
      int n = 0;
      for (int x = 0; x < image.getWidth(); x++)
      {
         for (int y = 0; y < image.getHeight(); y++)
         {
            if (image.getRGB(x, y) == color.getRGB())
            {
               n++;
            }
         }
      }
      return n;
   }

   /** Whether two pictures of the same size differ in any pixel. */
   public static boolean differ(BufferedImage a, BufferedImage b)
   {
      for (int x = 0; x < a.getWidth(); x++)
      {
         for (int y = 0; y < a.getHeight(); y++)
         {
            if (a.getRGB(x, y) != b.getRGB(x, y))
            {
               return true;
            }
         }
      }
      return false;
   }
}
