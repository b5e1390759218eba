package unnamed;

/**
 * Handed to the phone verification activity by its component, next to the AskExitDialogFragment that the
 * activity creates itself for its flow.
 */
public final class AskExitFragmentFactory {
}
