/*
 * Turns a stream of optional name values into one-shot deferreds and passes each value on to the
 * base observable. A present name resolves the pending name deferred and arms a fresh clear
 * deferred. An absent value resolves the pending clear deferred and arms a fresh name deferred.
 * applyValue is synchronized so these swaps happen one at a time, and the fields are volatile so
 * getNameDeferred sees the latest instance.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.deferred.Promise;

public final class DeferredSessionNotifier extends ValueObservable {
    private final DeferredFactory deferredFactory;
    private volatile ResolvableDeferred<String, Void, Void> nameDeferred;
    private volatile ResolvableDeferred<Void, Void, Void> clearDeferred;

    @Override
    public final void notifyChange(Object nameValue) {
        // Routes the untyped notification through applyValue, and the cast assumes an Optional of
        // String; applyValue calls super.notifyChange rather than this method, so there is no
        // loop.
        applyValue((Optional) nameValue);
    }

    public DeferredSessionNotifier(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
        nameDeferred = deferredFactory.newDeferred();
        clearDeferred = deferredFactory.newDeferred();
    }

    /**
     * Returns the instance current at call time; a later absent value swaps in a new one, and
     * holders of the old one are not resolved by the next name.
     */
    public final Promise<String, Void, Void> getNameDeferred() {
        return nameDeferred;
    }

    /**
     * Both branches run in order, but only one acts, because an Optional is either present or
     * absent.
     */
    public final synchronized void applyValue(final Optional<String> nameValue) {
        nameValue.ifPresent(new Consumer<String>() {
            public void accept(String s) {
                completeWithValue(s);
            }
        });
        nameValue.executeIfAbsent(new Runnable() {
            public void run() {
                completeEmpty();
            }
        });
        super.notifyChange(nameValue);
    }

    private void completeWithValue(String value) {
        // After a reset, only the first name resolves it; a second name in a row finds it resolved
        // and changes nothing.
        if (this.nameDeferred.isPending()) {
            this.nameDeferred.resolve(value);
        }
        this.clearDeferred = this.deferredFactory.newDeferred();
    }

    private void completeEmpty() {
        if (this.clearDeferred.isPending()) {
            this.clearDeferred.resolve(null);
        }
        this.nameDeferred = this.deferredFactory.newDeferred();
    }
}
