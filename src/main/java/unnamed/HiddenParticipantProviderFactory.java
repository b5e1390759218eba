package unnamed;

import android.content.Context;

public final class HiddenParticipantProviderFactory implements mdq<HiddenParticipantProvider> {

  private final mlg<Context> contextProvider;

  /**
   * Private; instances come from create().
   */
  private HiddenParticipantProviderFactory(mlg<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public HiddenParticipantProvider get() {
    return new HiddenParticipantProvider(contextProvider.get());
  }

  public static HiddenParticipantProviderFactory create(mlg<Context> contextProvider) {
    return new HiddenParticipantProviderFactory(contextProvider);
  }
}
