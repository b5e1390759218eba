package unnamed;

/** An author's avatar as the chat server gives it. */
public final class AvatarDTO {
    public AvatarViewDTO avatarView;
}
