/*
 * Starts a screen recording when the shared session is ready. It names an MP4 file after the
 * current user and the time, and makes sure the target folder exists. It then prepares the
 * session's MediaRecorder, mirrors the screen into the recorder's surface through a virtual
 * display and starts recording. Afterwards the notification switches to its stop state.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.media.MediaRecorder;
import android.os.Environment;

import com.annimon.stream.Optional;

import java.io.File;
import java.io.IOException;
import java.util.Date;

final class StartRecordingAction implements StopRecordingCommand {

    private ScreenRecorder controller;

    public StartRecordingAction(ScreenRecorder controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        RecordingSession session = controller.stateHolder.get();
        // Does nothing, not even a notification change, unless the session is initialized and not
        // yet recording; a second call while recording is ignored.
        if (session.initialized && !session.recording ? true : false ) {
            session = controller.stateHolder.get();
            if (session.featureFlags.isScreenRecordingEnabled()) {
                Optional<ContactModel> currentUser = session.userSession.getCurrentUser();
                // Gives capture_<user id>_<yyyy-MM-dd_HH-mm-ss>.mp4, with anonymous in place of
                // the id when no current user is present.
                String fileName = "capture_" + (currentUser.isPresent() ?
                        currentUser.get().getId() : "anonymous")
                        + "_" + session.dateFormat.format(new Date()) + ".mp4";
                File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                File resultFolder = new File(movies, "Acme Bug Video Reports");
                if (!resultFolder.exists()) {
                    boolean successDirCreated = resultFolder.mkdirs();
                    // This RuntimeException is not caught below and propagates out of execute.
                    if (!successDirCreated) {
                        throw new RuntimeException("Can't create destination directory");
                    }
                }
                session.outputFile = new File(resultFolder, fileName);
                try {
                    //first set sources
                    int width = session.metrics.widthPixels;
                    int height = session.metrics.heightPixels;
                    // MediaRecorder's state machine requires sources, then output format, then
                    // encoders and settings, then prepare. Calling them out of order throws
                    // IllegalStateException.
                    session.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    session.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    //then set output format
                    session.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    //then set encoders
                    session.mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                    session.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
                    // 2 * 1000 * 1000 is 2,000,000 bits per second, i.e. 2 Mbps.
                    session.mediaRecorder.setVideoEncodingBitRate(2 * 1000 * 1000);
                    session.mediaRecorder.setVideoFrameRate(30);
                    session.mediaRecorder.setVideoSize(width, height);
                    session.mediaRecorder.setOutputFile(session.outputFile.getAbsolutePath());
                    //at last call prepare
                    session.mediaRecorder.prepare();

                    int density = session.metrics.densityDpi;
                    width = session.metrics.widthPixels;
                    height = session.metrics.heightPixels;
                    // The recorder's input surface is only valid after prepare with a SURFACE
                    // video source, so the display is created between prepare and start.
                    session.virtualDisplay = session.mediaProjection.createVirtualDisplay(
                            session.getClass().getSimpleName(),
                            width,
                            height,
                            density,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                            session.mediaRecorder.getSurface(),
                            null,
                            null);
                    session.mediaRecorder.start();
                    // Set only after start returns, so a failure earlier leaves recording false.
                    session.recording = true;
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    // Resets the recorder to its initial state and returns before the notification
                    // changes.
                    session.mediaRecorder.reset();
                    return;
                }
            }
            // Runs whether or not the feature flag is on, but not when preparing failed.
            controller.overlay.showStopState();
        }
    }
}
