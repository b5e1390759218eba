/*
 * Listens to an AudioRecorder and relays its events to a RecordingCallbacks object, posting most
 * of them through the MainThreadPoster. The constructor registers itself as the recorder's
 * listener. callbacks must be assigned before the first event, since every dispatch uses it
 * without a null check. Starting is delayed: requestStart marks a pending start, and the Handler
 * runs the check 200 ms later.
 */
package unnamed;

import android.os.Handler;

import java.io.File;

public final class RecordingPresenter implements AudioRecorder.RecorderListener {
   public boolean pendingStart = false;
   /**
    * Set true by onRecordingStopped and back to false by onRecordingStarted and onRecordingPaused.
    * While true, onRecordingFinished drops the file event.
    */
   private boolean paused = false;
   public final AudioRecorder recorder;
   /**
    * Package-visible and assigned from outside; null until then.
    */
   RecordingCallbacks callbacks;
   private final Handler handler;
   private final MainThreadPoster executor;

   public RecordingPresenter(
      MainThreadPoster executor,
      Handler handler,
      AudioRecorder recorder
   ) {
      this.recorder = recorder;
      this.handler = handler;
      this.executor = executor;

      recorder.setListener(this);
   }

   /**
    * After 200 ms, startIfPending starts the recorder only if pendingStart is still set and the
    * recorder is not already recording. Clearing pendingStart within that window cancels the
    * start.
    */
   public final void requestStart() {
      this.pendingStart = true;
      Handler delayHandler = this.handler;
      RecordingPresenter presenter = RecordingPresenter.this;
      delayHandler.postDelayed((Runnable) presenter::startIfPending, 200L);
   }

   private void startIfPending() {
      if (this.pendingStart) {
         if (!this.recorder.isRecording()) {
            this.recorder.start();
         }
      }
   }

   @Override
   public final void onRecordingStarted() {
      this.paused = false;
      this.executor.post(() -> this.dispatchStopped());
   }

   private void dispatchStopped() {
      this.callbacks.onStop();
   }

   private void dispatchProgress(int current, int total) {
      this.callbacks.onProgress(current, total);
   }

   @Override
   public final void onProgress(int current, int total) {
      this.executor.post(() -> this.dispatchProgress(current, total));
   }

   @Override
   public final void onRecordingFinished(File outputFile, int duration) {
      if (!this.paused) {
         this.executor.post(() -> this.dispatchFileReady(outputFile, duration));
      }
   }

   private void dispatchFileReady(File outputFile, int duration) {
      String fileName = outputFile.getName().substring(0, outputFile.getName().lastIndexOf(46));
      this.callbacks.onFileReady(outputFile.getAbsolutePath(),  duration);
   }

   @Override
   public final void onRecordingStopped() {
      this.paused = true;
      this.executor.post(() -> this.dispatchPaused());
   }

   private void dispatchPaused() {
      this.callbacks.onPause();
   }

   @Override
   public final void onRecordingCancelled() {
      // Calls onFinish directly on the calling thread, without the poster, unlike the other
      // events.
      this.callbacks.onFinish();
   }

   private void dispatchCanceled() {
      this.callbacks.onCancel();
   }

   @Override
   public final void onRecordingPaused() {
      this.executor.post(() -> this.dispatchCanceled());
      this.paused = false;
   }

   private void dispatchSent() {
      this.callbacks.onSend();
   }

   @Override
   public final void onRecordingResumed() {
      this.executor.post(() -> this.dispatchSent());
   }

   public interface RecordingCallbacks {
      void onStop();

      void onCancel();

      void onSend();

      void onPause();

      void onFinish();

      void onProgress(int current, int total);

      void onFileReady(String path, int duration);
   }
}
