package unnamed;

/** What a group screen's cover tells its presenter: taps on the photo and the picked source. */
public final class GroupDataContract {
    private GroupDataContract() {
    }

    public interface MediaActionsCallback extends GroupSummaryCoverPresenter.MediaActionsCallback {
        void onPhotoTapped();

        void onEditPhotoTapped();

        void onLaunchCameraOptionTapped();

        void onLaunchGalleryOptionTapped();
    }
}
