package becker.xtras.gasPump;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A listener for a MeterPanel to alert it to when it should set itself
 * to be the "selected" one.
 */

final class SelectListener implements ActionListener
{  private MeterPanel   panel;   
    
   SelectListener(MeterPanel p)
   {  panel = p;
   }
   
   /**
    * Selects this panel's meter; MultiMeter.select then refreshes every panel's highlight.
    */
   public final void actionPerformed(ActionEvent ignore)
   {  panel.group.select(panel.index);
   }
}
