package becker.xtras.nameSurfer;

import becker.util.IView;

/**
  The names being graphed, chosen from an INameList.<p>

  @see SampleNameSurferModel
  @see SampleNameSurferView
*/
public interface INameSurferModel
{
    /**
      Adds a name to those graphed if the list has it, whatever its case.

      @param name the name to add
      @return true if the list has the name
    */
    public boolean addName (String name);

    /** Removes all the names graphed. */
    public void clear ();

    /**
      Gets the names graphed, in the order added, as the list spells them.

      @return the names graphed
    */
    public String[] getNames ();

    /**
      Gets the ranks of a name graphed.

      @param name a name in the list
      @return one rank a decade from <code>INameList.FIRST_DECADE</code> on; 0 = not ranked
    */
    public int[] getRanks (String name);

    /**
      Adds a view to be updated on every change to the names graphed.

      @param view The view to be added
    */
    public void addView (IView view);
}
