package unnamed;


import com.annimon.stream.function.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\nH\u0002J\u000e\u0010\r\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"},
   d2 = {"Lcom/elrefen/messenger/voip/core/PhoneToNativePhoneNumberMapper;", "", "subscriberCountry", "Lcom/elrefen/phone/domain/SubscriberCountry;", "(Lcom/elrefen/phone/domain/SubscriberCountry;)V", "isABrazilianNationalPhoneNumber", "", "phone", "Lcom/elrefen/phone/Phone;", "nationalNumber", "", "countryCode", "", "map", "Companion", "app_acmeARAllsdkRelease"}
)
public final class PhoneNumberMapper {
    private final RegionProvider subscriberCountry;
    public static final PhoneNumberMapper.Companion Companion = new PhoneNumberMapper.Companion((byte) 0);
    private static final Regex BRAZIL_NATIONAL_NUMBER_REGEX = new Regex("^([1-9][0-9]{9,10})$");

    public final String toNativeNumber(PhoneNumber phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        String nationalNumber = PhoneNumberSanitizer.stripNonDialable(phone.getRawNumber());
        Intrinsics.checkExpressionValueIsNotNull(nationalNumber, "nationalNumber");
        if(this.isABrazilianNationalPhoneNumber(phone, nationalNumber)) {
            return "0" + nationalNumber;
        } else {
            String number = phone.getNumber();
            Intrinsics.checkExpressionValueIsNotNull(number, "phone.number");
            return number;
        }
    }

    private final boolean isABrazilianNationalPhoneNumber(final PhoneNumber p, final String nationalNumber) {
        Object matches = p.getCountryCode().map((Function)(new Function() {
            @Override
            public final Object apply(Object it) {
                Integer countryCode = (Integer) it;
                Intrinsics.checkExpressionValueIsNotNull(countryCode, "it");
                return PhoneNumberMapper.matchesBrazilianNumber(PhoneNumberMapper.this, countryCode.intValue(), nationalNumber);
            }
        })).orElse(Boolean.FALSE);
        Intrinsics.checkExpressionValueIsNotNull(matches, "phone\n                .c\u2026           .orElse(false)");
        return (Boolean)matches;
    }

    public static final boolean matchesBrazilianNumber(PhoneNumberMapper mapper, int countryCode, String nationalNumber) {
        return Intrinsics.areEqual("BR", mapper.subscriberCountry.getRegionCode()) && Intrinsics.areEqual("55", String.valueOf(countryCode)) && PhoneNumberMapper.BRAZIL_NATIONAL_NUMBER_REGEX.matches((CharSequence)nationalNumber);
    }

    public PhoneNumberMapper(RegionProvider subscriberCountry) {
        Intrinsics.checkParameterIsNotNull(subscriberCountry, "subscriberCountry");
        this.subscriberCountry = subscriberCountry;
    }

    @Metadata(
       mv = {1, 1, 13},
       d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\t"},
       d2 = {"Lcom/elrefen/messenger/voip/core/PhoneToNativePhoneNumberMapper$Companion;", "", "()V", "BRAZILIAN_COUNTRY_CODE", "", "BRAZILIAN_NATIONAL_NUMBER_PREFIX", "BRAZIL_NATIONAL_NUMBER_REGEX", "Lkotlin/text/Regex;", "BRAZIL_REGION_CODE", "app_acmeARAllsdkRelease"}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
