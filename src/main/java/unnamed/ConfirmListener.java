/*
 * Callbacks the confirm flow uses to report request start, success and completion.
 */
package unnamed;

public interface ConfirmListener {

  void onRequestStarted();

  void onRequestSucceeded();

  void onRequestFinished();
}
