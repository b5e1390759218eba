/*
 * Lets code that asks for a CarrierLookup receive a CarrierNumberParser, which is fetched from its
 * provider only when get runs, not when the factory is built.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the CarrierLookup from the CarrierNumberParser provider. phoneModule is stored but not
 * read by get().
 */
public final class PhoneParserProviderFactory implements InstanceFactory<CarrierLookup> {
    private final PhoneModule phoneModule;
    private final Provider<CarrierNumberParser> phoneNumberResolverProvider;

    private PhoneParserProviderFactory(PhoneModule phoneModule, Provider<CarrierNumberParser> phoneNumberResolverProvider) {
        this.phoneModule = phoneModule;
        this.phoneNumberResolverProvider = phoneNumberResolverProvider;
    }

    /**
     * Factory entry point; the constructor is private.
     */
    public static PhoneParserProviderFactory create(PhoneModule phoneModule, Provider<CarrierNumberParser> phoneNumberResolverProvider) {
        return new PhoneParserProviderFactory(phoneModule, phoneNumberResolverProvider);
    }

    @Override
    public final CarrierLookup get() {
        // The cast holds because CarrierNumberParser implements CarrierLookup; a null from the
        // provider throws NullPointerException with this message.
        return (CarrierLookup) Preconditions.checkNotNull(this.phoneNumberResolverProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
