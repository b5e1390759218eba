package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

/**
 * Each argument goes through Intrinsics.f under its own name before any field is set; Companion holds no
 * state and its byte constructor only calls the private one.
 */
public final class ShowHockeyAppNotification {

  public static final Companion Companion = new Companion((byte) 0);
  private final NotificationFrameworkWrapper notificationFrameworkWrapper;
  private final NotificationBuilderProvider notificationBuilderProvider;
  private final Context context;

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }

  public ShowHockeyAppNotification(
      NotificationFrameworkWrapper notificationFrameworkWrapper,
      NotificationBuilderProvider notificationBuilderProvider, Context context) {

    Intrinsics.checkParameterIsNotNull(notificationFrameworkWrapper,
        "notificationFrameworkWrapper");

    Intrinsics.checkParameterIsNotNull(notificationBuilderProvider,
        "notificationBuilderProvider");

    Intrinsics.checkParameterIsNotNull(context, "context");

    this.notificationFrameworkWrapper = notificationFrameworkWrapper;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.context = context;
  }
}
