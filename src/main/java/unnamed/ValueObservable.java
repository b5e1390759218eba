/*
 * Holds the latest value and a set of observers, calling them synchronously under the object's
 * lock.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.HashSet;
import java.util.Set;

public class ValueObservable<T> {
	private final Set<ChangeObserver<T>> observers = new HashSet<>();
	private Optional<T> current = Optional.empty();

	public final synchronized void addObserver(ChangeObserver<T> observer) {
		observers.add(observer);
		// Replays the current value to the new observer only when one is present.
		current.ifPresent(observer::onUpdate);
	}

	public final synchronized void observeWithoutReplay(ChangeObserver<T> observer) {
		this.observers.add(observer);
	}

	public final synchronized void removeObserver(ChangeObserver<T> observer) {
		this.observers.remove(observer);
	}

	public synchronized void notifyChange(T t) {
		// A null value empties current, but observers are still called with null. Later adders
		// then get no replay.
		this.current = Optional.ofNullable(t);
		// Iterating over a copy lets an observer remove itself during onUpdate without breaking
		// the loop.
		for(ChangeObserver<T> obs : new HashSet<>(observers)) {
			obs.onUpdate(t);
		}
	}
}
