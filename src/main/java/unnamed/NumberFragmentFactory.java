package unnamed;

/**
 * Handed to the phone verification activity by its component, next to the PhoneInputFragment that the
 * activity creates itself for its flow.
 */
public final class NumberFragmentFactory {
}
