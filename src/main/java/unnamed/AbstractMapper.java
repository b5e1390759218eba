package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Utility methods for mappers.
 *
 * @param <S>
 *            source element
 * @param <T>
 *            destination element
 */
public abstract class AbstractMapper<S, T> implements Mapper<S, T> {

	@Override
	public final Collection<T> mapAll(final Collection<S> collection) {
		// Maps each element in iteration order into a new ArrayList. An empty input gives an empty
		// list.
		return Stream.of(collection).map(this::map).collect(Collectors.toCollection(ArrayList::new));
	}
}
