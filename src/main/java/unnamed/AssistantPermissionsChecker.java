package unnamed;

/**
 * Holds the assistant's repository, which the assistant's permissions (the microphone's for speech) are checked with.
 */
public final class AssistantPermissionsChecker {
    public final AssistantRepository repository;

    public AssistantPermissionsChecker(AssistantRepository repository) {
        this.repository = repository;
    }
}
