/*
 * Holds one ChatFiltersRepository in a final field set by the constructor.
 */
package unnamed;

public final class ModelHolder {
    public final ChatFiltersRepository chatFiltersRepository;

    public ModelHolder(ChatFiltersRepository chatFiltersRepository) {
        this.chatFiltersRepository = chatFiltersRepository;
    }
}
