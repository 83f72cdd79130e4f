package becker.util;

/**
 * An object that tells its observers of its changes.
 */
public interface IObservable
{
   /** Adds an observer to be told of every change. */
   public void addObserver(IObserver observer);

   /** Removes one observer. */
   public void removeObserver(IObserver observer);

   /** Removes every observer. */
   public void removeObservers();
}
