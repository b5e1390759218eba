package unnamed;

/** What SingletonFactory3 builds; it holds nothing. */
public final class PhoneBookHelper {
}
