package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent;

/**
 * The SMS side of the app bus during login and phone verification: it subscribes screens to the
 * bus, and while it listens, each SMS that the SMS retriever broadcasts is posted on the bus as an
 * SmsReceivedEvent.
 */
public final class SmsEventBus {
  static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
  static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

  private final Context context;
  private final JobEventListener bus;
  private BroadcastReceiver receiver;

  public SmsEventBus(Context context, JobEventListener bus) {
    this.context = context;
    this.bus = bus;
  }

  public void register(Object subscriber) {
    bus.onItemAdded(subscriber);
  }

  public void unregister(Object subscriber) {
    bus.onItemRemoved(subscriber);
  }

  public synchronized void startListening() {
    if (receiver == null) {
      receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String message = intent.getStringExtra(EXTRA_SMS_MESSAGE);
          if (message != null) {
            bus.onItemSelected(new SmsReceivedEvent(message));
          }
        }
      };
      IntentFilter filter = new IntentFilter(SMS_RETRIEVED_ACTION);
      if (Build.VERSION.SDK_INT >= 33) {
        // The SMS retriever broadcasts from Play Services, another app.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
      } else {
        context.registerReceiver(receiver, filter);
      }
    }
  }

  public void register() {
    startListening();
  }

  public synchronized void unregister() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }
}
