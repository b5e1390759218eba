/*
 * Builds the ChatApi binding. Each get() asks twelve providers for their current instances and
 * passes them, in a fixed order, to a new ChatApiImpl. The constructor is private, so create is
 * the only way in. Providers are read lazily, so nothing is resolved until get() runs, and each
 * call yields a separate ChatApiImpl unless the graph scopes the binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.neo.core.Neo;

public final class ChatApiFactory implements Factory<ChatApi> {
    private final LegacyAndroidModule module;
    /**
     * One provider per ChatApiImpl constructor argument, declared in the same order in which get()
     * passes them.
     */
    private final Provider<ChatActionsStatisticsClient> chatActionsStatisticsClientProvider;
    private final Provider<TChatCore> tChatCoreProvider;
    private final Provider<PendingMessagesCallback> pendingMessagesCallbackProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<GroupListProvider> groupRepositoryProvider;
    private final Provider<Neo> neoProvider;
    private final Provider<PhotoUploader> photoUploaderProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<GroupChatInfoDTOToGroupDataMapper> groupDataMapperProvider;
    private final Provider<TimeSyncRepository> timeSyncRepositoryProvider;
    private final Provider<AudioMessageSender> audioMessageSenderProvider;

    /**
     * Arguments are stored one to one without null checks, so a null provider fails only later,
     * when get() calls it.
     */
    private ChatApiFactory(LegacyAndroidModule module, Provider<ChatActionsStatisticsClient> chatActionsStatisticsClientProv, Provider<TChatCore> tChatCoreProv, Provider<PendingMessagesCallback> pendingMessagesCallbackProv, Provider<TaskRunner> taskRunnerProv, Provider<GroupListProvider> groupRepositoryProv, Provider<Neo> neoProv, Provider<PhotoUploader> photoUploaderProv, Provider<Clock> clockProv, Provider<EventBus> eventBusProv, Provider<GroupChatInfoDTOToGroupDataMapper> groupDataMapperProv, Provider<TimeSyncRepository> timeSyncRepositoryProv, Provider<AudioMessageSender> audioMessageSenderProv) {
        this.module = module;
        this.chatActionsStatisticsClientProvider = chatActionsStatisticsClientProv;
        this.tChatCoreProvider = tChatCoreProv;
        this.pendingMessagesCallbackProvider = pendingMessagesCallbackProv;
        this.taskRunnerProvider = taskRunnerProv;
        this.groupRepositoryProvider = groupRepositoryProv;
        this.neoProvider = neoProv;
        this.photoUploaderProvider = photoUploaderProv;
        this.clockProvider = clockProv;
        this.eventBusProvider = eventBusProv;
        this.groupDataMapperProvider = groupDataMapperProv;
        this.timeSyncRepositoryProvider = timeSyncRepositoryProv;
        this.audioMessageSenderProvider = audioMessageSenderProv;
    }

    /**
     * Every provider parameter has a distinct type argument, so passing two providers in the wrong
     * order fails to compile instead of silently miswiring the chat API.
     */
    public static ChatApiFactory create(LegacyAndroidModule module, Provider<ChatActionsStatisticsClient> chatActionsStatisticsClientProv, Provider<TChatCore> tChatCoreProv, Provider<PendingMessagesCallback> pendingMessagesCallbackProv, Provider<TaskRunner> taskRunnerProv, Provider<GroupListProvider> groupRepositoryProv, Provider<Neo> neoProv, Provider<PhotoUploader> photoUploaderProv, Provider<Clock> clockProv, Provider<EventBus> eventBusProv, Provider<GroupChatInfoDTOToGroupDataMapper> groupDataMapperProv, Provider<TimeSyncRepository> timeSyncRepositoryProv, Provider<AudioMessageSender> audioMessageSenderProv) {
        return new ChatApiFactory(module, chatActionsStatisticsClientProv, tChatCoreProv, pendingMessagesCallbackProv, taskRunnerProv, groupRepositoryProv, neoProv, photoUploaderProv, clockProv, eventBusProv, groupDataMapperProv, timeSyncRepositoryProv, audioMessageSenderProv);
    }

    @Override
    public final ChatApi get() {
        // Java evaluates these arguments left to right, so an exception from one provider stops
        // every later provider from being resolved. The new ChatApiImpl itself is never null, so
        // the check only upholds the non-null contract.
        return (ChatApi) Preconditions
          .checkNotNull(new ChatApiImpl(this.chatActionsStatisticsClientProvider.get(), this.tChatCoreProvider.get(), this.pendingMessagesCallbackProvider.get(), this.taskRunnerProvider.get(), this.groupRepositoryProvider.get(), this.neoProvider.get(), this.photoUploaderProvider.get(), this.clockProvider.get(), this.eventBusProvider.get(), this.groupDataMapperProvider.get(), this.timeSyncRepositoryProvider.get(), this.audioMessageSenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
