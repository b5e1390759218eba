/*
 * Holds a config reader and a config writer for marking onboarding as seen, both exposed as public
 * final fields.
 */
package unnamed;

public final class MarkOnboardingAsSeen {
    public final ConfigWriter assistantConfigRepository;
    public final ConfigReader getAssistantConfig;

    public MarkOnboardingAsSeen(ConfigReader getAssistantConfig, ConfigWriter assistantConfigRepository) {
        this.getAssistantConfig = getAssistantConfig;
        this.assistantConfigRepository = assistantConfigRepository;
    }
}
