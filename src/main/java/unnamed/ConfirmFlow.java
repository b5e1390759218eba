/*
 * Mutable holder that carries the listener, the recovery URL source and the URL command factory
 * from confirmAction to its confirm step.
 */
package unnamed;

public final class ConfirmFlow {
    public ConfirmListener listener;
    public final RecoveryUrlProvider userRepository;
    final OpenUrlCommandFactory commandFactory;

    public ConfirmFlow(RecoveryUrlProvider userRepository, OpenUrlCommandFactory commandFactory) {
        this.userRepository = userRepository;
        this.commandFactory = commandFactory;
    }
}
