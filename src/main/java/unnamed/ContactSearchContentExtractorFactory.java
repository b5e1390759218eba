/*
 * Creates ContactSearchContentExtractor instances from three injected providers. It asks each
 * provider for a value on every get(), so whether the parts are shared between extractors depends
 * on how each provider is scoped.
 */
package unnamed;

import javax.inject.Provider;
import com.elrefen.phone.PhoneFactory;

public final class ContactSearchContentExtractorFactory implements InstanceFactory<ContactSearchContentExtractor> {
  private final Provider<StringTransformer> contactRepositoryProvider;

  private final Provider<PhoneFactory> phoneFactoryProvider;

  private final Provider<SearchMsisdnsProvider> wordSplitterProvider;

  private ContactSearchContentExtractorFactory(Provider<StringTransformer> contactRepositoryProvider,
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<SearchMsisdnsProvider> wordSplitterProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.wordSplitterProvider = wordSplitterProvider;
  }

  @Override
  public ContactSearchContentExtractor get() {
    return new ContactSearchContentExtractor(contactRepositoryProvider.get(), phoneFactoryProvider.get(), wordSplitterProvider.get());
  }

  /**
   * Static entry point that stands in for the private constructor; it only stores the providers
   * and resolves none of them until get() is called.
   */
  public static ContactSearchContentExtractorFactory create(Provider<StringTransformer> contactRepositoryProvider, Provider<PhoneFactory> phoneFactoryProvider, Provider<SearchMsisdnsProvider> wordSplitterProvider) {
    return new ContactSearchContentExtractorFactory(contactRepositoryProvider, phoneFactoryProvider, wordSplitterProvider);
  }
}
