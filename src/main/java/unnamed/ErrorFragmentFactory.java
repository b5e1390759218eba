package unnamed;

/**
 * Handed to the phone verification activity by its component, next to the ErrorFragment that the
 * activity creates itself for its flow.
 */
public final class ErrorFragmentFactory {
}
