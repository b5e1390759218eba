package unnamed;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;

/**
 * Observes lifecycle changes and gets a callback for every lifecycle transition event.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface kk extends km {
    /**
     * Called when a state transition event happens.
     *
     * @param source The source of the event
     * @param event  The event
     */
    void a(kn source, Lifecycle.Event event);
}
