package unnamed;

/** The avatar's view: the key of its image under the public photos address. */
public final class AvatarViewDTO {
    public String key;
}
