package unnamed;

import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * The group cover's edit options (ShowCoverEditionOptionsDialogActionCommandProvider): a bottom sheet with the camera and
 * the gallery, whose tap tells the listener the source picked; offline, the tap shows the connection error instead, as
 * the conversation options' mute does.
 */
public final class ShowCoverEditionOptionsDialogActionCommand implements ActionCommand {
    private final FeedbackProvider feedbackProvider;
    private final ResourceProvider resourceProvider;
    private final CoverEditionOptionsListener listener;
    private final ConnectionMonitor connectionMonitor;

    public ShowCoverEditionOptionsDialogActionCommand(FeedbackProvider feedbackProvider, ResourceProvider resourceProvider,
            CoverEditionOptionsListener listener, ConnectionMonitor connectionMonitor) {
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.listener = listener;
        this.connectionMonitor = connectionMonitor;
    }

    @Override
    public void execute() {
        feedbackProvider.itemListBottomSheetDialog()
                .addItem(R.drawable.ic_menu_camera, R.string.group_creation_cover_camera, () -> whenConnected(true))
                .addItem(R.drawable.ic_menu_picture, R.string.group_creation_cover_gallery, () -> whenConnected(false))
                .build()
                .show();
    }

    private void whenConnected(boolean camera) {
        if (!connectionMonitor.isConnected()) {
            feedbackProvider.alertDialog(2131821266).setPositiveButtonRes(2131821079, (dialog, which) -> { }).show();
        } else if (camera) {
            listener.onCameraOptionTapped();
        } else {
            listener.onGalleryOptionTapped();
        }
    }
}
