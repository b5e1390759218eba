package com.elrefen.messenger.global.login.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the login screens read from the result of the Facebook and Google sign-in screens: the
 * token that a successful sign-in hands to the server, and the kind of failure otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginResultTest {

  @Test
  public void successEncodesServiceTokenAndSecret() {
    Intent data = new Intent()
        .putExtra("service_name", "facebook").putExtra("username", "ana").putExtra("token", "t0k");
    SocialLoginResult withoutSecret = SocialLoginResult.fromActivityResult(-1, data);
    assertTrue(withoutSecret.isSuccess());
    assertEquals("facebook~t0k", withoutSecret.encode());
    assertEquals(SocialLoginResult.ErrorType.NONE, withoutSecret.getErrorType());

    data.putExtra("secret", "s3c");
    assertEquals("facebook~t0k~s3c", SocialLoginResult.fromActivityResult(-1, data).encode());
  }

  @Test
  public void failuresTellMissingEmailCancelAndErrorApart() {
    Intent noEmail = new Intent().putExtra("service_name", "google").putExtra("error_type", 0);
    SocialLoginResult result = SocialLoginResult.fromActivityResult(0, noEmail);
    assertFalse(result.isSuccess());
    assertEquals("google", result.serviceName);
    assertEquals(SocialLoginResult.ErrorType.NO_EMAIL_PROVIDED, result.getErrorType());

    assertEquals(SocialLoginResult.ErrorType.CANCELLED,
        SocialLoginResult.fromActivityResult(0, null).getErrorType());
    assertEquals(SocialLoginResult.ErrorType.GENERIC,
        SocialLoginResult.fromActivityResult(0, new Intent().putExtra("service_name", "google")).getErrorType());
  }
}
