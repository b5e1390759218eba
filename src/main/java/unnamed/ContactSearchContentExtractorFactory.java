package unnamed;

import com.elrefen.phone.PhoneFactory;

/**
 * Each get() builds a new extractor and resolves all three providers at that call.
 */
public final class ContactSearchContentExtractorFactory implements InstanceFactory<ContactSearchContentExtractor> {
  private final InstanceProvider<StringTransformer> contactRepositoryProvider;

  private final InstanceProvider<PhoneFactory> phoneFactoryProvider;

  private final InstanceProvider<SearchMsisdnsProvider> wordSplitterProvider;

  private ContactSearchContentExtractorFactory(InstanceProvider<StringTransformer> contactRepositoryProvider,
      InstanceProvider<PhoneFactory> phoneFactoryProvider,
      InstanceProvider<SearchMsisdnsProvider> wordSplitterProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.wordSplitterProvider = wordSplitterProvider;
  }

  @Override
  public ContactSearchContentExtractor get() {
    return new ContactSearchContentExtractor(contactRepositoryProvider.get(), phoneFactoryProvider.get(), wordSplitterProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static ContactSearchContentExtractorFactory create(InstanceProvider<StringTransformer> contactRepositoryProvider, InstanceProvider<PhoneFactory> phoneFactoryProvider, InstanceProvider<SearchMsisdnsProvider> wordSplitterProvider) {
    return new ContactSearchContentExtractorFactory(contactRepositoryProvider, phoneFactoryProvider, wordSplitterProvider);
  }
}
