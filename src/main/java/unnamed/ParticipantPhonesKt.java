package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

import java.util.List;


@Metadata(
        mv = {1, 1, 13},
        d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\u001a\u001c\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u000e\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u0004\u00a8\u0006\u0005"},
        d2 = {"getMainPhoneFromAListOfParticipantPhones", "Lcom/annimon/stream/Optional;", "Lcom/elrefen/messenger/participants/domain/ParticipantPhone;", "phones", "", "app_movistarARAllsdkRelease"}
)
public final class ParticipantPhonesKt {
    // Prefers the primary phone, falling back to the first one of the list.
    public static final Optional<ContactDetails> getMainPhoneFromAListOfParticipantPhones(final List<? extends ContactDetails> phones) {
        ContactDetails primaryPhone = null;
        if (phones != null) {
            for (ContactDetails phone : phones) {
                if (phone.isPrimary()) {
                    primaryPhone = phone;
                    break;
                }
            }
        }
        return OptionalKt.toOptional(OptionalKt.toOptional(primaryPhone).orElseGet(new Supplier<ContactDetails>() {
            @Override
            public final ContactDetails get() {
                if (phones != null && phones.isEmpty()) {
                    return null;
                }

                return phones != null ? (ContactDetails) phones.get(0) : null;
            }
        }));
    }
}
