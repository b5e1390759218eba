/*
 * Dagger factory that builds a CodeConfigStore from seven providers: a key-value storage and six
 * mappers. Each get call asks every provider for a value and constructs a new store, so a new
 * CodeConfigStore comes back each time and this class caches nothing. Whether the storage and
 * mappers inside are shared depends only on what the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CodeConfigStoreFactory implements Factory<CodeConfigStore> {

  private final Provider<CodeConfigFromDtoMapper> codeConfigFromDtoMapperProvider;
  private final Provider<CodeConfigToDtoMapper> codeConfigToDtoMapperProvider;
  private final Provider<CountryCodeToModelMapper> countryCodeToModelMapperProvider;
  private final Provider<CountryCodeFromModelMapper> countryCodeFromModelMapperProvider;
  private final Provider<CodeConstraintsFromDtoMapper> constraintsFromDtoMapperProvider;
  private final Provider<CodeConstraintsToDtoMapper> constraintsToDtoMapperProvider;
  private final Provider<KeyValueStorage> storeProvider;

  /**
   * Parameters follow the CodeConfigStore constructor's order, with the storage first, even though
   * the fields are declared in a different order.
   */
  public CodeConfigStoreFactory(Provider<KeyValueStorage> storeProvider,
      Provider<CodeConfigFromDtoMapper> codeConfigFromDtoMapperProvider,
      Provider<CodeConfigToDtoMapper> codeConfigToDtoMapperProvider,
      Provider<CountryCodeToModelMapper> countryCodeToModelMapperProvider,
      Provider<CountryCodeFromModelMapper> countryCodeFromModelMapperProvider,
      Provider<CodeConstraintsFromDtoMapper> constraintsFromDtoMapperProvider,
      Provider<CodeConstraintsToDtoMapper> constraintsToDtoMapperProvider) {
    this.storeProvider = storeProvider;
    this.codeConfigFromDtoMapperProvider = codeConfigFromDtoMapperProvider;
    this.codeConfigToDtoMapperProvider = codeConfigToDtoMapperProvider;
    this.countryCodeToModelMapperProvider = countryCodeToModelMapperProvider;
    this.countryCodeFromModelMapperProvider = countryCodeFromModelMapperProvider;
    this.constraintsFromDtoMapperProvider = constraintsFromDtoMapperProvider;
    this.constraintsToDtoMapperProvider = constraintsToDtoMapperProvider;
  }

  @Override
  public final CodeConfigStore get() {
    // Each provider is called once per store, in argument order, so the storage is obtained before
    // any mapper.
    return new CodeConfigStore(storeProvider.get(), codeConfigFromDtoMapperProvider.get(),
        codeConfigToDtoMapperProvider.get(), countryCodeToModelMapperProvider.get(),
        countryCodeFromModelMapperProvider.get(), constraintsFromDtoMapperProvider.get(),
        constraintsToDtoMapperProvider.get());
  }
}
