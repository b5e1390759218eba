/*
 * Maps each network category to a short label, which toString returns and parse matches against
 * while ignoring case.
 */
package com.elrefen.commons.network;

import com.annimon.stream.Optional;

import com.annimon.stream.Stream;

public enum NetworkType {

  MOBILE_2G("2G"),
  MOBILE_3G("3G"),
  MOBILE_4G("4G"),
  MOBILE_OTHER("mobile_other"),
  WIFI("wifi"),
  OTHER("other");

  private String name;

  NetworkType(String name) {
    this.name = name;
  }

  @Override public final String toString() {
    return name;
  }

  /**
   * Returns the first constant whose label equals the input ignoring case, or empty when none
   * does; e.g. "WIFI" gives WIFI, and null gives empty.
   */
  public static Optional<NetworkType> parse(String networkName) {
    return Stream.of(NetworkType.values()).filter(ntw -> ntw.name.equalsIgnoreCase(networkName)).findFirst();
  }
}
