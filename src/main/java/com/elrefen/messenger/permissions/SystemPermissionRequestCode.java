package com.elrefen.messenger.permissions;

/**
 * The request codes of the app's runtime permission requests: each request is sent with its
 * code's index, and the results are told apart by it.
 */
public enum SystemPermissionRequestCode {
    INITIAL,
    DROID_AGENT,
    VOIP,
    GSM_CALLS,
    CALL_PHONE,
    CAMERA,
    GALLERY,
    MICROPHONE,
    LOCATION,
    CONTACTS,
    CONTACTS_AFTER_SELECTING_LOCAL_AGENDA,
    GET_DEVICE_INFO,
    EXTERNAL_SHARE,
    WRITE_EXTERNAL_STORAGE,
    RECORD_SCREEN;

    public int getIndex() {
        return ordinal();
    }
}
