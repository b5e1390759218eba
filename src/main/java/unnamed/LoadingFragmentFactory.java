package unnamed;

/**
 * Handed to the phone verification activity by its component, next to the LoadingFragment that the
 * activity creates itself for its flow.
 */
public final class LoadingFragmentFactory {
}
