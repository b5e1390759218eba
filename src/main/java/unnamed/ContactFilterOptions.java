/*
 * Holds the options for a contact query, built only through Builder because the constructor is
 * private. Callers set flags on the builder, either directly through its public fields or with the
 * two chained setters, and build() copies every field into a new options object.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.Collection;
import java.util.Collections;

public final class ContactFilterOptions
{
    public boolean requirePhone;
    boolean requireEmail;
    public Optional<Integer> limit;
    public Collection<String> accountTypes;
    public boolean useStructuredName;
    public boolean sortByName;

    private ContactFilterOptions() {

    }

    public static final class Builder
    {
        public boolean requirePhone;
        public boolean requireEmail;
        public Optional<Integer> limit;
        public Collection<String> accountTypes;
        public boolean useStructuredName;
        public boolean sortByName;

        /**
         * Defaults are no limit, an empty account-type list and no name sorting; the boolean flags
         * start false as Java fields do.
         */
        public Builder() {
            limit = Optional.empty();
            accountTypes = Collections.emptyList();
            sortByName = false;
        }

        public Builder requirePhoneNumbers() {
            requirePhone = true;
            return this;
        }

        public Builder sortByNameOption() {
            this.sortByName = true;
            return this;
        }

        /**
         * Copies field by field, so later changes to the builder's booleans don't reach an object
         * already built, while the limit Optional and the account collection are shared
         * references.
         */
        public ContactFilterOptions build() {
            ContactFilterOptions options = new ContactFilterOptions();
            options.requirePhone = requirePhone;
            options.requireEmail = requireEmail;
            options.accountTypes = accountTypes;
            options.limit = limit;
            options.useStructuredName = useStructuredName;
            options.sortByName = sortByName;
            return options;
        }
    }
}
