/*
 * Keeps the assistant repository in a public final field.
 */
package unnamed;

public final class StopAssistant {
    public final AssistantRepository assistantRepository;

    public StopAssistant(AssistantRepository repository) {
        this.assistantRepository = repository;
    }
}
