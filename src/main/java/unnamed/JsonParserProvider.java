/*
 * Supplies a new Gson JsonParser on every get() and needs no dependencies; the null check cannot
 * fail, since the value is freshly constructed.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.JsonParser;

public final class JsonParserProvider implements Factory<JsonParser> {
  private final LegacyAndroidModule module;

  private JsonParserProvider(LegacyAndroidModule module) {
    this.module = module;
  }

  public static JsonParserProvider create(LegacyAndroidModule module) {
    return new JsonParserProvider(module);
  }

  @Override
  public final JsonParser get() {
    return Preconditions.checkNotNull(new JsonParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
