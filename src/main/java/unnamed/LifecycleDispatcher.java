package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of a service (LifecycleService): each of the service's callbacks moves its registry on by one event.
 */
public class LifecycleDispatcher {
    final LifecycleRegistry registry;

    public LifecycleDispatcher(LifecycleOwner owner) {
        registry = new LifecycleRegistry(owner);
    }

    void dispatchEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}
