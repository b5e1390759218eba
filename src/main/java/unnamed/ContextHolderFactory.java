/*
 * Dagger factory that wraps the Context taken from its provider into a new ContextHolder on every
 * get() call.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextHolderFactory implements Factory<ContextHolder> {
    private final Provider<Context> context;

    public ContextHolderFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public final ContextHolder get() {
        return new ContextHolder(this.context.get());
    }
}
