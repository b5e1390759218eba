package com.elrefen.messenger.secure.session;

/** What the PIN screen is opened for; PinActivity reads it back by name from its "extra_mode". */
public enum Mode {
  SETUP_PIN,
  CHANGE_PIN,
  DISABLE_PIN,
  UNLOCK
}
