// Stand-in for React Native's bridge (com.facebook.react.bridge.Promise): React Native is a host
// program that cannot be had here. The host hands a module one of these for a script promise.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
