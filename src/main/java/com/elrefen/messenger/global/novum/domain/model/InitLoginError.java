package com.elrefen.messenger.global.novum.domain.model;

/** Why the first login step could not be fetched. */
public enum InitLoginError {
  NOT_CONNECTED,
  UNKNOWN
}
