/*
 * Builds AvatarViewModelBuilder instances from a conversation participant, from a URL with
 * initials, or from an AvatarRenderInfo, choosing the placeholder and image resource for each
 * case. The static methods return a new AvatarViewModelImpl.Builder, which callers can refine and
 * then build. fromRenderInfo switches on renderType and casts to the matching render info subtype.
 * It uses the URL when one is present and otherwise sets only the placeholder.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.ContactAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.IndividualAvatarRenderInfo;

public final class AvatarInfoFactory {
    private final StringResources placeholderProvider;

    public AvatarInfoFactory(StringResources placeholderProvider) {
        this.placeholderProvider = placeholderProvider;
    }

    /**
     * Create a new AvatarViewModelBuilder with no data
     */
    public static AvatarViewModelBuilder createEmpty() {
        // The result has no resource, the NONE placeholder and the builder's default rounded
        // style.
        return new AvatarViewModelImpl.Builder();
    }

    public static AvatarViewModelBuilder createPlaceholder() {
        return new AvatarViewModelImpl.Builder(AvatarPlaceholder.anonymous());
    }

    /**
     * Create a new AvatarViewModelBuilder from a Contact model.
     *
     * It calculates the right placeholder for the contact.
     *
     * @param contact The model
     */
    public static AvatarViewModelBuilder fromContact(ConversationParticipant contact) {
        // The resource is written straight into the builder's package-level field, and getAvatar
        // must not return null.
        AvatarViewModelImpl.Builder builder = placeholderFor(contact);
        builder.resource = contact.getAvatar().getUrl();
        return builder;
    }

    private static AvatarViewModelImpl.Builder placeholderFor(ConversationParticipant contact) {
        AvatarPlaceholder placeholder;

        // Only an unknown participant without a name gets the anonymous placeholder. Every other
        // participant gets a placeholder from getName, even one without a name.
        if (contact.isUnknown() && !contact.hasName()) {
            placeholder = AvatarPlaceholder.anonymous();
        } else {
            placeholder = AvatarPlaceholder.fromText(contact.getName());
        }

        return new AvatarViewModelImpl.Builder(placeholder);
    }

    /**
     * Create a new AvatarViewModelBuilder from an url and an initialsText.
     *
     * @param url the URL of the avatar
     * @param initialsText the text that build the placeholder
     */
    public static AvatarViewModelBuilder fromUrl(String url, String initialsText) {
        return new AvatarViewModelImpl.Builder(url, AvatarPlaceholder.fromText(initialsText));
    }

    public static AvatarViewModelBuilder fromRenderInfo(AvatarRenderInfo renderInfo) {
        // A null render info yields an empty builder rather than null, unlike the not-renderable
        // types below.
        if (renderInfo == null) {
            return new AvatarViewModelImpl.Builder();
        }

        switch (renderInfo.renderType) {
            case NO_RENDER:
            // Callers must handle this null return for these two render types.
            case RENDER_MUC:
                // Not renderable.
                return null;
            case RENDER_UNKNOWN_ELREFEN_USER:
                // The cast assumes renderType matches the object's class; a mismatch throws
                // ClassCastException.
                IndividualAvatarRenderInfo unknownElrefenRenderInfo = (IndividualAvatarRenderInfo) renderInfo;

                // Optional.ofNullable(...).isPresent() is just a null check on the URL. With no
                // URL, only the placeholder is set.
                if (Optional.ofNullable(unknownElrefenRenderInfo.url).isPresent()) {
                    return new AvatarViewModelImpl.Builder(
                        Optional.ofNullable(unknownElrefenRenderInfo.url).get(),
                        renderInfo.placeholder
                    );
                } else {
                    return new AvatarViewModelImpl.Builder(renderInfo.placeholder);
                }
            case RENDER_GROUP_CHAT_AVATAR:
                GroupAvatarRenderInfo groupAvatarRenderInfo = (GroupAvatarRenderInfo) renderInfo;
                AvatarViewModelBuilder builder;

                if (Optional.ofNullable(groupAvatarRenderInfo.avatarUrl).isPresent()) {
                    builder = new AvatarViewModelImpl.Builder(
                        Optional.ofNullable(groupAvatarRenderInfo.avatarUrl).get(),
                        groupAvatarRenderInfo.placeholder
                    );
                } else {
                    builder = new AvatarViewModelImpl.Builder(groupAvatarRenderInfo.placeholder);
                }

                // Only group avatars take their style from the render info, and the adapter throws
                // if that style is null. Every other case here keeps the builder's default ROUNDED
                // style.
                return builder.style(ChatAvatarStyleAdapter.INSTANCE
                                        .toAvatarStyle(groupAvatarRenderInfo.style));
            case RENDER_CUSTOMER_CARE:
                CustomerCareAvatarRenderInfo careCenter = (CustomerCareAvatarRenderInfo) renderInfo;

                if (Optional.ofNullable(careCenter.url).isPresent()) {
                    return new AvatarViewModelImpl.Builder(
                        Optional.ofNullable(careCenter.url).get(),
                        renderInfo.placeholder
                    );
                } else {
                    return new AvatarViewModelImpl.Builder(careCenter.placeholder);
                }
            case RENDER_CONTACT:
                ContactAvatarRenderInfo contactRenderInfo = (ContactAvatarRenderInfo) renderInfo;

                if (Optional.ofNullable(contactRenderInfo.url).isPresent()) {
                    return new AvatarViewModelImpl.Builder(
                        Optional.ofNullable(contactRenderInfo.url).get(),
                        renderInfo.placeholder
                    );
                } else {
                    return new AvatarViewModelImpl.Builder(contactRenderInfo.placeholder);
                }
            case RENDER_MSISDN:
                // MSISDN avatars use only the placeholder and never an image URL.
                return new AvatarViewModelImpl.Builder(renderInfo.placeholder);
            default:
                return new AvatarViewModelImpl.Builder();
        }
    }
}
