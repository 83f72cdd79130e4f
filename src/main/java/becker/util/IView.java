package becker.util;

/**
 * A view of a model. The model calls <code>updateView</code> each time its state changes, and
 * the view then reads the new state from the model.
 */
public interface IView
{
   /** Brings the view up to date with its model. */
   public void updateView();
}
