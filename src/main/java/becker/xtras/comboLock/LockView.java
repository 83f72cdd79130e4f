/*
 * Draws a padlock whose shackle is closed while the IComboLock is locked and raised while it is
 * open. It registers itself with the lock, so every state change repaints it through updateView.
 */
package becker.xtras.comboLock;

import becker.util.IView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
  LockView is the standard view for the state of a combination lock.<p>
  
  @see ComboLockGUI
*/
final class LockView extends JComponent implements IView
{
    private IComboLock lock;
    
    LockView (IComboLock lock)
    {
        this.lock = lock;
        setForeground (Color.blue);
        setPreferredSize (new Dimension (150, 150));
        this.lock.addView (this);
        // Repaints once at construction so the first drawing matches the lock's current state.
        updateView ();
    }
    
    public final void updateView ()
    {
        repaint ();
    }

    // Draws a padlock whose shackle is closed when locked and raised when unlocked
    @Override
    public final void paintComponent (Graphics g)
    {
        super.paintComponent (g);
        final int w = getWidth (), h = getHeight ();
        // For a 300 by 200 component, size is min(100, 290) = 100, giving a 100-pixel body whose
        // top sits at y = 80.
        final int size = Math.min (h / 2, w - 10);
        
        int bs = size / 8;  // border size

        g.setColor (Color.black);
        g.fillOval (w / 2 - size / 2, 4 * h / 10, size, size);
        g.fillArc (w / 2 - size / 3, h / 10, 2 * size / 3, 2 * size / 3, 0, 180);
        g.setColor (getBackground ());
        g.fillArc (w / 2 - size / 3 + bs, h / 10 + bs, 2 * size / 3 - bs * 2, 2 * size / 3, 0, 180);
        g.setColor (Color.black);
        g.fillRect (w / 2 + size / 3 - bs, h / 10 + 2 * size / 3/2,  bs, h / 3);
        // The left arm is h/3 long when locked, reaching the body; when open it is only h/10,
        // leaving a gap.
        if (this.lock.isLocked ())
            g.fillRect (w / 2 - size / 3,  h / 10 + 2 * size / 3/2, bs, h / 3);
        else
            g.fillRect (w / 2 - size / 3,  h / 10 + 2 * size / 3/2, bs, h / 10);
    }
}
