package becker.xtras.comboLock;

import becker.util.IView;
import becker.util.ViewList;

/**
  ComboLock is a sample implementation of a
  mechanical lock that can be opened
  with a three number combination.<p>
*/
class ComboLock implements IComboLock
{
    private int x, y, z; // combination
    /**
     * A new lock always starts locked.
     */
    private boolean locked = true; // status of lock
    private ViewList views; // for updating views
    
    /** 
      Constructs a ComboLock.
      
      @param x the first number
      @param y the second number
      @param z the third number
    */
    public ComboLock (int x, int y, int z)
    {
        this.views = new ViewList ();
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public boolean isLocked ()
    {
        return this.locked;
    }

 
    /**
     * Views are notified even if the lock was already locked.
     */
    public void lock ()
    {
        this.locked = true;
        this.views.updateAllViews ();
    }
    
    public void unlock (int x, int y, int z)
    {
        // Trying to unlock an open lock changes nothing and notifies no one; a wrong combination
        // still notifies views.
        if (this.locked)
        {
            // Opens only on an exact match in order: a lock built with 10, 20, 30 rejects 30, 20,
            // 10.
            this.locked = this.x != x || this.y != y || this.z != z;
            this.views.updateAllViews ();
        }
    }
    
    public void addView (IView view)
    {
        this.views.addView (view);
    }
}
