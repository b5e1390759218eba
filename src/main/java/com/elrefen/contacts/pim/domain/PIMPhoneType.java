package com.elrefen.contacts.pim.domain;

/**
 * Type of a device contact's phone, by the type code of Android's contacts provider (the phone
 * row's data2 column); toInteger() gives that code back.
 */
public enum PIMPhoneType {
    CUSTOM(0), HOME(1), MOBILE(2), WORK(3), FAX_WORK(4), FAX_HOME(5), PAGER(6), OTHER(7), CALLBACK(8),
    CAR(9), COMPANY_MAIN(10), ISDN(11), MAIN(12), OTHER_FAX(13), RADIO(14), TELEX(15), TTY_TDD(16),
    WORK_MOBILE(17), WORK_PAGER(18), ASSISTANT(19), MMS(20);

    private final int nativeType;

    PIMPhoneType(int nativeType) {
        this.nativeType = nativeType;
    }

    /** An unknown code reads as OTHER. */
    public static PIMPhoneType fromNative(int nativeType) {
        for (PIMPhoneType type : values()) {
            if (type.nativeType == nativeType) {
                return type;
            }
        }
        return OTHER;
    }

    public int toInteger() {
        return nativeType;
    }
}
