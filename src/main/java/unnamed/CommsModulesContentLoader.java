package unnamed;

import kotlin.collections.EmptyList;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.commons.log.Logger;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\"\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\0 \u00152\u00020\u0001:\u0001\u0015B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\"\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000e2\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012H\u0002J\u0015\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000e0\u000fH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016"},
   d2 = {"Lcom/elrefen/commsmodules/GetCommsModulesContent;", "", "commsHubConfigRepository", "Lcom/elrefen/commshub/data/CommsHubConfigRepository;", "isDebugEnabled", "Lcom/elrefen/buildconfig/IsDebugEnabled;", "getPinnedConversationsModuleContent", "Lcom/elrefen/commsmodules/GetPinnedConversationsModuleContent;", "getRecentConversationsModuleContent", "Lcom/elrefen/commsmodules/GetRecentConversationsModuleContent;", "getChannelsModuleContent", "Lcom/elrefen/commsmodules/GetChannelsModuleContent;", "(Lcom/elrefen/commshub/data/CommsHubConfigRepository;Lcom/elrefen/buildconfig/IsDebugEnabled;Lcom/elrefen/commsmodules/GetPinnedConversationsModuleContent;Lcom/elrefen/commsmodules/GetRecentConversationsModuleContent;Lcom/elrefen/commsmodules/GetChannelsModuleContent;)V", "getCommsModulesContentObservables", "", "Lio/reactivex/Observable;", "Lcom/elrefen/commsmodules/CommsModuleContent;", "commsModules", "", "Lcom/elrefen/commshub/domain/CommsModule;", "invoke", "Companion", "chat_movistarARRelease"}
)
public final class CommsModulesContentLoader {
   @Deprecated
   public static final CommsModulesContentLoader.Companion Companion = new CommsModulesContentLoader.Companion((byte) 0);
   private final CommsHubConfigRepository configRepository;
   private final IsDebugEnabled debugFlag;
   private final PinnedConversationsContent pinnedContent;
   private final RecentConversationsContent recentContent;
   private final GetChannelsModuleContent channelsContent;

   public CommsModulesContentLoader(CommsHubConfigRepository commsHubConfigRepository, IsDebugEnabled isDebugEnabled, PinnedConversationsContent getPinnedConversationsModuleContent, RecentConversationsContent getRecentConversationsModuleContent, GetChannelsModuleContent getChannelsModuleContent) {
      super();
      Intrinsics.checkParameterIsNotNull(commsHubConfigRepository, "commsHubConfigRepository");
      Intrinsics.checkParameterIsNotNull(isDebugEnabled, "isDebugEnabled");
      Intrinsics.checkParameterIsNotNull(getPinnedConversationsModuleContent, "getPinnedConversationsModuleContent");
      Intrinsics.checkParameterIsNotNull(getRecentConversationsModuleContent, "getRecentConversationsModuleContent");
      Intrinsics.checkParameterIsNotNull(getChannelsModuleContent, "getChannelsModuleContent");
      this.configRepository = commsHubConfigRepository;
      this.debugFlag = isDebugEnabled;
      this.pinnedContent = getPinnedConversationsModuleContent;
      this.recentContent = getRecentConversationsModuleContent;
      this.channelsContent = getChannelsModuleContent;
   }

   public final Observable<List<CommsModuleContent>> invoke() {
      Set<CommsModule> modules = CommsHubMappingsKt.toDomain(this.configRepository.loadConfig()).modules;
      if (modules.isEmpty()) {
         return Observable.just((List) EmptyList.INSTANCE);
      }
      Iterable<CommsModule> moduleIterable = (Iterable) modules;
      Collection contentObservables = (Collection) new ArrayList<>();

      for (CommsModule module : moduleIterable) {
         Observable moduleContent;
         if (Intrinsics.areEqual(module, CommsModule.Pinned.INSTANCE)) {
            PinnedConversationsContent pinnedContent = this.pinnedContent;
            Object forceEmpty = pinnedContent.shouldForceEmpty.tweakRepository.getBooleanOptional(TweakId.CHAT_FORCE_EMPTY_PINNED_CONVERSATIONS).orElse(Boolean.FALSE);
            Intrinsics.checkExpressionValueIsNotNull(forceEmpty, "tweakRepository.getBoole\u2026VERSATIONS).orElse(false)");
            if ((Boolean) forceEmpty) {
               moduleContent = Observable.just(new PinnedConversationsModuleContent((List) EmptyList.INSTANCE));
               Intrinsics.checkExpressionValueIsNotNull(moduleContent, "Observable.just(PinnedCo\u2026duleContent(emptyList()))");
            } else {
               Observable previews = GetConversationPreviews.invokeDefault(pinnedContent.conversationPreviews).map((Function) new PinnedPreviewFilter());
               Intrinsics.checkExpressionValueIsNotNull(previews, "map { iterable ->\n      \u2026ableItem)\n        }\n    }");
               Function1 toModuleContent = (Function1) PinnedModulesMapper.INSTANCE;
               Object mapper = toModuleContent;
               if (mapper != null) {
                  mapper = new FunctionMapper(toModuleContent);
               }
               moduleContent = previews.map((Function) mapper);
               Intrinsics.checkExpressionValueIsNotNull(moduleContent, "getConversationPreviews(\u2026nversationsModuleContent)");
            }
         } else if (Intrinsics.areEqual(module, CommsModule.Recent.INSTANCE)) {
            RecentConversationsContent recentContent = this.recentContent;
            Object forceEmpty = recentContent.shouldForceEmpty.tweakRepository.getBooleanOptional(TweakId.CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS).orElse(Boolean.FALSE);
            Intrinsics.checkExpressionValueIsNotNull(forceEmpty, "tweakRepository.getBoole\u2026VERSATIONS).orElse(false)");
            if ((Boolean) forceEmpty) {
               moduleContent = Observable.just(new RecentConversationsModuleContent((List) EmptyList.INSTANCE));
               Intrinsics.checkExpressionValueIsNotNull(moduleContent, "Observable.just(RecentCo\u2026duleContent(emptyList()))");
            } else {
               Observable previews = GetConversationPreviews.invokeDefault(recentContent.conversationPreviews).map((Function) new UnpinnedPreviewFilter());
               Intrinsics.checkExpressionValueIsNotNull(previews, "map { iterable ->\n      \u2026ableItem)\n        }\n    }");
               Function1 toModuleContent = (Function1) RecentModulesMapper.INSTANCE;
               Object mapper = toModuleContent;
               if (mapper != null) {
                  mapper = new FunctionMapper(toModuleContent);
               }
               moduleContent = previews.map((Function) mapper);
               Intrinsics.checkExpressionValueIsNotNull(moduleContent, "getConversationPreviews(\u2026nversationsModuleContent)");
            }
         } else if (Intrinsics.areEqual(module, CommsModule.Channels.INSTANCE)) {
            ChannelsRepository channelsRepository = this.channelsContent.getChannels.channelsRepository;
            FeaturedChannelsDTO cachedChannels = channelsRepository.storage.get();
            BehaviorSubject<FeaturedChannelsDTO> behaviorSubject = channelsRepository.behaviorSubject;
            Intrinsics.checkExpressionValueIsNotNull(behaviorSubject, "behaviorSubject");
            Subject<FeaturedChannelsDTO> subject = (Subject) behaviorSubject;
            Intrinsics.checkParameterIsNotNull(subject, "receiver$0");
            // Emits the cached channels, if any, before fetching them
            if (cachedChannels != null) {
               subject.onNext(cachedChannels);
            }
            Results.onFailure(Results.onSuccess(channelsRepository.contentAPIClient.fetchChannels(), (ExecutionThread) ExecutionThread.Kind.Background.INSTANCE, (Function1) new ChannelsRepository$1((ChannelsRepository) channelsRepository)), (ExecutionThread) ExecutionThread.Kind.Background.INSTANCE,
                  (Function1) new ChannelsRepository$2(channelsRepository, cachedChannels));
            BehaviorSubject<FeaturedChannelsDTO> channelsSubject = channelsRepository.behaviorSubject;
            Intrinsics.checkExpressionValueIsNotNull(channelsSubject, "behaviorSubject");
            Observable<FeaturedChannelsDTO> channels = (Observable) channelsSubject;
            Function1<FeaturedChannelsDTO, ChannelsModuleContent> toModuleContent = (Function1) ChannelsModuleMapper.INSTANCE;
            Object mapper = toModuleContent;
            if (mapper != null) {
               mapper = new FunctionMapper(toModuleContent);
            }
            moduleContent = channels.map((Function) mapper);
            Intrinsics.checkExpressionValueIsNotNull(moduleContent, "getChannels().map(Channe\u2026:toChannelsModuleContent)");
         } else {
            Logger.d("GetCommsModulesContent", "Unknown module type -> ".concat(String.valueOf(module)));
            moduleContent = null;
         }

         if (moduleContent != null) {
            contentObservables.add(moduleContent);
         }
      }

      Observable result = Observable.combineLatest((Iterable) (List) contentObservables, (Function) ModuleContentListMapper.INSTANCE).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.combineLatest\u2026scribeOn(Schedulers.io())");
      return result;
   }

   @Metadata(
      mv = {1, 1, 13},
      d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005"},
      d2 = {"Lcom/elrefen/commsmodules/GetCommsModulesContent$Companion;", "", "()V", "LOG_TAG", "", "chat_movistarARRelease"}
   )
   static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
