package com.elrefen.messenger.login.task;

/** A login task failed; the login logs it and goes on with the other tasks. */
public class LoginTaskException extends RuntimeException {
  public LoginTaskException(String message, Throwable cause) {
    super(message, cause);
  }
}
