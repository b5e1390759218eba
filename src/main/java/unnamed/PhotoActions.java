/*
 * Groups the host activity, the fragment and the photo-related collaborators in one object: an
 * activity result starter, camera and gallery permission flows, a picture request and a URL
 * navigator. Its own behaviour is openUrl, which gets a navigation target for the URL and launches
 * it from the activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;

public final class PhotoActions {
    public final Activity activity;
    public final Fragment fragment;
    public final ActivityResultStarter viewModel;
    private final OpenPhotoViewActionFactory navigator;
    public final CameraPermissionFlowCreator dialogHelper;
    public final GalleryPermissionHandlerFactory eventBus;
    public final PictureRequest actionHandler;
    public final UrlNavigator urlLauncher;

    public PhotoActions(
            Context context,
            Fragment fragment,
            ActivityResultStarter viewModel,
            OpenPhotoViewActionFactory navigator,
            CameraPermissionFlowCreator dialogHelper,
            GalleryPermissionHandlerFactory eventBus,
            PictureRequest actionHandler,
            UrlNavigator urlLauncher
    ) {
        // The supplied Context must be an Activity; any other Context type throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.dialogHelper = dialogHelper;
        this.eventBus = eventBus;
        this.actionHandler = actionHandler;
        this.urlLauncher = urlLauncher;
    }

    public final void openUrl(String url) {
        urlLauncher.forUrl(url).navigate(activity);
    }
}
