/*
 * Reports the current network type and connection state, and lets callers register listeners that
 * are told whether the device is connected each time connectivity changes.
 */
package com.elrefen.messenger.core.services;

public interface ConnectionMonitor {

  enum NetworkType {
    Unknown,
    None,
    Wifi,
    Mobile
  }

  interface ConnectivityListener {

    void onConnectivityChange(boolean isConnected);
  }

  NetworkType getNetworkType();

  boolean isConnected();

  boolean isWifiConnected();

  void addConnectivityListener(ConnectivityListener listener);

  void removeConnectivityListener(ConnectivityListener listener);
}
