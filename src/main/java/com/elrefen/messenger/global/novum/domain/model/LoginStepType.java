/*
 * Kinds of screen or stage the login flow can move between.
 */
package com.elrefen.messenger.global.novum.domain.model;

public enum LoginStepType {

  SIGN_UP,
  LOGIN_PHONE,
  LOGIN_CODE,
  MAIN,
  FEEDBACK,
  ESCALATION,
}
