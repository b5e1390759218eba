/*
 * Gson model holding the value of the JSON key jid, which stays null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Features {
    @SerializedName("jid")
    protected String jid;

    public final String getJid() {
        return this.jid;
    }
}
