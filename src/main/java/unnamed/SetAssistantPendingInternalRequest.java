/*
 * Wraps an assistant repository and exposes it through a public final field.
 */
package unnamed;

public final class SetAssistantPendingInternalRequest {
    public final AssistantRepository assistantRepository;

    public SetAssistantPendingInternalRequest(AssistantRepository repository) {
        this.assistantRepository = repository;
    }
}
