package unnamed;

/**
 * A module of the app component, as CarrierNumberParserFactory takes it: it builds its object itself and calls nothing
 * of it.
 */
public final class PhoneModule {
}
