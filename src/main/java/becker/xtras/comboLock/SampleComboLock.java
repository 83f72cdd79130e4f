package becker.xtras.comboLock;

/**
  Sample implementation of an IComboLock.<p>

  Here it is used to model a lock with a three number
  combination.  To unlock<p>
  
  <pre>
  SampleComboLock cl = new SampleComboLock(10, 20, 45);
  cl.unlock(10, 20, 45);
  // Sets isLocked() to false
  </pre>
  
  @see IComboLock
  @see ComboLock
  @see ComboLockGUI
*/
public final class SampleComboLock extends ComboLock
{
    /**
      Constructs a combination lock.<p>
      
      @param x The first component of the combination
      @param y The second component of the combination
      @param z The third component of the combination
    */
    public SampleComboLock (int x, int y, int z)
    {
        // ComboLock is package-private; this public final subclass lets code outside the package
        // create locks with the same behaviour.
        super (x, y, z);
    }
}
