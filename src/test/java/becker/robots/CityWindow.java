package becker.robots;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Helps tests of robot programs: sets a city's speed, finds the city a window shows, reads
 * what the city saves and closes the windows.
 */
public final class CityWindow {
   private CityWindow() {
   }

   /** Sets the fastest speed, as the slider at its top does. */
   public static void fastest(City city) {
      ISimulationControl control = city.getSimulationControl();
      control.setSpeedIndex(control.getMaxIndex());
   }

   /** Waits for a window that has shown a city, and returns that city. */
   public static City shown() throws InterruptedException {
      while (true) {
         for (Window w : Window.getWindows()) {
            CityView view = find(w, CityView.class);
            if (w.isShowing() && view != null && view.getDisplay().city.ready) {
               return view.getDisplay().city;
            }
         }
         Thread.sleep(20);
      }
   }

   /** Returns the lines the city's save writes. */
   public static List<String> saved(City city) {
      StringWriter s = new StringWriter();
      city.save("", new PrintWriter(s));
      return Arrays.asList(s.toString().split("\\R"));
   }

   /** Returns the label shown beside a robot. */
   public static String label(Robot robot) {
      return robot.label;
   }

   /** Returns the first component of a kind in a container, or null. */
   public static <T> T find(Component c, Class<T> kind) {
      if (kind.isInstance(c)) {
         return kind.cast(c);
      }
      if (c instanceof Container) {
         for (Component child : ((Container) c).getComponents()) {
            T t = find(child, kind);
            if (t != null) {
               return t;
            }
         }
      }
      return null;
   }

   /** Disposes every window. */
   public static void closeAll() throws Exception {
      SwingUtilities.invokeAndWait(() -> {
         for (Window w : Window.getWindows()) {
            w.dispose();
         }
      });
   }
}
