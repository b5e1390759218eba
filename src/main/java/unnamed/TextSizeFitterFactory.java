package unnamed;

import android.content.Context;

/**
 * Each get creates a separate TextSizeFitter, and each pins its field's height independently.
 */
public final class TextSizeFitterFactory implements mdq<TextSizeFitter> {
  private final mlg<Context> contextProvider;

  public TextSizeFitterFactory(mlg<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TextSizeFitter get() {
    return new TextSizeFitter(this.contextProvider.get());
  }
}
