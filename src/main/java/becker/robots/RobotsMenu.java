/*
 * Builds a menu whose items pass each choice straight to the given simulation control; the menu
 * keeps no state of its own.
 */
package becker.robots;

import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The Robots menu: starts or stops the robots, and makes them faster or slower.
 */
final class RobotsMenu extends JMenu {
   RobotsMenu(ISimulationControl control) {
      super("Robots");
      this.setMnemonic(KeyEvent.VK_R);
      this.add(item("Start/Stop", KeyEvent.VK_S, e -> control.toggleRunning()));
      this.add(item("Faster", KeyEvent.VK_F, e -> control.faster()));
      // Slower takes L as its mnemonic because S already belongs to Start/Stop.
      this.add(item("Slower", KeyEvent.VK_L, e -> control.slower()));
   }

   private static JMenuItem item(String text, int mnemonic, ActionListener listener) {
      JMenuItem m = new JMenuItem(text, mnemonic);
      m.addActionListener(listener);
      return m;
   }
}
