/*
 * Builds a new GroupPhotosAlbumResolver on each get call. It pulls a conversation repository and a
 * GroupPhotosCacheRepository from their providers and passes the cache repository in as the
 * resolver's delegate. Album ids missing from the stored conversation therefore fall through to
 * the cache repository. The result is null-checked with a fixed message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupPhotosAlbumFactory implements Factory<GroupPhotosAlbumResolver> {
    private final AlbumModule module;
    private final Provider<ChatConversationRepository> conversationRepository;
    private final Provider<GroupPhotosCacheRepository> photosRepository;

    private GroupPhotosAlbumFactory(AlbumModule module,
                                    Provider<ChatConversationRepository> conversationRepository,
                                    Provider<GroupPhotosCacheRepository> photosRepository) {
        this.module = module;
        this.conversationRepository = conversationRepository;
        this.photosRepository = photosRepository;
    }

    @Override
    public final GroupPhotosAlbumResolver get() {
        ChatConversationRepository conversationRepository = this.conversationRepository.get();
        GroupPhotosCacheRepository photosRepository = this.photosRepository.get();
        return (GroupPhotosAlbumResolver) Preconditions.checkNotNull(
                new GroupPhotosAlbumResolver(photosRepository, conversationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only stores the module and providers, so nothing is resolved or
     * built until get is called.
     */
    public static GroupPhotosAlbumFactory create(AlbumModule module,
                                                 Provider<ChatConversationRepository> conversationRepository,
                                                 Provider<GroupPhotosCacheRepository> photosRepository) {
        return new GroupPhotosAlbumFactory(module, conversationRepository, photosRepository);
    }
}
