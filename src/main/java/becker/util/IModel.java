package becker.util;

/**
 * A model whose views are told each time its state changes.
 */
public interface IModel
{
   /** Adds a view to be updated on every change to this model. */
   public void addView(IView view);

   /** Removes a view so it is no longer updated. */
   public void removeView(IView view);

   /** Updates every view of this model. */
   public void updateAllViews();
}
