package unnamed;

import com.squareup.otto.Subscribe;

import android.graphics.Bitmap;
import android.util.Log;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

import java.util.List;

import okhttp3.Callback;
import okhttp3.Request;

@Metadata(mv = {1, 1, 13}, d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u001d2\u00020\u0001:\u0001\u001dB]\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\u000f\u0012\u0006\u0010\u0010\u001a\u00020\r\u0012\u0006\u0010\u0011\u001a\u00020\r\u0012\u0006\u0010\u0012\u001a\u00020\u0013\u00a2\u0006\u0002\u0010\u0014J\t\u0010\u0015\u001a\u00020\u0016H\u0086\u0002J\u0010\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u0019H\u0007J\u0010\u0010\u001a\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u001cH\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e", d2 = {"Lcom/elrefen/chat/groupcreator/CreateChannelGroup;",
        "", "appBus", "Lcom/elrefen/commons/concurrent/BusQueue;", "jobDispatcher",
        "Lcom/elrefen/commons/concurrent/JobDispatcher;", "groupCreator", "Lcom/elrefen/chat/groupcreator/GroupCreator;",
        "setChatGroupAvatar", "Lcom/elrefen/chat/groupcreator/SetChannelGroupAvatar;", "getBitmapFromUrl",
        "Lcom/elrefen/networking/media/GetBitmapFromUrl;", "subject", "", "userIdsToInvite", "", "channelId",
        "avatarUrl", "createChannelGroupListener", "Lcom/elrefen/chat/groupcreator/CreateChannelGroupListener;",
        "(Lcom/elrefen/commons/concurrent/BusQueue;Lcom/elrefen/commons/concurrent/JobDispatcher;Lcom/elrefen/chat/groupcreator/GroupCreator;Lcom/elrefen/chat/groupcreator/SetChannelGroupAvatar;Lcom/elrefen/networking/media/GetBitmapFromUrl;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/String;Lcom/elrefen/chat/groupcreator/CreateChannelGroupListener;)V",
        "invoke", "", "onGroupCreationFail", "groupCreationError", "Lcom/elrefen/chat/bus/ChatEvent$GroupCreationError;",
        "onGroupCreationSuccess", "groupDataReceived", "Lcom/elrefen/chat/bus/ChatEvent$GroupCreated;", "Companion",
        "chat_movistarARRelease"})
public final class CreateChannelGroup {
  @Deprecated
  public static final Companion Companion = new Companion((byte) 0);
  
  public final BusQueue appBus;
  
  public final JobDispatcher jobDispatcher;
  
  private final GroupCreator groupCreator;
  
  private final SetChannelGroupAvatar setChatGroupAvatar;
  
  private final GetBitmapFromUrl getBitmapFromUrl;
  
  public final String subject;
  
  public final List<String> userIdsToInvite;
  
  public final String channelId;
  
  private final String avatarUrl;
  
  public final CreateChannelGroupListener createChannelGroupListener;
  
  public CreateChannelGroup(BusQueue appBus, JobDispatcher jobDispatcher, GroupCreator groupCreator, SetChannelGroupAvatar setChatGroupAvatar, GetBitmapFromUrl getBitmapFromUrl, String subject, List<String> userIdsToInvite, String channelId, String avatarUrl, CreateChannelGroupListener createChannelGroupListener) {
    this.appBus = appBus;
    this.jobDispatcher = jobDispatcher;
    this.groupCreator = groupCreator;
    this.setChatGroupAvatar = setChatGroupAvatar;
    this.getBitmapFromUrl = getBitmapFromUrl;
    this.subject = subject;
    this.userIdsToInvite = userIdsToInvite;
    this.channelId = channelId;
    this.avatarUrl = avatarUrl;
    this.createChannelGroupListener = createChannelGroupListener;
  }
  
  public static final GroupCreator getGroupCreator(CreateChannelGroup createChannelGroup) {
    return createChannelGroup.groupCreator;
  }
  
  public static final SetChannelGroupAvatar getSetChatGroupAvatar(CreateChannelGroup createChannelGroup) {
    return createChannelGroup.setChatGroupAvatar;
  }
  
  @Subscribe
  public final void onGroupCreationSuccess(ChatEvent.GroupCreated groupDataReceived) {
    this.appBus.onItemRemoved(this);
    Log.d("CREATE_CHANNEL", "Group creation success for " + this.subject + ", instance = " + this);
    GroupConversationWrapper groupConversationWrapper = groupDataReceived.groupConversation;
    final ConversationId conversationId = groupConversationWrapper.getConversationId();
    if (conversationId != null) {
      // Download the avatar and set it on the new group once the bitmap arrives
      Deferred2 deferred = this.getBitmapFromUrl.deferredFactory.createDeferred();
      Request request = new Request.Builder().url(this.avatarUrl).build();
      this.getBitmapFromUrl.okHttpClient.newCall(request).enqueue((Callback) new GetBitmapFromUrlCallback(deferred));
      ((Promise) deferred).onDone((DoneCallback) new CallbackDone.DoneListener() {
        @Override
        public final void onDone(Object result) {
          Bitmap bitmap = (Bitmap) result;
          CreateChannelGroup.getSetChatGroupAvatar(CreateChannelGroup.this).invoke(conversationId, bitmap);
        }
      }).onFail((FailCallback) AvatarUploadFailureHandler.INSTANCE);
      this.createChannelGroupListener.onCreateChannelCreationSuccess(conversationId);
    } else {
      this.createChannelGroupListener.onCreateChannelCreationFailed();
    } 
  }
  
  @Subscribe
  public final void onGroupCreationFail(ChatEvent.GroupCreationError groupCreationError) {
    Log.d("CREATE_CHANNEL", "Group creation failure for " + this.subject + ", instance = " + this);
    this.appBus.onItemRemoved(this);
    this.createChannelGroupListener.onCreateChannelCreationFailed();
  }
  
  @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/chat/groupcreator/CreateChannelGroup$Companion;",
          "", "()V", "LOG_TAG", "", "chat_movistarARRelease"})
  static final class Companion {
    private Companion() {}

    public Companion(byte marker) {
      this();
    }
  }
}
