package com.elrefen.statistics.clients.constants;

import java.util.Locale;

import unnamed.StatisticsEvent;

/** Names of the statistics events of the carrier selection code; each event is sent under its lowercase name. */
public final class CarrierSelectionCodeStatisticsConstants {
  public enum Events implements StatisticsEvent {
    CARRIER_SELECTION_CODE_DIALOG_SHOWN,
    USE_ALWAYS_PREFERRED_SELECTED_FROM_DIALOG,
    INTRODUCE_CODE_MANUALY_SELECTED_FROM_DIALOG,
    USE_ALWAYS_PREFERRED_SELECTED_FROM_SETTINGS;

    @Override
    public String toString() {
      return name().toLowerCase(Locale.ROOT);
    }
  }
}
