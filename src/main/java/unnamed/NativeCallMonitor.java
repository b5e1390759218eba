/*
 * Tracks whether a phone call is in progress and whether the data link is a slow type, driven by
 * the phoneStateListener callbacks. Each callback first updates the shared inCall or
 * slowDataNetwork field and then notifies the matching observer set. On pre-Lollipop devices
 * isInCall adds a device-info check.
 */
package unnamed;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.elrefen.commons.log.Logger;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Class which notify the Attendees for call state on the PhoneStateListener
 */
public final class NativeCallMonitor {
  /**
   * Copy-on-write sets let observers be added or removed while a callback iterates over them;
   * adding an existing observer has no effect.
   */
  public final Set<CallStateObserver> callStateListeners = new CopyOnWriteArraySet<>();
  private final Set<DataStateListener> dataStateListeners = new CopyOnWriteArraySet<>();
  private boolean slowDataNetwork;
  public final TelephonyManager telephonyManager;
  private final TelephonyInfo deviceInfo;
  private boolean inCall;

  public interface CallStateObserver {
    void onCallStateChanged(int state);
  }

  public interface DataStateListener {
    void onDataStateChanged();
  }

  public NativeCallMonitor(TelephonyManager telephonyManager, TelephonyInfo deviceInfo) {
    this.telephonyManager = telephonyManager;
    this.deviceInfo = deviceInfo;
  }

  public void removeCallStateObserver(CallStateObserver listener) {
    callStateListeners.remove(listener);
  }

  public void addDataStateListener(DataStateListener listener) {
    dataStateListeners.add(listener);
  }

  public void removeDataStateListener(DataStateListener listener) {
    dataStateListeners.remove(listener);
  }

  public boolean isInCall() {
    // Below Lollipop, a false inCall is rechecked through deviceInfo; a true result stays until an
    // idle call state resets it.
    if (!inCall && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      inCall = deviceInfo.isInCall();
    }

    return inCall;
  }

  /**
   * Receives events only after it is registered with a TelephonyManager for call and data
   * connection state.
   */
  public final PhoneStateListener phoneStateListener = new PhoneStateListener() {
    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
      super.onCallStateChanged(state, incomingNumber);
      Logger.i("NativeCallMonitor",
          "onCallStateChanged(): call state=" + state + ", incoming number=" + incomingNumber);
      // The state is updated before observers run, so isInCall already reflects the new state
      // inside their callbacks.
      updateCallState(state);
      for (CallStateObserver listener : callStateListeners) {
        listener.onCallStateChanged(state);
      }
    }

    @Override
    public final void onDataConnectionStateChanged(int state, int networkType) {
      super.onDataConnectionStateChanged(state);
      Logger.i("NativeCallMonitor",
          "onDataConnectionStateChanged(): data conn state=" + state + ", network type="
              + networkType);
      updateDataConnectionState(state, networkType);
      for (DataStateListener listener : dataStateListeners) {
        listener.onDataStateChanged();
      }
    }
  };

  public final void updateDataConnectionState(int state, int networkType) {
    // CDMA and GPRS count as slow and any other connected type as fast; states other than
    // connected or disconnected, such as connecting, leave the flag as it was.
    if (state == TelephonyManager.DATA_CONNECTED) {
      switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_CDMA:
          slowDataNetwork = true;
          break;
        case TelephonyManager.NETWORK_TYPE_GPRS:
          slowDataNetwork = true;
          break;
        default:
          slowDataNetwork = false;
          break;
      }
    } else if (state == TelephonyManager.DATA_DISCONNECTED) {
      slowDataNetwork = false;
    }
  }

  public final void updateCallState(int callState) {
    // Ringing counts as being in a call, as does off-hook; any state not listed leaves inCall
    // unchanged.
    switch (callState) {
      case TelephonyManager.CALL_STATE_IDLE:
        inCall = false;
        break;
      case TelephonyManager.CALL_STATE_OFFHOOK:
        inCall = true;
        break;
      case TelephonyManager.CALL_STATE_RINGING:
        inCall = true;
        break;
    }
  }
}
