/*
 * Dependency factory for CameraContext. get() reads both providers on every call and builds a new
 * instance, while the static create builds one directly from values already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

import com.elrefen.logging.session.ElrefenSessionTracker;

public final class CameraContextFactory implements Factory<CameraContext> {

  private final Provider<Context> contextProvider;
  private final Provider<ElrefenSessionTracker> sessionTrackerProvider;

  public CameraContextFactory(Provider<Context> contextProvider, Provider<ElrefenSessionTracker> sessionTrackerProvider) {
    this.contextProvider = contextProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  @Override public CameraContext get() {
    // A new CameraContext is built on each call. Whether the context and tracker are shared
    // depends on their providers.
    return new CameraContext(contextProvider.get(), sessionTrackerProvider.get());
  }

  public static CameraContext create(Context context, ElrefenSessionTracker sessionTracker) {
    return new CameraContext(context, sessionTracker);
  }
}
