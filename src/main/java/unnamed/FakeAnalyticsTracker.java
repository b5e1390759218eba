/*
 * Implements the analytics tracker contract by only writing each call to the log at info level
 * under one fixed tag. Each method first passes its non-nullable arguments to Kotlin's parameter
 * checks, which throw before any message is built. No state is kept apart from the constant tag
 * and an empty companion, so the calls can come in any order and any number of times.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;

public final class FakeAnalyticsTracker implements AnalyticsTracker {

  private static final String TAG = "FakeAnalyticsTracker";

  public static final Companion Companion = new Companion((byte) 0);

  @Override
  public void setScreenName(Activity activity, String name) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(name, "name");
    Logger.i(TAG, "setScreenName: " + name);
  }

  @Override
  public void trackEvent(AnalyticsEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    Logger.i(TAG, "logEvent: " + event);
  }

  @Override
  public void trackWebViewEvent(String event, Bundle properties) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    Intrinsics.checkParameterIsNotNull(properties, "properties");
    Logger.i(TAG, "logEvent: " + event + " with value: " + properties);
  }

  @Override
  public void trackLogin(String loginType) {
    Intrinsics.checkParameterIsNotNull(loginType, "loginType");
    Logger.i(TAG, "logLogin: " + loginType);
  }

  @Override
  public void trackEcommerceEvent(EcommerceEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    Logger.i(TAG, "logtrackProductEcommEvent: " + event);
  }

  @Override
  public void setUserProperty(String name, String value) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    // Only the name is checked; a null value is not rejected and string concatenation logs it as
    // "null".
    Logger.i(TAG, "setUserProperty: " + name + " with value: " + value);
  }

  @Override
  public void clearUserProperties() {
    // Nothing is stored, so there is nothing to clear beyond recording that the call happened.
    Logger.i(TAG, "Clear user properties");
  }

  @Override
  public void trackDevelopmentTimerEvent(PerformanceEvent.DevelopmentTimerEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    Logger.i(TAG, "trackTimingPerformanceEvent: " + event);
  }

  @Override
  public void trackDevelopmentCounterEvent(PerformanceEvent.DevelopmentCounterEvent event) {
    Intrinsics.checkParameterIsNotNull(event, "event");
    Logger.i(TAG, "trackCounterPerformanceEvent: " + event);
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * The unused byte parameter gives the outer class a public way to reach the private
     * constructor when it builds its one shared instance.
     */
    public Companion(byte b) {
      this();
    }
  }
}
