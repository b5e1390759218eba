/*
 * Holds the assistant repository in a public final field set once.
 */
package unnamed;

public final class SetAssistantPendingRequest {
    public final AssistantRepository assistantRepository;

    public SetAssistantPendingRequest(AssistantRepository repository) {
        this.assistantRepository = repository;
    }
}
