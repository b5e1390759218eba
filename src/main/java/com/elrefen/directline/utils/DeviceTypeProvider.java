/*
 * Holds an Android Context and defines the phone and tablet device types, each with its lowercase
 * label.
 */
package com.elrefen.directline.utils;

import android.content.Context;

public final class DeviceTypeProvider {
    public final Context context;

    public DeviceTypeProvider(Context context) {
        this.context = context;
    }

    public enum DeviceType {
        PHONE("phone"),
        TABLET("tablet");

        /**
         * Label text for each constant.
         */
        private final String label;

        DeviceType(String label) {
            this.label = label;
        }

        public final String getLabel() {
            return label;
        }
    }
}
