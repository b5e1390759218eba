package com.elrefen.messenger.voip.feature.osintegration;

/** What another app asked for with a phone number: a call, or the dialer showing the number. */
public final class PhoneNumberAction {
    public enum Type {
        CALL,
        DIAL
    }

    public final Type type;
    public final String phoneNumber;

    public PhoneNumberAction(Type type, String phoneNumber) {
        this.type = type;
        this.phoneNumber = phoneNumber;
    }
}
