package unnamed;

/**
 * Injected fragment whose injector is built from its IoCActivity host
 * (com.elrefen.messenger.core.ioc.fragment.IoCFragment in the Kotlin metadata). A fragment either
 * builds its injection component here or overrides createInjector itself.
 */
public abstract class IoCFragment extends ChildDispatchFragment {
    protected Injector<?> buildInjectionComponent(IoCActivity ioCActivity) {
        throw new IllegalStateException(getClass().getName() + " builds no injection component");
    }

    @Override
    protected Callback<? extends ChildDispatchFragment> createInjector(InjectedActivity injectedActivity) {
        return (Callback) buildInjectionComponent((IoCActivity) injectedActivity);
    }
}
