package unnamed;

/**
 * Pairs a config reader with a config writer; it declares no operation itself.
 */
public final class MarkOnboardingAsSeen {
    public final ConfigWriter assistantConfigRepository;
    public final ConfigRepositoryReader getAssistantConfig;

    public MarkOnboardingAsSeen(ConfigRepositoryReader getAssistantConfig, ConfigWriter assistantConfigRepository) {
        this.getAssistantConfig = getAssistantConfig;
        this.assistantConfigRepository = assistantConfigRepository;
    }
}
