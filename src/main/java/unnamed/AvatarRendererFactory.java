/*
 * Dagger factory that builds an AvatarRenderer from three providers: a Context, an ImageLoader and
 * a ResourceProvider. The constructor is private, so instances come only from the static create
 * method, and each get call resolves all three providers anew.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarRendererFactory implements Factory<AvatarRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private AvatarRendererFactory(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static AvatarRendererFactory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new AvatarRendererFactory(
        contextProvider, imageLoaderProvider, resourceProviderProvider);
  }

  @Override
  public final AvatarRenderer get() {
    // Builds a fresh renderer on every call rather than keeping one, so any reuse of the Context,
    // loader or resources depends on the providers themselves.
    return new AvatarRenderer(
        contextProvider.get(),
        imageLoaderProvider.get(),
        resourceProviderProvider.get());
  }
}
