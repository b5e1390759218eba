package unnamed;

/**
 * Injects a component's dependencies into its target (com.elrefen.ioc.Injector in the Kotlin
 * metadata). The injected base classes apply it as a Callback, so onResult injects.
 */
public interface Injector<T> extends Callback<T> {
    void inject(T target);

    @Override
    default void onResult(T target) {
        inject(target);
    }
}
