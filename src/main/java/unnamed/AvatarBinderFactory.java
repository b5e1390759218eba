/*
 * Dagger factory that builds a new AvatarBinder on each get(), resolving the AvatarRenderer from
 * its provider at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

public final class AvatarBinderFactory
    implements Factory<AvatarBinder> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AvatarBinderFactory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AvatarBinder get() {
    return new AvatarBinder(avatarRendererProvider.get());
  }
}
