package unnamed;

/**
 * A module of the app component, as PushServiceBindingFactory and PushTokenServiceFactory take it: they build their
 * objects themselves and call nothing of it.
 */
public final class PushModule {
}
