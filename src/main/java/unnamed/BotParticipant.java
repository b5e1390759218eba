package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

import java.util.Collection;
import java.util.Collections;

/**
 * A chat author that is a bot, known by its user id and, once the chat's metadata holds it, by its name and
 * avatar (the key and its address under the public photos). It has no phones and is not in the phone book.
 */
public final class BotParticipant implements ConversationParticipant {
    private final String userId;
    private final String name;
    private final String avatarKey;
    private final String avatarUrl;

    public BotParticipant(String userId, String name, String avatarKey, String avatarUrl) {
        this.userId = userId;
        this.name = name;
        this.avatarKey = avatarKey;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final String getUserId() {
        return userId;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final boolean isBlocked() {
        return false;
    }

    @Override
    public final ConversationInfo.AvatarInfo getAvatar() {
        return new ContactAvatarInfo(avatarKey, avatarUrl);
    }

    @Override
    public final Collection<ContactDetails> getPhones() {
        return Collections.emptyList();
    }

    @Override
    public final Collection<ContactDetails> getVerifiedPhones() {
        return Collections.emptyList();
    }

    @Override
    public final Optional<ContactDetails> getMainPhone() {
        return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhoneByNumber(String number) {
        return Optional.empty();
    }

    @Override
    public final Optional<ContactDetails> findPhone(String query) {
        return ConversationParticipant.DefaultImpls.findPhone(this, query);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BotParticipant)) {
            return false;
        }
        BotParticipant other = (BotParticipant) o;
        return Objects.equals(userId, other.userId) && Objects.equals(name, other.name)
                && Objects.equals(avatarKey, other.avatarKey) && Objects.equals(avatarUrl, other.avatarUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(userId, name, avatarKey, avatarUrl);
    }
}
