package unnamed;

/**
 * The two signatures a contacts sync compares: the device's phone book's, and the one of the
 * contacts the app stored from it (PhoneBookSignatureProvider).
 */
public interface SyncCallbackUseCase {
    String getPhoneBookSignature();

    String getSessionSignature();
}
