package becker.xtras.demos;

import becker.xtras.comboLock.ComboLockGUI;
import becker.xtras.comboLock.SampleComboLock;

/**
  DemoComboLock demonstrates ComboLockGUI with SampleComboLock.
 
  @see becker.xtras.comboLock.ComboLockGUI
  @see becker.xtras.comboLock.SampleComboLock
 */
public class DemoComboLock
{
    // Cannot be instanced
    private DemoComboLock () { }

    public static void main (String[] args)
    {
        // Every part of the combination lies within the sliders' 0 to 100 range, so it can be
        // dialed.
        SampleComboLock lock =
           new SampleComboLock (10, 20, 30);
        // The GUI constructor shows its own window.
        ComboLockGUI comboLockGUI =
           new ComboLockGUI (lock);
    }
}
