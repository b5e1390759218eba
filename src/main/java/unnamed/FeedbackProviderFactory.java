/*
 * Dagger factory that makes a new FeedbackProvider on each get, built from the context its
 * provider supplies.
 */
package unnamed;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackProviderFactory implements Factory<FeedbackProvider> {
  private final ActivityModule activityModule;
  private final Provider<Context> contextProvider;

  private FeedbackProviderFactory(ActivityModule activityModule, Provider<Context> contextProvider) {
    this.activityModule = activityModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackProvider get() {
    // The context is fetched again on every call rather than once at creation.
    Context context = contextProvider.get();
    // A freshly constructed object is never null, so this check cannot fail here; it keeps the
    // binding's non-null contract.
    return Preconditions.checkNotNull(new FeedbackProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is fetched at creation; the work waits until get.
   */
  public static FeedbackProviderFactory create(ActivityModule activityModule, Provider<Context> contextProvider) {
    return new FeedbackProviderFactory(activityModule, contextProvider);
  }
}
