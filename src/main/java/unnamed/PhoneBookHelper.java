package unnamed;

/** What PhoneBookHelperFactory builds; it holds nothing. */
public final class PhoneBookHelper {
}
