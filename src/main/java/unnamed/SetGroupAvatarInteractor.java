/*
 * Sets a group conversation's avatar from a chosen image. invoke only schedules work on the task
 * runner and returns that job's promise at once. The background run converts the image to JPEG
 * bytes and uploads them keyed by the conversation id string. An upload failure is announced as an
 * AvatarChangedError event on the bus. On success, the run records an upload statistic and pushes
 * the returned avatar key, URL and render info to the group through the messaging API.
 */
package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class SetGroupAvatarInteractor {
    final JobEventListener busQueue;
    final AvatarUploader chatInfoApiClient;
    final ChatGroupOperations messagingApi;
    final PhotoUploadStatisticsClient photoUploadStatisticsClient;
    private final TaskRunner jobDispatcher;
    final ImageUtils imageUtils;

    public SetGroupAvatarInteractor(ChatGroupOperations groupConversationMessagingApi, AvatarUploader chatInfoApiClient, ImageUtils imageUtils, PhotoUploadStatisticsClient photoUploadStatisticsClient, TaskRunner jobDispatcher, JobEventListener busQueue) {
        this.messagingApi = groupConversationMessagingApi;
        this.chatInfoApiClient = chatInfoApiClient;
        this.imageUtils = imageUtils;
        this.photoUploadStatisticsClient = photoUploadStatisticsClient;
        this.jobDispatcher = jobDispatcher;
        this.busQueue = busQueue;
    }

    /**
     * The silent flag is passed unchanged to updateGroupInfo and is used nowhere else.
     */
    public final Promise<Void, Throwable, Void> invoke(ConversationId conversationId, ConversationTarget groupAvatarModel, boolean silent) {
        // Uploads the avatar image, then stores the returned avatar on the conversation
        Promise<Void, Throwable, Void> promise = this.jobDispatcher.postRunnable(JobConfig.BACKGROUND_JOB, new Runnable() {
            @Override
            public final void run() {
                byte[] imageBytes = imageUtils.toJpegBytes(groupAvatarModel.image);
                chatInfoApiClient.upload(conversationId.toString(), imageBytes).ifLeft(new ValueAction() {
                    @Override
                    public final void execute(Object result) {
                        ChatEvent.AvatarChangedError event = new ChatEvent.AvatarChangedError(conversationId);
                        busQueue.onItemUpdated(event);
                    }
                }).ifRight(new ValueAction() {
                    @Override
                    public final void execute(Object result) {
                        // Only this branch inspects its value; the Left value is ignored, and only
                        // the conversation id goes into the error event.
                        UploadMucAvatarResponse response = (UploadMucAvatarResponse) result;
                        photoUploadStatisticsClient.trackPhotoUploadFromGallery("set_group_chat_avatar");
                        Avatar avatarInfo = response.getAvatar();
                        // Runs inside the same background job after the upload succeeds, so the
                        // group is updated with the key and URL the upload returned.
                        messagingApi.updateGroupInfo(conversationId, avatarInfo.key, avatarInfo.url, avatarInfo.renderInfo, silent);
                    }
                });
            }
        });
        return promise;
    }
}
