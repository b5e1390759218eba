/*
 * Supplies VoipUserDetailsHolder through one shared factory instance, though every get returns a
 * new holder.
 */
package unnamed;

import dagger.internal.Factory;

public final class VoipUserDetailsHolderFactory implements Factory<VoipUserDetailsHolder> {
  private static final VoipUserDetailsHolderFactory INSTANCE = new VoipUserDetailsHolderFactory();

  @Override
  public VoipUserDetailsHolder get() {
    return new VoipUserDetailsHolder();
  }

  public static VoipUserDetailsHolderFactory getInstance() {
    return INSTANCE;
  }
}
