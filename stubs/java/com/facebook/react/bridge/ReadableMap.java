// Stand-in for React Native's bridge (com.facebook.react.bridge.ReadableMap): React Native is a
// host program that cannot be had here. A script object handed to a module.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    HashMap<String, Object> toHashMap();
}
