package becker.xtras.comboLock;

import becker.util.IView;

/**
  Interface for combination locks.  The locked status can be read
  from the combination lock, the lock can be locked using the
  <code>lock ()</code> method and unlocked with the right combination
  using the <code>unlock (int, int, int)</code> method.<p>
  
  @see ComboLock
  @see SampleComboLock
  @see ComboLockGUI
*/
public interface IComboLock
{
    /**
      Indicates whether the combination lock is unlocked or
      locked.
      
      @return Returns true only if the combination lock is locked.
    */
    public boolean isLocked ();

 
    /**
      Tries to unlock the lock with the given combination.
      If the combination is incorrect, the lock
      remains locked. For example,
      <code> 
      if (lock.isLocked ())
      {
         lock.unlock (10, 20, 15);
      }
      </code>
      
      @param x The number associated with the first dial
      @param y The number associated with the second dial
      @param z The number associated with the third dial
    */
    public void unlock (int x, int y, int z);

    /**
      Locks the combination lock, regardless of whether the
      lock was already locked or not.
    */
    public void lock (); 
    
    /**
      Adds a view to this lock. 
      
      @param view The view to be added
    */
    public void addView (IView view);
}
