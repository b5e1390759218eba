package unnamed;

/**
 * The remote config's logic that InitRemoteConfig holds; nothing of it is called (InitRemoteConfig's invoke, which its
 * metadata names, is not in the first commit).
 */
public final class RemoteConfigBL {
    public final RemoteConfigRepository remoteConfigRepository;

    public RemoteConfigBL(RemoteConfigRepository remoteConfigRepository) {
        this.remoteConfigRepository = remoteConfigRepository;
    }
}
