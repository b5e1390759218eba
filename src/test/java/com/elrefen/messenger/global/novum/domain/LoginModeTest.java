package com.elrefen.messenger.global.novum.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The login mode is stored by its mode string when an OpenID flow starts and read back with
 * fromString to choose the screen after login; anything else stored reads as no mode.
 */
public class LoginModeTest {

  @Test
  public void storedModeReadsBack() {
    for (LoginMode mode : LoginMode.values()) {
      assertEquals(mode, LoginMode.fromString(mode.getMode()).get());
    }
  }

  @Test
  public void missingOrUnknownModeReadsAsNone() {
    assertFalse(LoginMode.fromString(null).isPresent());
    assertFalse(LoginMode.fromString("guest").isPresent());
  }
}
