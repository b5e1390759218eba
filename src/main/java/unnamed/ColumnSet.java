/*
 * Card element holding a list of Column entries; its protected constructor leaves type and spacing
 * null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColumnSet extends CardElement {

    @SerializedName("columns")
    private List<Column> columns;

    public final List<Column> getColumns() {
        return this.columns;
    }

    protected ColumnSet() {
        super(null, null);
    }
}
