/*
 * Relays app, login, phone book and notification events to a ContactsSyncListener, but only after
 * the dispatcher reports that the account is enabled and the app has been in the foreground. Each
 * public handler logs the event and passes postEvent a callback. postEvent attaches that callback
 * to the dispatcher's promise, so the listener call runs when the promise succeeds, which may be
 * well after the handler returns.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class ContactsEventObserver implements ContactsEventListener {
  private final ContactsSyncListener contactsListener;
  private final AccountEnabledLifecycleAwareDispatcher appEvents;

  public ContactsEventObserver(final ContactsSyncListener contactsListener,
      final AccountEnabledLifecycleAwareDispatcher appEvents) {
    this.contactsListener = contactsListener;
    this.appEvents = appEvents;
  }

  @Override
  public void onAppCreated() {
    Logger.d("ContactsEventObserverImpl", "onAppCreated()");
    // Each notify method receives the String delivered by the promise and does not read it.
    postEvent(this::notifyAppCreated);
  }

  private void notifyAppCreated(final String s) {
    contactsListener.onAppCreated();
  }

  @Override
  public void onLogin() {
    Logger.d("ContactsEventObserverImpl", "onLogin()");
    postEvent(this::notifyLogin);
  }

  private void notifyLogin(final String s) {
    contactsListener.onLogin();
  }

  @Override
  public void onNativePhoneBookUpdated() {
    Logger.d("ContactsEventObserverImpl", "onNativePhoneBookUpdated()");
    postEvent(this::notifyPhoneBookUpdated);
  }

  private void notifyPhoneBookUpdated(final String s) {
    contactsListener.onNativePhoneBookUpdated();
  }

  @Override
  public void onPhoneBookNotFoundError() {
    Logger.d("ContactsEventObserverImpl", "onPhoneBookNotFoundError()");
    postEvent(this::notifyPhoneBookNotFound);
  }

  private void notifyPhoneBookNotFound(final String s) {
    contactsListener.onPhoneBookNotFoundError();
  }

  @Override
  public void onRtNotification(final int notificationId) {
    Logger.d("ContactsEventObserverImpl", "onRTNotification()");
    // A lambda is used because the callback takes only the String, so notificationId has to be
    // captured.
    postEvent((s) -> notifyRtNotification(notificationId, s));
  }

  private void notifyRtNotification(final int notificationId, final String s) {
    contactsListener.onRtNotification();
  }

  @Override
  public void onPushNotification(final int notificationId) {
    Logger.d("ContactsEventObserverImpl", "onPushNotification()");
    postEvent((s) -> notifyPushNotification(notificationId, s));
  }

  private void notifyPushNotification(final int notificationId, final String s) {
    contactsListener.onPushNotification();
  }

  @Override
  public void onAppToForeground() {
    Logger.d("ContactsEventObserverImpl", "onAppToForeground()");
    postEvent(this::notifyAppToForeground);
  }

  private void notifyAppToForeground(final String s) {
    contactsListener.onAppToForeground();
  }

  /**
   * Calls done on the promise that the dispatcher returns for each event, so every event adds its
   * own callback.
   */
  private void postEvent(final PromiseHandlers.SuccessConsumer<String> callback) {
    appEvents.onceAccountEnabledAndAppHasBeenInForeground().done(callback);
  }
}
