package unnamed;

import java.util.Collection;

/**
 * Converts S to T for a single element or for a whole collection.
 */
public interface Mapper<S, T> {
	/**
	 * Transforms source element to a data object.
	 *
	 * @param source
	 *            source element
	 * @return destination element
	 */
	public abstract T map(S source);

	/**
	 * Transforms a collection of source elements to a collection of data objects.
	 *
	 * @param collection
	 *            A collection of source elements
	 * @return collection of data objects
	 */
	public abstract Collection<T> mapAll(Collection<S> collection);
}
