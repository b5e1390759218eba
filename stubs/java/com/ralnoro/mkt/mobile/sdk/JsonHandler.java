// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree.
package com.ralnoro.mkt.mobile.sdk;

import com.google.gson.Gson;

import java.io.Reader;

public class JsonHandler {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public void toJson(Object object, Appendable writer) {
        gson.toJson(object, writer);
    }

    public Object fromJson(Reader reader, Class<?> type) {
        return gson.fromJson(reader, type);
    }
}
