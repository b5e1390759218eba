package unnamed;

/**
 * Hands the assistant's repository to the presenters as their data source.
 */
public final class DefaultAssistantRepository {
    public final AssistantRepository dataSource;

    public DefaultAssistantRepository(AssistantRepository dataSource) {
        this.dataSource = dataSource;
    }
}
