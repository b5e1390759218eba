/*
 * Drives the profile photo: it keeps the shown status text and photo URL, builds the tap menu, and
 * runs avatar uploads. An upload first posts a notification, then loads a bitmap from the file
 * path with the camera or gallery loader, converts it to JPEG bytes and uploads them. On success
 * the notification is cancelled, the local path becomes photoUrl and the listener is called. On
 * failure an error notification that reopens the main screen is posted under the same id, together
 * with an in-app message. The setters raise the inherited dirty flag on change, and equals and
 * hashCode consider only the two observable fields.
 */
package unnamed;

import com.annimon.stream.Objects;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.notifications.NotificationManager;
import com.elrefen.messenger.settings.ui.viewmodel.AvatarSource;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class ProfilePhotoViewModel extends BaseViewModel {

    private final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> photoUrl = new ObservableField<>();

    private final ProfileRouter router;
    private final AnalyticsManager tracker;
    private final FeedbackProvider feedbackProvider;
    private final AvatarNotificationHelper notificationHelper;
    private final CapturedBitmapLoader cameraUploader;
    private final AvatarBitmapLoader galleryUploader;
    private final ImageUtils bitmapMapper;
    private final ProfileSetupFlow avatarCompressor;
    private final FeedbackFactory feedbackFactory;

    public ProfilePhotoViewModel(
            ProfileRouter router,
            AnalyticsManager tracker,
            FeedbackProvider feedbackProvider,
            AvatarNotificationHelper notificationHelper,
            CapturedBitmapLoader cameraUploader,
            AvatarBitmapLoader galleryUploader,
            ImageUtils bitmapMapper,
            ProfileSetupFlow avatarCompressor,
            FeedbackFactory feedbackFactory
    ) {
        this.router = router;
        this.tracker = tracker;
        this.feedbackProvider = feedbackProvider;
        this.notificationHelper = notificationHelper;
        this.cameraUploader = cameraUploader;
        this.galleryUploader = galleryUploader;
        this.bitmapMapper = bitmapMapper;
        this.avatarCompressor = avatarCompressor;
        this.feedbackFactory = feedbackFactory;
    }

    public interface AvatarReadyListener {
        void onPhotoReady();
    }

    protected final void showPhotoMenu() {
        // The view option depends on photoUrl when the menu is built, and openPhotoView reads the
        // URL again when it is tapped.
        boolean hasPhoto = photoUrl.get() != null;
        BottomSheetBuilder bottomSheetBuilder = feedbackProvider.itemListBottomSheetDialog();
        if (hasPhoto) {
            bottomSheetBuilder.addItem(R.drawable.ic_menu_zoom_in, R.string.settings_view_photo, this::openPhotoView);
        }

        // Camera and gallery are always offered, after the optional view item, and the sheet is
        // shown right away.
        bottomSheetBuilder.addItem(R.drawable.ic_menu_camera, R.string.profile_camera, this::openCamera)
                .addItem(R.drawable.ic_menu_picture, R.string.profile_gallery, this::openGallery)
                .build()
                .show();
    }

    public final void uploadAvatar(
            AvatarSource type,
            String filePath,
            AvatarReadyListener avatarUploadListener) {
        // Uploading avatar notification title and message
        String title = notificationHelper.context.getString(2131821516);
        String message = notificationHelper.context.getString(2131821513);
        // Posted before loading starts, using the helper's notification id; the success path
        // cancels this id and the error path posts under it again.
        notificationHelper.notificationPresenter.show(NotificationManager.Category.TRANSACTIONAL,
                notificationHelper.notificationId, notificationHelper.buildNotification(title, message, null));
        // Only CAMERA selects the camera loader; every other source, null included, goes to the
        // gallery loader.
        Promise<Bitmap, ?, ?> capturedPhoto = type == AvatarSource.CAMERA
                ? cameraUploader.loadFromString(filePath) : galleryUploader.loadFromString(filePath);
        // then converts the bitmap to JPEG bytes, pipe hands the bytes to the upload, which
        // returns its own promise, and onDone/onFail attach to that last promise, so a failure
        // while loading, converting or uploading reaches onUploadError.
        capturedPhoto
                .then(bitmapMapper::toJpegBytes)
                .pipe(avatarCompressor::uploadAvatar)
                .onDone(data -> onAvatarSaved(filePath, avatarUploadListener, data))
                .onFail(this::onUploadError);
    }

    private void onAvatarSaved(String filePath, AvatarReadyListener avatarUploadListener, ContactAvatarInfo data) {
        NotificationManager.Category category = NotificationManager.Category.TRANSACTIONAL;
        // Cancels using the category name as tag together with the helper's notification id.
        notificationHelper.systemNotificationManager.cancel(category.name(), notificationHelper.notificationId);
        // Stores the local file path, not a value from the upload result. It bypasses setPhotoUrl,
        // so the dirty flag is left unchanged.
        photoUrl.set(filePath);
        // Called after photoUrl is updated, so the listener can read the new value.
        avatarUploadListener.onPhotoReady();
    }

    private void onUploadError(Exception e) {
        Intent intent = new Intent(notificationHelper.context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity that is already on the stack
        // instead of adding a second one, and the intent carries a custom action.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
        PendingIntent contentIntent = PendingIntent.getActivity(notificationHelper.context, 0, intent, 0);
        // Avatar process error notification title and message
        String title = notificationHelper.context.getString(2131821515);
        String message = notificationHelper.context.getString(2131821514);
        // Posted under the same category and id as the notification shown when the upload started.
        Notification notification = notificationHelper.buildNotification(title, message, contentIntent);
        notificationHelper.notificationPresenter.show(NotificationManager.Category.TRANSACTIONAL,
                notificationHelper.notificationId, notification);
        // An in-app message is shown in addition to the system notification.
        feedbackFactory.showResourceMessage(R.string.settings_notification_process_error_title, R.string.settings_notification_process_error_message);
    }

    private void openPhotoView() {
        tracker.eventTracker.track(new AnalyticsEvent("photo_menu", "profile_photo"));
        // Relies on photoUrl being set; the menu adds this option only when it was non-null.
        MomentPhoto photo = new MomentPhoto(photoUrl.get());
        OpenPhotoViewActionDataBuilder builder = new OpenPhotoViewActionDataBuilder(photo);
        builder.setCaption("cover_photo");
        OpenPhotoViewAction.create(router.actionContext, builder.data).execute();
    }

    private void openCamera() {
        tracker.eventTracker.track(new AnalyticsEvent("photo_menu", "camera_photo"));
        // Both the context and the output file come from the router, and permission checks go
        // through the router's fragment.
        router.cameraIntentFactory.create(router.context, router.outputFile).checkPermissions(router.fragment);
    }

    private void openGallery() {
        tracker.eventTracker.track(new AnalyticsEvent("photo_menu", "gallery_photo"));
        // The gallery opens in single-photo mode.
        router.galleryIntentFactory.create(router.context, GalleryActivity.Mode.SINGLE_PHOTO).requestGalleryPermission(router.fragment);
    }

    protected final void setStatusText(String statusText) {
        // Once dirty is set, the OR keeps it set, and nothing in this class resets it. Changing
        // "A" to "B" sets it, while "A" to "A" leaves it as it was.
        dirty |= !Objects.equals(statusText, this.statusText.get());
        this.statusText.set(statusText);
    }

    protected final void setPhotoUrl(String photoUrl) {
        // Unlike setStatusText, a call made while no URL is held always marks dirty, even when the
        // new URL is also null.
        dirty |= this.photoUrl.get() == null || !Objects.equals(photoUrl, this.photoUrl.get());
        this.photoUrl.set(photoUrl);
    }

    @Override
    public final boolean equals(Object o) {
        // The check is an exact class match; since the class is final, it gives the same result as
        // instanceof.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfilePhotoViewModel that = (ProfilePhotoViewModel) o;
        // Compares only the status text and the photo URL, both null-safe; collaborators and the
        // dirty flag are ignored.
        return (statusText.get() != null ? statusText.get().equals(that.statusText.get()) : that.statusText.get() == null)
                && Objects.equals(photoUrl.get(), that.photoUrl.get());
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals. For example, statusText "A" with no photo URL gives 31 *
        // 65 + 0 = 2015.
        int result = statusText.get() != null ? statusText.get().hashCode() : 0;
        result = 31 * result + (photoUrl.get() != null ? photoUrl.get().hashCode() : 0);
        return result;
    }
}
