package unnamed;

/**
 * Injected into PhoneInputFragment (PhoneInputFragmentInjector.setNavigator); the fragment keeps it and calls nothing on it.
 */
public final class PhoneInputNavigator {
}
