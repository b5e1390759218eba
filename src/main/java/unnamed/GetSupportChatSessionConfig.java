package unnamed;

/**
 * Reads the support chat session config that login stored through SupportChatSessionConfigRepository.
 */
public class GetSupportChatSessionConfig {
    private final SupportChatSessionConfigRepository repository;

    public GetSupportChatSessionConfig(SupportChatSessionConfigRepository repository) {
        this.repository = repository;
    }

    public SupportChatSessionConfig getSessionConfig() {
        return new SupportChatSessionConfig(repository.get());
    }
}
