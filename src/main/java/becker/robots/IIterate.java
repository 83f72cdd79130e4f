package becker.robots;

import java.util.Iterator;

/**
 * An iteration over sims that can also be used, once, in a for-each loop.
 *
 * @param <E> the kind of sim returned
 */
public interface IIterate<E> extends Iterator<E>, Iterable<E> {
}
