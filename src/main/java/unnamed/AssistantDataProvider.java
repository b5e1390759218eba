package unnamed;

/**
 * Hands the assistant's repository to the onboarding flow's presenter.
 */
public final class AssistantDataProvider {
    public final AssistantRepository assistantRepository;

    public AssistantDataProvider(AssistantRepository assistantRepository) {
        this.assistantRepository = assistantRepository;
    }
}
