/*
 * Deferred background task that searches the contacts cache: fetch records the query and filter
 * options, logs an analytics start event, and starts the task, whose computeResult then runs the
 * search with the stored values.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class SearchAndOpenConversationTask
    extends BaseDeferredTask implements ResultRequester {

    private final ContactsCache conversationSearcher;
    private final PowerTracker<ConversationEvent> analytics;
    private String query;
    private ContactFilterOptions searchParams;

    public SearchAndOpenConversationTask(JobExecutor jobExecutor,
        DeferredFactory deferredFactory, ContactsCache searcher, PowerTracker<ConversationEvent> analytics) {
        super(jobExecutor, deferredFactory);
        // Sets the disk-pool flag and commits the options before any fetch.
        JobOptions.Builder optionsBuilder = newOptionsBuilder();
        optionsBuilder.useDiskPool = true;
        optionsBuilder.commit();

        conversationSearcher = searcher;
        this.analytics = analytics;
    }

    @Override
    public final Promise<SortedContactList, Exception, Void> fetch(String query, ContactFilterOptions searchParams) {
        // The fields must be set before start because computeResult reads them; a null query
        // throws at length.
        this.query = query;
        this.searchParams = searchParams;
        analytics.doStart("EVENT_SEARCH_AND_OPEN_CONVERSATION",
            "param", query.length());
        return super.start();
    }

    @Override
    public final Object computeResult() {
        return conversationSearcher.search(query, searchParams);
    }
}
