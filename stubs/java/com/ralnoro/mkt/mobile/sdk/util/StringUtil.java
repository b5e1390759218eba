// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk.util;

public class StringUtil {
    /** True for a string that holds more than white space. */
    public static boolean isStringValid(String value) {
        return value != null && value.trim().length() > 0;
    }
}
