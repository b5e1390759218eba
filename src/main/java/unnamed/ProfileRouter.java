package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Where the profile photo menu leads: the photo view, and the camera or the gallery, asked for
 * through the settings fragment that gets their permissions and results.
 */
public final class ProfileRouter {
    public final Context actionContext;
    public final ActivityResultStarter context;
    public final Fragment fragment;
    public final PictureRequest outputFile;
    public final CameraPermissionFlowCreator cameraIntentFactory;
    public final GalleryPermissionHandlerFactory galleryIntentFactory;

    public ProfileRouter(Context actionContext, SwitcherListFragment fragment, PictureRequest outputFile,
            CameraPermissionFlowCreator cameraIntentFactory, GalleryPermissionHandlerFactory galleryIntentFactory) {
        this.actionContext = actionContext;
        this.context = fragment;
        this.fragment = fragment;
        this.outputFile = outputFile;
        this.cameraIntentFactory = cameraIntentFactory;
        this.galleryIntentFactory = galleryIntentFactory;
    }
}
