package unnamed;

/**
 * Holds the assistant's repository, which whether the assistant is available is checked with.
 */
public final class AssistantAvailabilityChecker {
    public final AssistantRepository repository;

    public AssistantAvailabilityChecker(AssistantRepository repository) {
        this.repository = repository;
    }
}
