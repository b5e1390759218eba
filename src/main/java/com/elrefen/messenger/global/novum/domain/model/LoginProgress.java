package com.elrefen.messenger.global.novum.domain.model;

/** The stages a login reports while it runs; the progress screen shows each one's description. */
public enum LoginProgress {
  REQUEST_LOGIN("Logging in"),
  GETTING_SESSION("Getting your session"),
  APP_IS_STARTING_UP("Starting up"),
  FEEDBACK("Checking your account");

  private final String description;

  LoginProgress(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }
}
