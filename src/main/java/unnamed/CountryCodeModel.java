/*
 * An immutable calling-code entry made of a country name, a numeric code and two flags, hidden and
 * preferred. Sorting puts preferred entries before the others, then orders by country name
 * ignoring case. Equality and hashing use all four fields.
 */
package unnamed;

public final class CountryCodeModel implements Comparable {
    public final String country;
    private final int code;
    private final boolean hidden;
    private final boolean preferred;

    @Override
    public final int compareTo(Object obj) {
        CountryCodeModel countryCode = (CountryCodeModel) obj;
        if (equals(countryCode)) {
            return 0;
        }
        // The preferred flag decides first. For example, a preferred entry compared with a
        // non-preferred one returns -1 and sorts ahead whatever the names are.
        if (countryCode.isPreferred() != this.preferred) {
            return this.preferred ? -1 : 1;
        }
        // When the preferred flags match, names are compared case-insensitively. Two unequal
        // entries with the same name and flag, such as ones that differ only in code, return 0
        // here.
        return this.country.compareToIgnoreCase(countryCode.country);
    }

    public CountryCodeModel(String country, int code, boolean hidden, boolean preferred) {
        this.country = country;
        this.code = code;
        this.hidden = hidden;
        this.preferred = preferred;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean isPreferred() {
        return this.preferred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CountryCodeModel countryCode = (CountryCodeModel) obj;
        // Both returns require the same code, hidden and preferred values. The names must then be
        // equal, and two null names count as equal.
        if (this.code == countryCode.code && this.hidden == countryCode.hidden && this.preferred == countryCode.preferred && this.country != null) {
            return this.country.equals(countryCode.country);
        }
        return this.code == countryCode.code && this.hidden == countryCode.hidden && this.preferred == countryCode.preferred && this.country == null && countryCode.country == null;
    }

    @Override
    public final int hashCode() {
        // Combines the name hash (0 for a null name), the code and each flag as 1 or 0 with
        // multiplier 31. It uses the same fields as equals, so equal entries hash alike.
        return ((((((this.country != null ? this.country.hashCode() : 0) * 31) + this.code) * 31) + (this.hidden ? 1 : 0)) * 31) + (this.preferred ? 1 : 0);
    }
}
