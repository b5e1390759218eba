/*
 * Creates an AssistantPrefetchResources on each get() from an ExecutorProvider and an ImageLoader,
 * in that argument order.
 */
package unnamed;

import com.elrefen.assistant.data.repository.AssistantPrefetchResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistantPrefetchResourcesFactory implements Factory<AssistantPrefetchResources> {
  /**
   * Named dataProvider, but it supplies the ExecutorProvider; cacheProvider below supplies the
   * ImageLoader.
   */
  private final Provider<ExecutorProvider> dataProvider;

  private final Provider<ImageLoader> cacheProvider;

  public AssistantPrefetchResourcesFactory(Provider<ExecutorProvider> dataProvider,
      Provider<ImageLoader> cacheProvider) {
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AssistantPrefetchResources get() {
    return new AssistantPrefetchResources(dataProvider.get(), cacheProvider.get());
  }
}
