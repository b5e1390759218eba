package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for deserializing a list of country codes.
public final class CountryCodeListToken extends TypeToken<List<CountryCodeDto>> {

  final CodeConfigStore codeConfigStore;

  /**
   * Subclassing keeps the generic list type available to Gson at runtime.
   */
  public CountryCodeListToken(CodeConfigStore codeConfigStore) {
    this.codeConfigStore = codeConfigStore;
  }
}
