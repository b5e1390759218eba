package unnamed;

/**
 * A module of the app component, as ProvideDtmfSenderFactory and ProvidePhoneNumberStoreFactory take it: they build
 * their objects themselves and call nothing of it.
 */
public final class PhoneModule2 {
}
