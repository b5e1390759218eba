package unnamed;

import com.elrefen.assistant.data.repository.DirectLineRepository;

/**
 * The parts a request to the bot is sent with: the Direct Line repository, the stored requests,
 * the assistant's statistics, its analytics tracker and the clock (the assistant repository holds
 * it).
 */
public final class DirectLineSendHandler {
    public final DirectLineRepository repository;
    public final RequestStorage requestStorage;
    public final AssistantStatistics statistics;
    public final AnalyticsTrackerBoundProductB tracker;
    public final Clock clock;

    public DirectLineSendHandler(DirectLineRepository repository, RequestStorage requestStorage,
            AssistantStatistics statistics, AnalyticsTrackerBoundProductB tracker, Clock clock) {
        this.repository = repository;
        this.requestStorage = requestStorage;
        this.statistics = statistics;
        this.tracker = tracker;
        this.clock = clock;
    }
}
