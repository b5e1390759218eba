/*
 * Chat contact holding a user id and two name parts, with equality and hashing based only on the
 * user id, so two contacts with the same id but different names are equal. Changing either name
 * part clears cachedLabel and sortKey, so no value cached from the old name survives.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationListComparable;
import com.elrefen.xmpp.data.ChatContact;

public abstract class BaseChatContact extends ChatContact implements ConversationListComparable {

	protected String mName;
	protected String lastName;

	protected String userId = null;

	protected String sortKey;

	public String cachedLabel = null;

	public String getUserId() {
		return userId;
	}

	/**
	 * Because hashCode and equals depend only on userId, changing it while the contact sits in a
	 * hashed collection leaves it stored under its old hash.
	 */
	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		if (mName == null)
			return "";
		else
			return mName;
	}

	public final void setName(String userName) {
		this.mName = userName;
		cachedLabel = null;
		sortKey = null;
	}

	public final String getLastName() {
		if (lastName == null)
			return "";
		else
			return lastName;
	}

	public final void setLastName(String lastName) {
		this.lastName = lastName;
		cachedLabel = null;
		sortKey = null;
	}

	/**
	 * Null parts become empty strings, so a first name "Ana" with no last name gives "Ana " with a
	 * trailing space.
	 */
	public String getDisplayName() {
		return getName()+" "+getLastName();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((userId == null) ? 0 : userId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BaseChatContact other = (BaseChatContact) obj;
		if (userId == null) {
			if (other.userId != null)
				return false;
		} else if (!userId.equals(other.userId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return getDisplayName();
	}
}
