/*
 * Supplies GetConversationPreviews instances for Dagger: six providers are stored at construction,
 * each is queried only when get runs, and their results are passed to the GetConversationPreviews
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationPreviewsFactory implements Factory<GetConversationPreviews> {
    private final Provider<ChatMetadataRepository> chatMetadataRepositoryProvider;
    private final Provider<ConversationPreviewComparator> comparatorProvider;
    private final Provider<ContactsUpdates> contactsUpdatesProvider;
    private final Provider<ConversationsMerger> mergerProvider;
    private final Provider<ConversationReducer> reducerProvider;
    private final Provider<ConversationsRepository> repositoryProvider;

    /**
     * Parameters arrive in the same order the GetConversationPreviews constructor expects, while
     * the fields are declared in a different order, so fields are matched by name, not position.
     */
    public GetConversationPreviewsFactory(Provider<ConversationsRepository> repositoryProvider, Provider<ConversationReducer> reducerProvider, Provider<ConversationsMerger> mergerProvider, Provider<ConversationPreviewComparator> comparatorProvider, Provider<ContactsUpdates> contactsUpdatesProvider, Provider<ChatMetadataRepository> chatMetadataRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reducerProvider = reducerProvider;
        this.mergerProvider = mergerProvider;
        this.comparatorProvider = comparatorProvider;
        this.contactsUpdatesProvider = contactsUpdatesProvider;
        this.chatMetadataRepositoryProvider = chatMetadataRepositoryProvider;
    }

    /**
     * Each call constructs a new GetConversationPreviews and asks every provider once; a null from
     * any provider makes that constructor's parameter checks throw.
     */
    public final GetConversationPreviews get() {
        Provider repositoryProvider = this.repositoryProvider;
        Provider reducerProvider = this.reducerProvider;
        Provider mergerProvider = this.mergerProvider;
        Provider comparatorProvider = this.comparatorProvider;
        Provider contactsUpdatesProvider = this.contactsUpdatesProvider;
        Provider chatMetadataRepositoryProvider = this.chatMetadataRepositoryProvider;
        // Arguments must follow the constructor order repository, reducer, merger, comparator,
        // contacts updates, metadata repository; the casts are needed because the locals above are
        // raw Provider types.
        return new GetConversationPreviews((ConversationsRepository) repositoryProvider.get(), (ConversationReducer) reducerProvider.get(), (ConversationsMerger) mergerProvider.get(), (ConversationPreviewComparator) comparatorProvider.get(), (ContactsUpdates) contactsUpdatesProvider.get(), (ChatMetadataRepository) chatMetadataRepositoryProvider.get());
    }
}
