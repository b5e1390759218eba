/*
 * Holds process-wide byte counters in one instance, created when getInstance is first called.
 */
package com.elrefen.networking.http.traffic;

public class TrafficMonitor {

  public static TrafficMonitor getInstance() {
    return Singleton.instance;
  }

  static class Singleton {
    static final TrafficMonitor instance = new TrafficMonitor();
  }

  long bytesRead = 0;
  private long bytesWritten = 0;
}
