/*
 * Holds the filters array parsed from the reply's filters field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GetFiltersResponse {
    @SerializedName("filters")
    public SoundFilter[] filters;
}
