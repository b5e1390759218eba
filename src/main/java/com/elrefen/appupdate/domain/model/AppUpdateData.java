/*
 * Serializable value holder pairing a URL with mandatory and available flags, all public final
 * fields set once by the constructor.
 */
package com.elrefen.appupdate.domain.model;

import java.io.Serializable;

public class AppUpdateData implements Serializable {

    public final String url;
    public final boolean mandatory;
    public final boolean available;

    public AppUpdateData(String url, boolean mandatory, boolean available) {
        this.url = url;
        this.mandatory = mandatory;
        this.available = available;
    }

}
