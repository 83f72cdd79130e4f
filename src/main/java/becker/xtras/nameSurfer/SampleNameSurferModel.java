package becker.xtras.nameSurfer;

import becker.util.IView;
import becker.util.ViewList;

import java.util.ArrayList;

/**
  Sample implementation of an INameSurferModel.<p>

  <pre>
  SampleNameSurferModel model = new SampleNameSurferModel (new SampleNameList ("names-data.txt"));
  model.addName ("mary");
  // getNames () now returns { "Mary" }
  </pre>

  @see INameSurferModel
  @see SampleNameSurferView
*/
public final class SampleNameSurferModel implements INameSurferModel
{
    private INameList list;
    private ArrayList<String> names = new ArrayList<String> ();
    private ViewList views = new ViewList ();

    /**
      Constructs a model with no names graphed.

      @param list the names that can be graphed
    */
    public SampleNameSurferModel (INameList list)
    {
        this.list = list;
    }

    /** A name the list lacks changes nothing and notifies no one. */
    public boolean addName (String name)
    {
        String found = this.list.find (name);
        if (found == null)
            return false;
        this.names.add (found);
        this.views.updateAllViews ();
        return true;
    }

    public void clear ()
    {
        this.names.clear ();
        this.views.updateAllViews ();
    }

    public String[] getNames ()
    {
        return this.names.toArray (new String[0]);
    }

    public int[] getRanks (String name)
    {
        return this.list.getRanks (name);
    }

    public void addView (IView view)
    {
        this.views.addView (view);
    }
}
