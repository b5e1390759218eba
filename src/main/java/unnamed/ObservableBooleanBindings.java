/*
 * Keeps a target ObservableBoolean in step with a function of one or more source
 * ObservableBooleans, and createBinding builds the negation case. bindTo writes the current result
 * at once, then attaches one shared callback to every source. That callback's action recomputes
 * the transform over all sources and sets the target.
 */
package unnamed;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import androidx.databinding.ObservableBoolean;

/**
 * A few helpers to transform different observables into an ObservableBoolean
 */
public final class ObservableBooleanBindings {

    /**
     * Creates a binding whose target holds the negation of the given observable.
     * Usage :
     * <pre>
     * createBinding(source).bindTo(target)
     * </pre>
     *
     * @param source Boolean observable to negate
     */
    public static ObservableBooleanBinding createBinding(final ObservableBoolean source) {
        return new ObservableBooleanBinding(ObservableBooleanBindings::negate, source);
    }

    /**
     * Reads only the first source, and createBinding always passes exactly one. Example: a source
     * holding true gives false.
     */
    private static Boolean negate(final ObservableBoolean[] sources) {
        return !sources[0].get();
    }

    public static final class ObservableBooleanBinding {

        private final Function<ObservableBoolean[], Boolean> transform;
        private final ObservableBoolean[] sources;
        private PropertyChangedCallback changeCallback;

        public ObservableBooleanBinding(Function<ObservableBoolean[], Boolean> transform, ObservableBoolean... sources) {
            this.transform = transform;
            this.sources = sources;
        }

        public final ObservableBooleanBinding bindTo(ObservableBoolean to) {
            // The target is set before any callback is attached, so it is correct even if no
            // source ever changes.
            to.set(transform.apply(sources));
            changeCallback = new PropertyChangedCallback(() -> updateTarget(to));

            Stream.of(sources).forEach(this::attachCallback);
            return this;
        }

        private void updateTarget(final ObservableBoolean to) {
            to.set(transform.apply(sources));
        }

        private void attachCallback(final ObservableBoolean obs) {
            obs.addOnPropertyChangedCallback(changeCallback);
        }
    }
}
