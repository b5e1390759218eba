// Stand-in for React Native's bridge (com.facebook.react.bridge.Callback): React Native is a host
// program that cannot be had here. The host hands a module one of these for a script callback.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
