/*
 * Card element listing Fact entries; getFacts returns the stored list, or null if it was never
 * set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FactSet extends CardElement {

    @SerializedName("facts")
    private List<Fact> facts;

    public final List<Fact> getFacts() {
        return this.facts;
    }

    protected FactSet() {
        super(null, null);
    }
}
