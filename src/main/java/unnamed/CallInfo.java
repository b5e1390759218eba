/*
 * Carries one contact's profile for display and calling: its phone list, identity (jid, ids, cloud
 * id), visibility, avatar and the communication options built from the same phones.
 * ContactProfileBuilder and ContactProfileResolver create it, and ContactProfileLoaderTask
 * attaches the profile id afterwards through setProfileId.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.telcoprofile.domain.TelcoProfileId;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.List;

public final class CallInfo {
  public final String displayName;
  /**
   * Not final, unlike most fields, and exposed through getPhones.
   */
  protected Collection<ContactInfo> phones;
  private final String name;
  public final boolean hasId;
  public final boolean hasUserId;
  public final boolean isVisible;
  public final Optional<String> cloudId;
  public final List<NumberPriorityComparator> options;
  private Jid jid;
  private AvatarViewModel avatar;
  /**
   * Null after construction; set only by setProfileId once a load has resolved.
   */
  protected TelcoProfileId profileId;

  public CallInfo(Collection<ContactInfo> phones, Jid jid, String displayName,
                  String name, boolean hasId, boolean hasUserId, boolean isVisible,
                  Optional<String> cloudId, AvatarViewModel avatar,
                  List<NumberPriorityComparator> options) {
    this.phones = phones;
    this.displayName = displayName;
    this.name = name;
    this.hasId = hasId;
    this.hasUserId = hasUserId;
    this.isVisible = isVisible;
    this.cloudId = cloudId;
    this.jid = jid;
    this.avatar = avatar;
    this.options = options;
  }

  public final Collection<ContactInfo> getPhones() {
    return phones;
  }

  public final void setProfileId(TelcoProfileId profileId) {
    this.profileId = profileId;
  }
}
