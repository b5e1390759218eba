package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

/**
 * Where the profile photo menu leads from the settings fragment: the camera, writing into
 * outputFile, and the app's gallery; both answer to the fragment's onActivityResult (214 camera,
 * 215 gallery).
 */
public final class ProfileRouter {
    static final int REQUEST_CAMERA = 214;
    static final int REQUEST_GALLERY = 215;

    public final Context context;
    public final Context actionContext;
    public final Fragment fragment;
    public final PictureRequest outputFile;
    public final CameraIntentFactory cameraIntentFactory = new CameraIntentFactory();
    public final GalleryIntentFactory galleryIntentFactory = new GalleryIntentFactory();

    public ProfileRouter(Context context, Fragment fragment, PictureRequest outputFile) {
        this.context = context;
        this.actionContext = context;
        this.fragment = fragment;
        this.outputFile = outputFile;
    }

    /** Starts an intent for a result in a fragment. */
    public static final class Launch {
        private final Intent intent;
        private final int requestCode;

        Launch(Intent intent, int requestCode) {
            this.intent = intent;
            this.requestCode = requestCode;
        }

        public void startFrom(Fragment fragment) {
            fragment.startActivityForResult(intent, requestCode);
        }

        public void startForResult(Fragment fragment) {
            startFrom(fragment);
        }
    }

    public static final class CameraIntentFactory {
        public Launch create(Context context, PictureRequest output) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (output.getUri() != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output.getUri());
            }
            return new Launch(intent, REQUEST_CAMERA);
        }
    }

    public static final class GalleryIntentFactory {
        public Launch create(Context context, GalleryActivity.Mode mode) {
            return new Launch(new Intent(context, GalleryActivity.class).putExtra("extra_selection_mode", mode),
                    REQUEST_GALLERY);
        }
    }
}
