/*
 * Turns a PhoneBookDto into an Optional PhoneBook by copying its six fields in order;
 * RemotePhoneBookSource calls the static method directly, and map exposes it through the
 * Object-typed AbstractMapper entry point.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class PhoneBookMapper extends AbstractMapper {
    @Override
    public final Object map(Object dto) {
        // The cast sits outside the try, so a non-PhoneBookDto argument throws ClassCastException
        // instead of yielding empty; the value returned is an Optional, not a bare PhoneBook.
        return toPhoneBook((PhoneBookDto) dto);
    }

    /**
     * Any exception while building the PhoneBook, a null dto included, returns Optional.empty()
     * instead of propagating.
     */
    public static Optional<PhoneBook> toPhoneBook(PhoneBookDto dto) {
        try {
            return Optional.of(
                new PhoneBook(
                    dto.id,
                    dto.isLocal,
                    dto.hash,
                    dto.name,
                    dto.description,
                    dto.updateTimestamp
                )
            );
        } catch (final Exception e) {
            return Optional.empty();
        }
    }
}
