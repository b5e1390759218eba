/*
 * Builds a new GroupPhotosCacheRepository on each get call. Every call fetches the conversation
 * repository, the moment-to-photo mapper, the clock and the album API from their providers, so
 * each result gets whatever instances those providers hand out. The arguments are passed in the
 * constructor's order: conversation repository, mapper, clock, album API. The result is
 * null-checked with a fixed message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupPhotosCacheFactory implements Factory<GroupPhotosCacheRepository> {
    private final AlbumModule module;
    private final Provider<ChatConversationRepository> conversationRepository;
    private final Provider<MomentPhotoItemMapper> photoMapper;
    private final Provider<Clock> timeProvider;
    private final Provider<AlbumRepository> photoApi;

    private GroupPhotosCacheFactory(AlbumModule module, Provider<ChatConversationRepository> conversationRepository,
                                    Provider<MomentPhotoItemMapper> photoMapper, Provider<Clock> timeProvider,
                                    Provider<AlbumRepository> photoApi) {
        this.module = module;
        this.conversationRepository = conversationRepository;
        this.photoMapper = photoMapper;
        this.timeProvider = timeProvider;
        this.photoApi = photoApi;
    }

    @Override
    public final GroupPhotosCacheRepository get() {
        ChatConversationRepository conversationRepository = this.conversationRepository.get();
        MomentPhotoItemMapper photoMapper = this.photoMapper.get();
        Clock timeProvider = this.timeProvider.get();
        AlbumRepository photoApi = this.photoApi.get();
        return (GroupPhotosCacheRepository) Preconditions.checkNotNull(new GroupPhotosCacheRepository(conversationRepository, photoMapper, timeProvider, photoApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only stores the module and providers; no dependency is resolved
     * until get is called.
     */
    public static GroupPhotosCacheFactory create(
            AlbumModule module, Provider<ChatConversationRepository> conversationRepository,
            Provider<MomentPhotoItemMapper> photoMapper, Provider<Clock> timeProvider,
            Provider<AlbumRepository> photoApi) {
        return new GroupPhotosCacheFactory(module, conversationRepository, photoMapper, timeProvider, photoApi);
    }
}
