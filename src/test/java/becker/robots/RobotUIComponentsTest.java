/*
 * Builds a city with a thing, a wall, a streetlight and an anonymous robot subclass that records
 * typed keys, puts RobotUIComponents in a frame on the event thread, and drives its controls as a
 * user would. It then checks printing, that a move waits while the simulation is stopped, the file
 * that File > Save writes, and the error dialog for a path that cannot be written. The private
 * showing helper polls the open windows until a component of a type appears, so the test can wait
 * for dialogs that invokeLater opens.
 */
package becker.robots;

import becker.gui.Components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RobotUIComponentsTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   private StringBuilder typed = new StringBuilder();

   @After
   public void closeWindows() throws Exception {
      CityWindow.closeAll();
   }

   /**
    * Start/Stop, the speed slider, the Robots menu, zoom and keys in a window built as the city
    * builds its own; Print gives one page; stopped robots wait; File &gt; Save writes a line a
    * sim, carried things left out.
    */
   @Test(timeout = 20000)
   public void controlsDriveTheCityAndSaveWritesItsLines() throws Exception {
      City city = new City();
      new Thing(city, 1, 3);
      new Wall(city, 1, 1, Direction.NORTH);
      new Streetlight(city, 2, 2, Direction.NORTHWEST, true);
      // Overriding keyTyped records each key the view passes to the robot; the trailing 2 is its
      // backpack count, which ends its saved line.
      Robot robot = new Robot(city, 1, 2, Direction.EAST, 2) {
         @Override
         protected void keyTyped(char k) {
            RobotUIComponentsTest.this.typed.append(k);
         }
      };
      RobotUIComponents ui = new RobotUIComponents(city);
      JMenuBar bar = ui.getMenuBar();
      ISimulationControl control = city.getSimulationControl();
      // invokeAndWait runs all this Swing work on the event thread, and the asserts after it see
      // it finished.
      SwingUtilities.invokeAndWait(() -> {
         JFrame frame = new JFrame();
         frame.setJMenuBar(bar);
         frame.setContentPane(ui.getUI());
         frame.pack();
         frame.setVisible(true);

         // The simulation starts out running, so the first click stops it and labels the button
         // Start, and the second click runs it again.
         ui.getStartStopButton().doClick();
         assertFalse(control.isRunning());
         assertEquals("Start", ui.getStartStopButton().getText());
         ui.getStartStopButton().doClick();
         assertTrue(control.isRunning());

         // The slider and the Robots menu share one speed index: the slider sets 3, Faster raises
         // it to 4, and the slider follows.
         ui.getSpeedSlider().setValue(3);
         assertEquals(3, control.getSpeedIndex());
         bar.getMenu(1).getItem(1).doClick();   // Robots > Faster
         assertEquals(4, control.getSpeedIndex());
         assertEquals(4, ui.getSpeedSlider().getValue());
         ui.getSpeedSlider().setValue(ui.getSpeedSlider().getMaximum());

         // A zoom of 30 gives the view a preferred size of 300 by 300.
         ui.getZoom().setValue(30);
         assertEquals(new Dimension(300, 300), ui.getViewObserver().getPreferredSize());

         // A KEY_TYPED event sent straight to the view reaches the robot's keyTyped, checked after
         // this block as "k".
         ui.getViewObserver().dispatchEvent(new KeyEvent(ui.getViewObserver(),
            KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'k'));
         bar.getMenu(1).getItem(0).doClick();   // Robots > Start/Stop
      });
      assertEquals("k", this.typed.toString());
      Graphics2D g = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB).createGraphics();
      // Page 0 prints and page 1 is NO_SUCH_PAGE, so the city prints on a single page.
      assertEquals(Printable.PAGE_EXISTS, ui.getViewObserver().print(g, new PageFormat(), 0));
      assertEquals(Printable.NO_SUCH_PAGE, ui.getViewObserver().print(g, new PageFormat(), 1));

      // The menu's Start/Stop stopped the simulation, so move blocks: after 300 ms the robot is
      // still on avenue 2, and only the button's restart lets it reach avenue 3.
      Thread mover = new Thread(robot::move);
      mover.setDaemon(true);
      mover.start();
      mover.join(300);
      assertEquals(2, robot.getAvenue());
      SwingUtilities.invokeAndWait(() -> ui.getStartStopButton().doClick());
      mover.join();
      assertEquals(3, robot.getAvenue());

      File file = this.folder.newFile("city.txt");
      // invokeLater, since the modal save dialog would keep an invokeAndWait from returning until
      // the dialog closed; showing polls for the chooser instead.
      SwingUtilities.invokeLater(() -> bar.getMenu(0).getItem(0).doClick());   // File > Save...
      JFileChooser c = showing(JFileChooser.class);
      SwingUtilities.invokeAndWait(() -> {
         c.setSelectedFile(file);
         c.approveSelection();
      });
      // An empty task on the event thread returns only after the work queued before it, including
      // writing the file, is done.
      SwingUtilities.invokeAndWait(() -> { });
      assertEquals(Arrays.asList("becker.robots.Thing 1 3", "becker.robots.Wall 1 1 NORTH",
                                 "becker.robots.Streetlight 2 2 NORTHWEST true",
                                 "becker.robots.RobotUIComponentsTest$1 1 3 EAST 2"),
                   Files.readAllLines(file.toPath()));

      // A file that cannot be written is reported.
      SwingUtilities.invokeLater(() -> bar.getMenu(0).getItem(0).doClick());
      JFileChooser again = showing(JFileChooser.class);
      SwingUtilities.invokeAndWait(() -> {
         // The folder "none" does not exist, so writing fails and an error dialog appears.
         again.setSelectedFile(new File(this.folder.getRoot(), "none/city.txt"));
         again.approveSelection();
      });
      assertEquals(JOptionPane.ERROR_MESSAGE, showing(JOptionPane.class).getMessageType());
   }

   /** Waits for a window showing a component of the type, and returns that component. */
   private static <T> T showing(Class<T> type) throws InterruptedException {
      // The sleep comes first, and the loop ends only when a component shows, so one that never
      // shows fails by the test's timeout.
      while (true) {
         Thread.sleep(20);
         for (Window w : Window.getWindows()) {
            if (w.isShowing() && !Components.all(w, type).isEmpty()) {
               return Components.all(w, type).get(0);
            }
         }
      }
   }
}
