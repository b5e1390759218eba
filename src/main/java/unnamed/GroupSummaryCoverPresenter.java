package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;

@Metadata(mv = {1, 1, 13}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001:\u0002\u0016\u0017B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u000eH\u0002J\u0006\u0010\u0010\u001a\u00020\u000eJ\b\u0010\u0011\u001a\u00020\u000eH\u0002J\b\u0010\u0012\u001a\u00020\u000eH\u0016J\u000e\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u000b\u001a\u00020\fJ\u000e\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\u0007\u001a\u00020\bJ\u0010\u0010\u0015\u001a\u00020\u000e2\b\u0010\t\u001a\u0004\u0018\u00010\nR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018"}, d2 = {"Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryCoverPresenter;", "Lcom/elrefen/messenger/conversations/groupchat/cover/CoverEditionOptionsListener;", "groupSummaryNavigator", "Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryNavigator;", "connectionMonitor", "Lcom/elrefen/messenger/core/services/ConnectionMonitor;", "(Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryNavigator;Lcom/elrefen/messenger/core/services/ConnectionMonitor;)V", "groupAvatarRenderInfo", "Lcom/elrefen/chat/data/avatarrenderInfo/GroupAvatarRenderInfo;", "mediaActionsCallback", "Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryCoverPresenter$MediaActionsCallback;", "view", "Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryCoverPresenter$GroupCoverView;", "onCameraOptionTapped", "", "onCoverTapped", "onDestroy", "onEditPhotoTapped", "onGalleryOptionTapped", "onViewCreated", "setGroupAvatarRenderInfo", "setMediaActionsCallback", "GroupCoverView", "MediaActionsCallback", "app_exampleAllsdkRelease"})
public final class GroupSummaryCoverPresenter implements CoverEditionOptionsListener {
    public GroupSummaryCoverPresenter.GroupCoverView view;
    public GroupSummaryCoverPresenter.MediaActionsCallback mediaActionsCallback;
    public GroupAvatarRenderInfo groupAvatarRenderInfo;
    private final GroupSummaryNavigator groupSummaryNavigator;
    private final ConnectionMonitor connectionMonitor;

    public GroupSummaryCoverPresenter(GroupSummaryNavigator groupSummaryNavigator, ConnectionMonitor connectionMonitor) {
        super();

        this.groupSummaryNavigator = groupSummaryNavigator;
        this.connectionMonitor = connectionMonitor;
    }

    public static final GroupAvatarRenderInfo getGroupAvatarRenderInfo(GroupSummaryCoverPresenter presenter) {
        return presenter.groupAvatarRenderInfo;
    }

    @Override
    public final void onCameraOptionTapped() {
        GroupSummaryCoverPresenter.MediaActionsCallback callback = this.mediaActionsCallback;
        if (callback != null) {
            callback.onLaunchCameraOptionTapped();
        }

    }

    @Override
    public final void onGalleryOptionTapped() {
        GroupSummaryCoverPresenter.MediaActionsCallback callback = this.mediaActionsCallback;
        if (callback != null) {
            callback.onLaunchGalleryOptionTapped();
        }

    }

    // Opens the current group cover in the photo viewer when there is an image to show.
    public static final void onCoverTapped(GroupSummaryCoverPresenter presenter) {
        if (presenter.groupAvatarRenderInfo != null) {
            if (presenter.groupAvatarRenderInfo.avatarUrl == null) {
                Optional<String> fallbackUrl = presenter.groupAvatarRenderInfo.getFallbackUrl();
                if (fallbackUrl != null) {
                    if (!fallbackUrl.isPresent()) {
                        return;
                    }
                } else {
                    return;
                }
            }

            GroupSummaryNavigator navigator = presenter.groupSummaryNavigator;
            String imageUrl = presenter.groupAvatarRenderInfo.avatarUrl;
            Optional<String> fallbackUrlOptional = presenter.groupAvatarRenderInfo.getFallbackUrl();
            String fallbackUrl = fallbackUrlOptional != null ? fallbackUrlOptional.get() : null;
            GroupSummaryCoverPresenter.MediaActionsCallback callback = presenter.mediaActionsCallback;
            MomentPhoto photo = new MomentPhoto(imageUrl, imageUrl, imageUrl, fallbackUrl);
            OpenPhotoViewActionData data = new OpenPhotoViewActionDataBuilder(photo).setSource("chat_settings").build();
            OpenPhotoViewAction.create(navigator.actionContext, data).execute();
            if (callback != null) {
                callback.onPhotoTapped();
            }
        }

    }

    // Shows the cover edition options, or a connection error when offline.
    public static final void onEditPhotoTapped(GroupSummaryCoverPresenter presenter) {
        if (presenter.connectionMonitor.isConnected()) {
            GroupSummaryNavigator navigator = presenter.groupSummaryNavigator;
            GroupSummaryCoverPresenter.MediaActionsCallback callback = presenter.mediaActionsCallback;
            navigator.coverEditionOptionsCommandProvider.get(presenter).execute();
            if (callback != null) {
                callback.onEditPhotoTapped();
            }
        } else {
            presenter.view.showConnectionErrorOnChangingGroupAvatar();
        }

    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&J\b\u0010\u0005\u001a\u00020\u0003H&J\b\u0010\u0006\u001a\u00020\u0003H&\u00a8\u0006\u0007"}, d2 = {"Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryCoverPresenter$MediaActionsCallback;", "", "onEditPhotoTapped", "", "onLaunchCameraOptionTapped", "onLaunchGalleryOptionTapped", "onPhotoTapped", "app_exampleAllsdkRelease"})
    /** The cover's view is shown: its taps open the photo and the edit options. */
    public final void onViewCreated(GroupSummaryCoverPresenter.GroupCoverView view) {
        this.view = view;
        view.addCoverClickListener(new GroupSummaryCoverPresenter$1(this));
        view.addEditPhotoClickListener(new GroupSummaryCoverPresenter$2(this));
    }

    public final void onDestroy() {
        if (view != null) {
            view.removeClickListeners();
            view = null;
        }
    }

    public interface MediaActionsCallback {
        void onLaunchCameraOptionTapped();

        void onLaunchGalleryOptionTapped();

        void onPhotoTapped();

        void onEditPhotoTapped();
    }

    @Metadata(mv = {1, 1, 13}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H&J\u0016\u0010\u0006\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0005H&J\b\u0010\u0007\u001a\u00020\u0003H&J\b\u0010\b\u001a\u00020\u0003H&\u00a8\u0006\t"}, d2 = {"Lcom/elrefen/messenger/conversations/groupchat/cover/GroupSummaryCoverPresenter$GroupCoverView;", "", "addCoverClickListener", "", "listener", "Lkotlin/Function0;", "addEditPhotoClickListener", "removeClickListeners", "showConnectionErrorOnChangingGroupAvatar", "app_exampleAllsdkRelease"})
    public interface GroupCoverView {
        void addCoverClickListener(Function0<Unit> listener);

        void addEditPhotoClickListener(Function0<Unit> listener);

        void removeClickListeners();

        void showConnectionErrorOnChangingGroupAvatar();
    }
}
