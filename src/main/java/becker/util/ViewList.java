package becker.util;

import java.util.ArrayList;

/**
 * The views of a model. A model holds one and calls <code>updateAllViews</code> whenever its
 * state changes.
 */
public class ViewList
{
   private ArrayList<IView> views = new ArrayList<IView>();

   /** Adds a view to the list. */
   public void addView(IView view)
   {
      this.views.add(view);
   }

   /** Removes a view from the list. */
   public void removeView(IView view)
   {
      this.views.remove(view);
   }

   /** Updates every view in the list, in the order they were added. */
   public void updateAllViews()
   {
      for (IView view : this.views)
      {
         view.updateView();
      }
   }
}
