/*
 * Converts a collection of CountryCodeModel into an Android Bundle and back. Entries are stored as
 * three parallel arrays under the keys preferred, country and code, with one shared index per
 * entry. The hidden flag is not stored, so fromBundle rebuilds every entry with hidden set to
 * false.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CountryCodeBundles {
    public static Bundle toBundle(Collection<CountryCodeModel> countries) {
        Bundle bundle = new Bundle();
        boolean[] preferredFlags = new boolean[countries.size()];
        String[] countryNames = new String[countries.size()];
        int[] codes = new int[countries.size()];
        int i = 0;
        // Each entry fills slot i of all three arrays, so the arrays keep the collection's
        // iteration order and stay aligned.
        for (CountryCodeModel countryCode : countries) {
            preferredFlags[i] = countryCode.isPreferred();
            countryNames[i] = countryCode.country;
            codes[i] = countryCode.getCode();
            i++;
        }
        bundle.putBooleanArray("preferred", preferredFlags);
        bundle.putStringArray("country", countryNames);
        bundle.putIntArray("code", codes);
        return bundle;
    }

    public static List<CountryCodeModel> fromBundle(Bundle bundle) {
        boolean[] booleanArray = bundle.getBooleanArray("preferred");
        String[] stringArray = bundle.getStringArray("country");
        int[] intArray = bundle.getIntArray("code");
        // If any of the three arrays is missing, the whole bundle is rejected rather than partly
        // read.
        if (booleanArray == null || intArray == null || stringArray == null) {
            throw new IllegalArgumentException("Invalid data source");
        }
        List<CountryCodeModel> list = new ArrayList<>(stringArray.length);
        // The country array sets the entry count. The other two arrays must be at least as long,
        // as they are when toBundle wrote them.
        for (int i = 0; i < stringArray.length; i++) {
            list.add(new CountryCodeModel(stringArray[i], intArray[i], false, booleanArray[i]));
        }
        return list;
    }
}
