package becker.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of an object. The object holds one, passes its
 * <code>IObservable</code> methods on to it, and calls <code>notifyObservers</code> on each
 * change. Observers may be added while others are being told.
 */
public class Observers implements IObservable
{
   private CopyOnWriteArrayList<IObserver> observers = new CopyOnWriteArrayList<IObserver>();

   public void addObserver(IObserver observer)
   {
      this.observers.add(observer);
   }

   public void removeObserver(IObserver observer)
   {
      this.observers.remove(observer);
   }

   public void removeObservers()
   {
      this.observers.clear();
   }

   /**
    * Tells every observer, in the order they were added, of a change.
    * @param observed the object that changed
    * @param arg what it says of the change
    */
   public void notifyObservers(Object observed, Object arg)
   {
      for (IObserver observer : this.observers)
      {
         observer.update(observed, arg);
      }
   }
}
