/*
 * Gson base for paged API responses; hasMore and total default to false and 0 when their keys are
 * absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class PagedResponse {
    @SerializedName("hasMore")
    protected boolean hasMore;
    @SerializedName("total")
    protected int total;

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final int getTotal() {
        return this.total;
    }
}
