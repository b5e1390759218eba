/*
 * syncCommit reply: the syncCommit key holds the phone book wrapper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SyncCommitResponse {
    @SerializedName("syncCommit")
    public PhoneBookResponse syncCommit;
}
