/*
 * Holds the assistant repository in a public final field.
 */
package unnamed;

public final class StartAssistant {
    public final AssistantRepository assistantRepository;

    public StartAssistant(AssistantRepository repository) {
        this.assistantRepository = repository;
    }
}
