/*
 * Gson model of a user profile with a getter for each field. features and phones start non-null,
 * but an explicit JSON null for either key replaces that default with null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.common.PhoneInfo;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;

import java.util.ArrayList;
import java.util.List;

public class UserProfile {
    @SerializedName("avatar")
    protected UserAvatarInfo avatar;
    @SerializedName("features")
    protected Features features = new Features();
    @SerializedName("id")
    protected String id;
    @SerializedName("name")
    protected String name;
    @SerializedName("phones")
    protected List<PhoneInfo> phones = new ArrayList();
    @SerializedName("profileSubtitle")
    protected String profileSubtitle;
    @SerializedName("profileTitle")
    protected String profileTitle;
    @SerializedName("surname")
    protected String surname;

    public final String getId() {
        return this.id;
    }

    /**
     * Reads the jid through features, so this throws NullPointerException if features was set to
     * null.
     */
    public final String getJid() {
        return this.features.getJid();
    }

    public final String getName() {
        return this.name;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final String getProfileTitle() {
        return this.profileTitle;
    }

    public final String getProfileSubtitle() {
        return this.profileSubtitle;
    }

    public final UserAvatarInfo getAvatar() {
        return this.avatar;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller alter the profile.
     */
    public final List<PhoneInfo> getPhones() {
        return this.phones;
    }
}
