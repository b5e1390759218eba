package com.elrefen.messenger.session.currentuser;

/** The signed-in user's own profile is not known yet. */
public class UserNotFoundException extends Exception {
}
