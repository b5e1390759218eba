package com.elrefen.messenger.global.novum.domain.model;

/** Why the login configuration could not be loaded. */
public enum LoginConfigError {
  NOT_CONNECTED,
  UNKNOWN
}
