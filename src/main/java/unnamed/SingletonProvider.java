package unnamed;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SingletonProvider<T> implements Lazy<T>, Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    /**
     * UNINITIALIZED marks a missing value, so a null returned by the delegate is cached like any
     * other result.
     */
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;


    private SingletonProvider(Provider<T> delegate) {
        this.provider = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        // instance is volatile, so this unlocked first read sees either the marker or a fully
        // published value.
        Object localInstance = instance;

        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    localInstance = provider.get();
                    // A recursive call may already have stored a different instance
                    Object currentInstance = instance;
                    // An instance of MemoizedSentinel stored by a recursive call is allowed, and the outer
                    // result then replaces it.
                    if (currentInstance != UNINITIALIZED && !(currentInstance instanceof MemoizedSentinel)
                            && currentInstance != localInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + currentInstance + " & " + localInstance + ". This is likely due to a circular dependency.");
                    }
                    instance = localInstance;
                    // The delegate is no longer needed once the instance is stored
                    provider = null;
                }
            }
        }

        return (T) localInstance;
    }

    public static <P extends Provider<T>, T> Provider<T> singletonOf(P provider) {
        Preconditions.checkNotNull(provider);
        // An existing SingletonProvider is returned unchanged, so wrapping twice never adds a
        // second cache.
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        return new SingletonProvider<>(provider);
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Lazy<T> lazyOf(P provider) {
        // Anything that already implements Lazy, including a SingletonProvider, is returned
        // unchanged.
        if (provider instanceof Lazy) {
            return (Lazy<T>) provider;
        }
        return new SingletonProvider<>(Preconditions.checkNotNull(provider));
    }


}
