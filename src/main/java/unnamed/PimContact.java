package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contact as read from the device. RawContactCursorReader adds to version for every row of the
 * contact, so version is a running sum rather than one raw version.
 */
public final class PimContact {
    public long id;
    public long version;
    public boolean isVisible;
    public String name;
    public String nickname;
    public String surname;
    public boolean hasAvatar;
    public int starred;
    /**
     * This is a set, so a repeated account type is stored once.
     */
    public Set<String> accountTypes = new HashSet<>();
    public List<PimPhone> phones = new ArrayList<>();
    public String signature;

    public final void addAccountType(String accountType) {
        accountTypes.add(accountType);
    }

    @Override
    public String toString() {
        return "PIMContact{" +
                "id=" + id +
                ", version=" + version +
                ", nickname='" + nickname + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", hasAvatar=" + hasAvatar +
                ", starred=" + starred +
                ", isVisible=" + isVisible +
                ", accountTypes=" + accountTypes +
                ", phones=" + TextUtils.join(", ", phones) +
                ", signature='" + signature + '\'' +
                '}';
    }
}
