package unnamed;

/**
 * A module of the app component, as ContactsModuleProvideLoaderFactory, ContactsModuleProvideObserverFactory and
 * ContactsModuleProvidePhoneBookFactory take it: they build their objects themselves and call nothing of it.
 */
public final class PhoneBookModule {
}
