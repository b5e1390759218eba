// Stand-in for React Native's bridge (com.facebook.react.bridge.ReactMethod): React Native is a host
// program that cannot be had here. Marks the module methods that the host exposes to scripts.
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
}
