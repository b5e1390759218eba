/*
 * Holds contact-sync settings (version, starting sync status, page size and retry limit), fixed
 * once through the constructor with no checks on the values.
 */
package com.elrefen.contacts.domain;

public final class SyncConfig {

  public enum InitialStatus {
    NEED_SYNC,
    ALREADY_SYNC,
    DISABLED
  }

  public final int version;
  public final InitialStatus initialStatus;
  public final int pageSize;
  public final int retryLimit;

  public SyncConfig(int version, InitialStatus initialStatus, int pageSize, int retryLimit) {
    this.version = version;
    this.initialStatus = initialStatus;
    this.pageSize = pageSize;
    this.retryLimit = retryLimit;
  }
}
