package unnamed;

/**
 * The chat notifications' avatar loader, as NotificationComponents holds it. No first-commit file calls a member of
 * it (the avatars come from AvatarBitmapProvider, which ChatNotificationBuilder asks).
 */
public final class AvatarLoader {
}
