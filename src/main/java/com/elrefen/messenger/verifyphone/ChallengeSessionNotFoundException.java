package com.elrefen.messenger.verifyphone;

/** No phone verification challenge is stored (its challenge, seed or time is missing). */
public class ChallengeSessionNotFoundException extends Exception {
}
