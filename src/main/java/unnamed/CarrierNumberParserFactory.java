/*
 * Injection factory for the carrier number parser: create only stores the module and a
 * PhoneFactory provider, and each get call pulls a fresh PhoneFactory from that provider and pairs
 * it with libphonenumber's process-wide PhoneNumberUtil in a new parser.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elrefen.phone.PhoneFactory;

/**
 * Provides a CarrierNumberParser built from the current PhoneFactory and the library's shared
 * PhoneNumberUtil instance.
 */
public final class CarrierNumberParserFactory
    implements Factory<CarrierNumberParser>
{
    private final PhoneModule module;
    private final Provider<PhoneFactory> phoneFactory;

    private CarrierNumberParserFactory(
        final PhoneModule module,
        final Provider<PhoneFactory> phoneFactory
    )
    {
        this.module = module;
        this.phoneFactory = phoneFactory;
    }

    public static CarrierNumberParserFactory create(
        final PhoneModule module,
        final Provider<PhoneFactory> phoneFactory
    )
    {
        return new CarrierNumberParserFactory(
            module, phoneFactory);
    }

    @Override
    public final CarrierNumberParser get()
    {
        PhoneFactory factory = this.phoneFactory.get();
        // A newly constructed object is never null, so this check always passes and the parser is
        // returned exactly as built.
        return (CarrierNumberParser) Preconditions.checkNotNull(
            new CarrierNumberParser(factory, PhoneNumberUtil.getInstance()),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
