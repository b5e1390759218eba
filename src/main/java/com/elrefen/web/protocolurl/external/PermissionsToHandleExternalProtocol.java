package com.elrefen.web.protocolurl.external;

/**
 * What must be granted before a url of another app's protocol is handed to that app.
 */
public enum PermissionsToHandleExternalProtocol {
    NO_PERMISSIONS,
    TEL_PERMISSIONS
}
