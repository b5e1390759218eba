/*
 * Contract for a recorder driven by start, stop and cancel. It reports its lifecycle, progress
 * levels, and the finished file with a result code to the listener given through setListener.
 */
package unnamed;

import java.io.File;

public interface AudioRecorder {

  void start();

  void stop();

  boolean isRecording();

  void cancel();

  void setListener(RecorderListener listener);

  interface RecorderListener {

    void onRecordingStarted();

    void onRecordingStopped();

    void onRecordingFinished(File storeFile, int resultCode);

    void onRecordingCancelled();

    void onRecordingPaused();

    void onRecordingResumed();

    void onProgress(int rangeValue, int audioLevel);
  }
}
