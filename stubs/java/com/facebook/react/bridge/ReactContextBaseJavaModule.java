// Stand-in for React Native's bridge (com.facebook.react.bridge.ReactContextBaseJavaModule): React
// Native is a host program that cannot be had here. Base of a native module: the host finds it by
// getName() and calls its @ReactMethod methods.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    public abstract String getName();

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }
}
