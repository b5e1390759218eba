/*
 * Persists login code settings in a key-value storage and holds the mappers that convert them.
 * saveCodeConfig writes a CodeConfig in DTO form under the loginCodeConfig key. The other two
 * methods read or remove a single entry, each under its own key.
 */
package unnamed;

import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public final class CodeConfigStore {

  private final CodeConfigFromDtoMapper codeConfigFromDtoMapper;
  private final CodeConfigToDtoMapper codeConfigToDtoMapper;
  public final CountryCodeToModelMapper countryCodeToModelMapper;
  public final CountryCodeFromModelMapper countryCodeFromModelMapper;
  public final CodeConstraintsFromDtoMapper constraintsFromDtoMapper;
  public final CodeConstraintsToDtoMapper constraintsToDtoMapper;
  public final KeyValueStorage store;

  public CodeConfigStore(KeyValueStorage store, CodeConfigFromDtoMapper codeConfigFromDtoMapper,
      CodeConfigToDtoMapper codeConfigToDtoMapper, CountryCodeToModelMapper countryCodeToModelMapper,
      CountryCodeFromModelMapper countryCodeFromModelMapper,
      CodeConstraintsFromDtoMapper constraintsFromDtoMapper,
      CodeConstraintsToDtoMapper constraintsToDtoMapper) {
    this.store = store;
    this.codeConfigFromDtoMapper = codeConfigFromDtoMapper;
    this.codeConfigToDtoMapper = codeConfigToDtoMapper;
    this.countryCodeToModelMapper = countryCodeToModelMapper;
    this.countryCodeFromModelMapper = countryCodeFromModelMapper;
    this.constraintsFromDtoMapper = constraintsFromDtoMapper;
    this.constraintsToDtoMapper = constraintsToDtoMapper;
  }

  public final void saveCodeConfig(CodeConfig codeConfig) {
    // The model is stored in its DTO form, which CodeConfigFromDtoMapper can turn back into a
    // CodeConfig.
    store.putObject(PreferenceKeys.loginCodeConfig, CodeConfigToDtoMapper.toDto(codeConfig));
  }

  public final String getSavedValue() {
    // Reads the entry under loginStatsToken through getString2.
    return store.getString2(PreferenceKeys.loginStatsToken);
  }

  public final void clearSavedValue() {
    // Removes only the entry under openIdFlowLoginMode and leaves the saved code config in place.
    store.remove2(PreferenceKeys.openIdFlowLoginMode);
  }
}
