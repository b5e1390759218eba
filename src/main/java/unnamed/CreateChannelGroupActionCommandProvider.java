/*
 * Holds, as public final fields, the dependencies a CreateChannelGroupActionCommand needs except
 * the channel id. It builds nothing itself, so callers read these fields to construct a command.
 * createChannelGroupProvider is kept in place of the CreateChannelGroup that the command takes
 * directly.
 */
package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class CreateChannelGroupActionCommandProvider {
    public final CreateChannelGroupProvider createChannelGroupProvider;
    public final ConversationsAnalyticsTracker conversationsAnalyticsTracker;
    public final NetworkStateChecker networkUtils;
    public final ChannelGroupCreationFeedbackProvider channelGroupCreationFeedbackProvider;
    public final GetContentBrand getContentBrand;

    public CreateChannelGroupActionCommandProvider(CreateChannelGroupProvider createChannelGroupProvider, ConversationsAnalyticsTracker conversationsAnalyticsTracker, NetworkStateChecker networkUtils, ChannelGroupCreationFeedbackProvider channelGroupCreationFeedbackProvider, GetContentBrand getContentBrand) {
        this.createChannelGroupProvider = createChannelGroupProvider;
        this.conversationsAnalyticsTracker = conversationsAnalyticsTracker;
        this.networkUtils = networkUtils;
        this.channelGroupCreationFeedbackProvider = channelGroupCreationFeedbackProvider;
        this.getContentBrand = getContentBrand;
    }
}
