/*
 * Lookup table from VoIP client state ordinals to small case numbers, filled once when the class
 * is loaded.
 */
package unnamed;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

/**
 * Maps each {@link VoipStateMonitor.VoipClientState} to its switch case index.
 */
public final class VoipClientStateSwitchMap {

  /**
   * Sized to the number of enum values. READY, IN_A_CALL, VOIP_CLIENT_NOT_LOADED and
   * VOIP_CLIENT_LOAD_FAILED map to 1 through 4, and any other state keeps the default 0.
   */
  public static final int[] $SwitchMap$com$elrefen$messenger$voip$core$VoipStateMonitor$VoipClientState =
      new int[VoipStateMonitor.VoipClientState.values().length];

  static {
    $SwitchMap$com$elrefen$messenger$voip$core$VoipStateMonitor$VoipClientState[VoipStateMonitor.VoipClientState.READY.ordinal()] = 1;
    $SwitchMap$com$elrefen$messenger$voip$core$VoipStateMonitor$VoipClientState[VoipStateMonitor.VoipClientState.IN_A_CALL.ordinal()] = 2;
    $SwitchMap$com$elrefen$messenger$voip$core$VoipStateMonitor$VoipClientState[VoipStateMonitor.VoipClientState.VOIP_CLIENT_NOT_LOADED.ordinal()] = 3;
    $SwitchMap$com$elrefen$messenger$voip$core$VoipStateMonitor$VoipClientState[VoipStateMonitor.VoipClientState.VOIP_CLIENT_LOAD_FAILED.ordinal()] = 4;
  }
}
