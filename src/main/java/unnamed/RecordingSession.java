/*
 * Mutable state for one screen recording setup, shared by StartRecordingAction and
 * StopRecordingAction: recorder, projection, virtual display, output file and two flags.
 * StartRecordingAction acts only when initialized is set and recording is not. StopRecordingAction
 * releases the media objects and clears initialized.
 */
package unnamed;

import android.annotation.TargetApi;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class RecordingSession {

    boolean initialized;
    boolean recording;
    MediaRecorder mediaRecorder;
    MediaProjection mediaProjection;
    File outputFile;
    VirtualDisplay virtualDisplay;

    /**
     * Read by StartRecordingAction for the video size and for the virtual display's size and
     * density.
     */
    final DisplayMetrics metrics;
    final SimpleDateFormat dateFormat;
    final WindowManager windowManager;
    final AppPreferences userSession;
    final MediaProjectionManager projectionManager;
    FeatureToggles featureFlags;

    public RecordingSession(WindowManager wm, MediaProjectionManager mpm,
            AppPreferences userSession, FeatureToggles flags) {
        windowManager = wm;
        projectionManager = mpm;
        metrics = new DisplayMetrics();
        // Locale.US keeps the file name timestamp in ASCII digits whatever the device locale is.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        this.userSession = userSession;
        this.featureFlags = flags;
    }
}
