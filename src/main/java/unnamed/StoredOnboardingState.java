package unnamed;

/** The stored form of the assistant's OnboardingState; it holds no data, so one instance serves all. */
public final class StoredOnboardingState extends StoredAssistantState {
    public static final StoredOnboardingState INSTANCE = new StoredOnboardingState();

    private StoredOnboardingState() {
    }
}
