/*
 * Android service that gives the account framework the authenticator's binder and keeps itself
 * restarted by the system. It shows a notification for as long as it lives. Its dependencies come
 * from the injector that createInjector builds.
 */
package com.elrefen.messenger.login;

import android.content.Intent;
import android.os.IBinder;

import unnamed.ActivityComponentFactory;
import unnamed.Callback;
import unnamed.InjectedService;
import unnamed.MessengerAuthenticator;

public class MessengerAuthenticatorService extends InjectedService {

  public MessengerAuthenticator authenticator;

  public interface AuthenticatorComponent extends Callback<MessengerAuthenticatorService> {}

  @Override public void onCreate() {
    super.onCreate();
    showNotification();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    cancelNotification();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY asks the system to recreate the service after killing it; the intent is not
    // examined.
    return START_STICKY;
  }

  @Override public IBinder onBind(Intent intent) {
    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    IBinder ret = null;
    // Any other action returns null, so only account framework binds reach the authenticator. The
    // authenticator must already be set when this runs.
    if (android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction())) {
      ret = authenticator.getIBinder();
    }
    return ret;
  }

  @Override
  public final Callback<MessengerAuthenticatorService> createInjector(
      ActivityComponentFactory activityComponentFactory) {
    return activityComponentFactory.messengerAuthenticatorBuilder();
  }
}
