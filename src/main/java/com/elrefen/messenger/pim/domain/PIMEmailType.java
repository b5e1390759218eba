package com.elrefen.messenger.pim.domain;

/**
 * Type of a device contact's email, by the type code of Android's contacts provider.
 */
public enum PIMEmailType {
    CUSTOM(0), HOME(1), WORK(2), OTHER(3), MOBILE(4);

    private final int nativeType;

    PIMEmailType(int nativeType) {
        this.nativeType = nativeType;
    }

    public int toInteger() {
        return nativeType;
    }
}
