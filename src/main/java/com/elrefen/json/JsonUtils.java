package com.elrefen.json;

import com.google.gson.Gson;

import unnamed.GsonJson;

public class JsonUtils {
    private static final Json DEFAULT_INSTANCE = new GsonJson(new Gson());
    /**
     * Starts as the default Gson-backed instance; setInstance replaces it for every later
     * getInstance caller.
     */
    private static Json instance = DEFAULT_INSTANCE;

    @Deprecated
    public static Json getInstance() {
        return instance;
    }

    /**
     * Replaces the globally shared Json instance.
     *
     * @param json The Json instance to use
     */
    @Deprecated
    public static void setInstance(Json json) {
        instance = json;
    }
}
