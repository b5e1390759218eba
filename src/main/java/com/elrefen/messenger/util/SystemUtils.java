/*
 * Reports device and environment facts. Static wrappers over Build give the manufacturer, model,
 * OS release, device name and a pre-Marshmallow test. getConnectionType ranks the injected
 * NetworkStateChecker's answers into a ConnectionType. As a FloatValueProvider, getRatio gives the
 * music stream's current volume as a fraction of its maximum.
 */
package com.elrefen.messenger.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import unnamed.DeviceInfo;
import unnamed.FloatValueProvider;
import unnamed.NetworkStateChecker;

public final class SystemUtils implements FloatValueProvider {
  private final Context context;
  private final AudioManager audioManager;
  private final NetworkStateChecker connectivityInfo;
  private final DeviceInfo deviceInfo;

  public SystemUtils(
      Context context,
      AudioManager audioManager,
      NetworkStateChecker connectionInfo,
      DeviceInfo deviceInfo
  ) {
    this.context = context;
    this.audioManager = audioManager;
    this.connectivityInfo = connectionInfo;
    this.deviceInfo = deviceInfo;
  }

  public static String getManufacturer() {
    return Build.MANUFACTURER;
  }

  public static String getModel() {
    return Build.MODEL;
  }

  public static String getPlatformVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getDeviceName() {
    return DeviceInfo.getDeviceName();
  }

  public ConnectionType getConnectionType() {
    // Later checks overwrite earlier ones, so the strongest matching link wins. The order is WIFI
    // over MOBILE_FAST over MOBILE_SLOW over NOT_CONNECTED.
    ConnectionType connectionType = ConnectionType.NOT_CONNECTED;

    if (connectivityInfo.isConnected()) {
      connectionType = ConnectionType.MOBILE_SLOW;
    }

    // This runs whatever isConnected() returned, so Wi-Fi or fast mobile data set the result even
    // if the first check was false.
    if (connectivityInfo.isWifiConnected()) {
      connectionType = ConnectionType.WIFI;
    } else if (connectivityInfo.isMobileDataFast()) {
      connectionType = ConnectionType.MOBILE_FAST;
    }

    return connectionType;
  }

  public static boolean isPreMarshmallow() {
    // Marshmallow is API level 23, so this is true only for levels 22 and below.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
  }

  /**
   * A connection can stay open in the background only before Doze, which came with Marshmallow.
   */
  public static boolean supportsAlwaysConnected() {
    return isPreMarshmallow();
  }

  @Override public float getRatio() {
    final float systemMaxVolume = this.audioManager
        .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    final float systemCurrentVolume = this.audioManager
        .getStreamVolume(AudioManager.STREAM_MUSIC);

    // Float division gives the ratio. For example, volume 5 of a maximum 15 returns about 0.333.
    return systemCurrentVolume / systemMaxVolume;
  }

  public enum ConnectionType {
    NOT_CONNECTED,
    MOBILE_SLOW,
    MOBILE_FAST,
    WIFI
  }
}
