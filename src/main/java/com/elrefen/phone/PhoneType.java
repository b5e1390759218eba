package com.elrefen.phone;

import android.provider.ContactsContract;

/**
 * Type of a contact's phone. The integer is the phone type code of Android's contacts provider,
 * and the label is the platform's own label for that code.
 */
public enum PhoneType {
    CUSTOM(ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM),
    HOME(ContactsContract.CommonDataKinds.Phone.TYPE_HOME),
    MOBILE(ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE),
    WORK(ContactsContract.CommonDataKinds.Phone.TYPE_WORK),
    MOBILE_WORK(ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE),
    OTHER(ContactsContract.CommonDataKinds.Phone.TYPE_OTHER);

    private final int type;

    PhoneType(int type) {
        this.type = type;
    }

    /** A code with no constant here reads as OTHER. */
    public static PhoneType fromInteger(int type) {
        for (PhoneType phoneType : values()) {
            if (phoneType.type == type) {
                return phoneType;
            }
        }
        return OTHER;
    }

    public int toInteger() {
        return type;
    }

    public int toResId() {
        return ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type);
    }
}
