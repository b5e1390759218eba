package unnamed;

/**
 * The device's side of the chat session as the chat's components are handed it; the app's
 * LatestActivityTimer stands for it (LegacyAndroidModule provides it so). Nothing is read off it.
 */
public interface ChatDeviceInfo {
}
