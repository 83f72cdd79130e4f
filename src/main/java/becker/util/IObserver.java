package becker.util;

/**
 * An object that is told of changes to an object it observes.
 */
public interface IObserver
{
   /**
    * Called when the observed object changes.
    * @param observed the object that changed
    * @param arg what it says of the change; may be null
    */
   public void update(Object observed, Object arg);
}
