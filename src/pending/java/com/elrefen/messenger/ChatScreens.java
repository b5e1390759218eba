package com.elrefen.messenger;

import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.contactpicker.view.ContactPickerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.groupchat.creatorpreview.view.GroupCreatorPreviewActivity;
import com.elrefen.messenger.conversations.groupchat.profile.GroupProfileActivity;
import com.elrefen.messenger.conversations.groupchat.ui.activity.GroupCreatorActivity;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.conversations.startflow.ui.view.StartFlowActivity;
import com.elrefen.messenger.notifications.interactivenotifications.stat.InteractiveNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.shareinchat.forwardmessage.view.ForwardMessageActivity;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.location.ui.ShareLocationActivity;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;
import unnamed.ActivityModule;
import unnamed.EventFeature;
import unnamed.MediaFeature;

/**
 * The chat part's builders of the app component (ActivityComponentFactory): each gives the
 * injector that fills its screen's, service's or receiver's fields from the app component's providers.
 */
public final class ChatScreens {
    private final MessengerAppComponent app;

    public ChatScreens(MessengerAppComponent app) {
        this.app = app;
    }

    public ContactPickerActivity.Builder contactPickerBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("contactPickerBuilder: not wired yet");
    }

    public GroupCreatorPreviewActivity.Builder groupCreatorPreviewBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("groupCreatorPreviewBuilder: not wired yet");
    }

    public GroupProfileActivity.Builder groupProfileBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("groupProfileBuilder: not wired yet");
    }

    public ForwardMessageActivity.ForwardMessageActivityComponent forwardMessageBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("forwardMessageBuilder: not wired yet");
    }

    public GifViewActivity.Builder gifViewBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("gifViewBuilder: not wired yet");
    }

    public VideoPlayerActivity.ComponentFactory videoPlayerBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("videoPlayerBuilder: not wired yet");
    }

    public YoutubePlayerActivity.InjectionComponent youtubePlayerBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("youtubePlayerBuilder: not wired yet");
    }

    public ChatStatusActivity.ChatStatusComponent chatStatusBuilder() {
        throw new UnsupportedOperationException("chatStatusBuilder: not wired yet");
    }

    public MuteBroadcastReceiver.InjectionComponent getMuteReceiverComponent() {
        throw new UnsupportedOperationException("getMuteReceiverComponent: not wired yet");
    }

    public BugVideoReportService.InjectionComponent bugVideoReportBuilder() {
        throw new UnsupportedOperationException("bugVideoReportBuilder: not wired yet");
    }

    public GalleryActivity.ActivityComponent galleryBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("galleryBuilder: not wired yet");
    }

    public StartFlowActivity.InjectionComponent startFlowBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("startFlowBuilder: not wired yet");
    }

    public ChatActivity.Component plus(ActivityModule module) {
        throw new UnsupportedOperationException("plus: not wired yet");
    }

    public GroupCreatorActivity.Builder groupCreatorBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("groupCreatorBuilder: not wired yet");
    }

    public AlbumActivity.Builder albumBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("albumBuilder: not wired yet");
    }

    public PhotoViewActivity.Builder photoViewBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("photoViewBuilder: not wired yet");
    }

    public ShareLocationActivity.Builder shareLocationBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("shareLocationBuilder: not wired yet");
    }

    public SearchActivity.Builder searchBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("searchBuilder: not wired yet");
    }

    public MediaFeature.Builder mediaBuilder() {
        throw new UnsupportedOperationException("mediaBuilder: not wired yet");
    }

    public WearableChatNotificationsReceiver.Builder wearableChatNotificationsBuilder() {
        throw new UnsupportedOperationException("wearableChatNotificationsBuilder: not wired yet");
    }

    public InteractiveNotificationDismissedReceiver.Builder interactiveNotificationDismissedBuilder() {
        throw new UnsupportedOperationException("interactiveNotificationDismissedBuilder: not wired yet");
    }

    public EventFeature.Builder eventBuilder(ActivityModule module) {
        throw new UnsupportedOperationException("eventBuilder: not wired yet");
    }
}
