/*
 * An Android Service that exposes a lifecycle by forwarding its own callbacks to a
 * LifecycleDispatcher. Creation sends ON_CREATE, and binding or the legacy onStart sends ON_START.
 * Destruction sends ON_STOP and then ON_DESTROY, before the framework's own teardown runs.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleService extends Service implements LifecycleOwner {

  private final LifecycleDispatcher lifecycleRegistry = new LifecycleDispatcher(this);

  @Override
  public void onCreate() {
    lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_CREATE);
    super.onCreate();
  }

  @Override
  public IBinder onBind(Intent intent) {
    lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_START);
    // Returning null gives binding clients no IBinder, but the ON_START event has already been
    // sent.
    return null;
  }

  @Override
  public void onStart(Intent intent, int startId) {
    lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_START);
    super.onStart(intent, startId);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // No event is sent here; ON_START arrives through onStart, which the framework's default
    // onStartCommand calls.
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onDestroy() {
    // ON_STOP is sent before ON_DESTROY so observers pass through the stopped state in order.
    lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_STOP);
    lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry.registry;
  }
}
