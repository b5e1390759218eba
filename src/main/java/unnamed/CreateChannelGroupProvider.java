package unnamed;

import java.util.List;

/**
 * Makes a channel's CreateChannelGroup (CreateChannelGroupActionCommandProvider holds it): the shared parts it holds,
 * the channel's own values given for each group.
 */
public final class CreateChannelGroupProvider {
    private final BusQueue appBus;
    private final JobDispatcher jobDispatcher;
    private final GroupCreator groupCreator;
    private final SetChannelGroupAvatar setChatGroupAvatar;
    private final GetBitmapFromUrl getBitmapFromUrl;

    public CreateChannelGroupProvider(BusQueue appBus, JobDispatcher jobDispatcher, GroupCreator groupCreator,
            SetChannelGroupAvatar setChatGroupAvatar, GetBitmapFromUrl getBitmapFromUrl) {
        this.appBus = appBus;
        this.jobDispatcher = jobDispatcher;
        this.groupCreator = groupCreator;
        this.setChatGroupAvatar = setChatGroupAvatar;
        this.getBitmapFromUrl = getBitmapFromUrl;
    }

    public CreateChannelGroup get(String subject, List<String> userIdsToInvite, String channelId, String avatarUrl,
            CreateChannelGroupListener createChannelGroupListener) {
        return new CreateChannelGroup(appBus, jobDispatcher, groupCreator, setChatGroupAvatar, getBitmapFromUrl, subject,
                userIdsToInvite, channelId, avatarUrl, createChannelGroupListener);
    }
}
