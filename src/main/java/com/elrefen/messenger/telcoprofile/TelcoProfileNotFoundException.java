package com.elrefen.messenger.telcoprofile;

/** Thrown by a task when the contact has no telco profile. */
public class TelcoProfileNotFoundException extends Exception {
}
