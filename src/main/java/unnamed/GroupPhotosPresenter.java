/*
 * Drives paged loading of a group's photos into a GroupPhotosView. loadMoreCommand and the
 * membership-change handler both mark a load as running, show the loading indicator and call
 * loadPhotos for the current pageIndex. The promise handlers then advance the page and show
 * photos, or show an error, and in every case clear the loading flag. groupInfo and view are
 * public fields that must be set before either entry point runs.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.groupchat.profile.domain.GroupInfoData;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public final class GroupPhotosPresenter {
    private final GroupPhotosLoader photosLoader;
    public GroupInfoData groupInfo;
    public GroupPhotosView view;
    public Promise<List<GroupPhoto>, Exception, Void> loadPromise;
    public final JobEventListener busQueue;
    final ConnectionMonitor connectionMonitor;
    /**
     * Next page to request; starts at 0 and grows by one for each page that loads successfully.
     */
    int pageIndex;
    /**
     * Guards against overlapping loads: each caller sets it before loadPhotos, and only
     * onPageLoaded clears it.
     */
    boolean loading;

    public final ActionCommand loadMoreCommand = new ActionCommand() {
        @Override
        public final void execute() {
            if (!loading) {
                loading = true;
                refreshView();
                loadPhotos(groupInfo.conversationId);
            }
        }
    };

    public GroupPhotosPresenter(GroupPhotosLoader photosLoader, JobEventListener busQueue, ConnectionMonitor connectionMonitor) {
        this.photosLoader = photosLoader;
        this.connectionMonitor = connectionMonitor;
        this.busQueue = busQueue;
    }

    public final void loadPhotos(final ConversationId conversationId) {
        GroupPhotosView view = this.view;
        // The handlers act on the view captured here when the request starts, not on whatever the
        // view field holds when the page arrives.
        loadPromise = this.photosLoader.loadPhotos(conversationId, pageIndex)
                .onDone(new PromiseHandlers.Handler2(view) {
                    @Override
                    public final void onResult(Object result) {
                        List photos = (List) result;
                        // Advanced only on success, so after pages 0 and 1 load it is 2, while a
                        // failed request leaves it unchanged and the next load retries the same
                        // page.
                        pageIndex++;
                        ((GroupPhotosView) getOwner()).hideLoading();
                        ((GroupPhotosView) getOwner()).showPhotos(photos);
                    }
                })

                .onFail(new FailCallbacks.ViewFailListener(view) {
                    @Override
                    public final void onFail(Object error) {
                        ((GroupPhotosView) getView()).hideLoading();
                        // When offline, no error is shown and only the loading indicator is
                        // hidden.
                        if (connectionMonitor.isConnected()) {
                            ((GroupPhotosView) getView()).showLoadError();
                        }
                    }
                })
                .onAlways((AlwaysCallbacks.AlwaysCallback<List, Exception>) (state, result, reason) -> onPageLoaded(state, result, reason));
    }

    /**
     * Runs after either outcome and re-enables loadMoreCommand.
     */
    private void onPageLoaded(Promise.State state, List result, Exception reason) {
        loading = false;
    }

    final void refreshView() {
        if (!view.isLoadingMore()) {
            view.showLoadingMore();
        }
    }

    @Subscribe
    public final void onConversationUserIsMemberChanged(ChatEvent.UserIsMemberChanged event) {
        if (groupInfo.conversationId.equals(event.conversationId)) {
            // Cancels the pending page, resets the page counter and clears the list, then loads
            // page 0 again. loading is set directly because this path bypasses loadMoreCommand's
            // guard.
            if (loadPromise != null) {
                PromiseUtils.cancelPromise(loadPromise);
            }
            pageIndex = 0;
            loading = true;
            view.clearPhotos();
            refreshView();
            loadPhotos(groupInfo.conversationId);
        }
    }

    public interface GroupPhotosView {
        boolean isLoadingMore();

        void clearPhotos();

        void hideLoading();

        void setMoreAction(ActionCommand actionCommand);

        void showEmptyState();

        void showLoadError();

        void showLoadingMore();

        void showPhotos(List<GroupPhoto> list);
    }
}
