package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commshub.domain.ShortcutId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.commshub.view.CommsModuleTitle;
import com.elrefen.multiplan.MultiplanState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversations tab's comms modules: load time tracking, the channel being joined and the comms bar's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class CommsModulesTest {

    @Test
    public void theConversationsListLoadIsReportedOnceAsADevelopmentTimer() {
        List<PerformanceEvent.DevelopmentTimerEvent> reported = new ArrayList<>();
        ConversationsLoadTimeTracker tracker = new ConversationsLoadTimeTracker(new TimeProvider(), new RecordingTracker(reported));

        tracker.stopTracking();
        assertTrue(reported.isEmpty());

        tracker.startTracking();
        tracker.stopTracking();
        tracker.stopTracking();
        assertEquals(1, reported.size());
        assertEquals("time_to_show_conversations_list", reported.get(0).name);
        assertEquals("Time to show conversations list", reported.get(0).label);
        assertTrue(reported.get(0).time >= 0);
    }

    @Test
    public void onlyTheChannelWhoseGroupIsBeingCreatedShowsAsLoading() {
        CreateChannelGroupListener listener = new CreateChannelGroupListener() {
            @Override public void onCreateChannelCreationStart(String channelId) { }
            @Override public void onCreateChannelCreationSuccess(ConversationId conversationId) { }
            @Override public void onCreateChannelCreationFailed() { }
        };
        List<ChannelPreviewPresentationModel> channels = Arrays.asList(
                new ChannelPreviewPresentationModel(new ChannelDTO("news", "News", null, Collections.<String>emptyList()), false, listener, () -> { }),
                new ChannelPreviewPresentationModel(new ChannelDTO("sports", "Sports", null, Collections.<String>emptyList()), false, listener, () -> { }));
        CommsModulePresentationModel module = new ChannelsModulePresentationModel(CommsModuleTitle.CHANNELS, "Brand", channels);

        ChannelsModulePresentationModel loading = (ChannelsModulePresentationModel) module.enableLoadingForChannel("sports");
        assertFalse(loading.channels.get(0).isLoading());
        assertTrue(loading.channels.get(1).isLoading());
        assertEquals(CommsModuleTitle.CHANNELS, loading.title);

        ChannelsModulePresentationModel done = (ChannelsModulePresentationModel) loading.disableLoading();
        assertFalse(done.channels.get(1).isLoading());
        CommsModulePresentationModel recent = new RecentConversationsModulePresentationModel(CommsModuleTitle.CONVERSATIONS, Collections.<ConversationPreview>emptyList());
        assertTrue(recent.enableLoadingForChannel("sports") == recent);
    }

    @Test
    public void theSessionsCommsHubSettingsKeepTheKnownModulesAndShortcutsInOrder() {
        CommsHubConfigDTO settings = new CommsHubConfigDTO();
        settings.modules = Arrays.asList("recent_conversations", "weather", "pinned_conversations", "featured_channels");
        settings.shortcuts = Arrays.asList("chat", "teleport", "dialer");

        CommsHubConfig config = CommsHubMappingsKt.toDomain(settings);

        assertEquals(Arrays.asList(CommsModule.Recent.INSTANCE, CommsModule.Pinned.INSTANCE, CommsModule.Channels.INSTANCE),
                new ArrayList<>(config.modules));
        assertEquals(Arrays.asList(new Shortcut(ShortcutId.CHAT), new Shortcut(ShortcutId.DIALER)), config.shortcuts);
    }

    @Test
    public void theCommsBarShowsTheSessionsShortcutsOnlyOnceTheMultiplanStateIsKnown() {
        CommsHubConfigRepository repository = new CommsHubConfigRepository(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                RuntimeEnvironment.getApplication().getSharedPreferences("comms-bar-test", Context.MODE_PRIVATE), null));
        CommsHubConfigDTO settings = new CommsHubConfigDTO();
        settings.modules = Collections.emptyList();
        settings.shortcuts = Arrays.asList("dialer", "chat");
        repository.saveConfig(settings);
        GetMultiplanState noState = new GetMultiplanState() {
            @Override public MultiplanState invoke() { return MultiplanState.UNKNOWN; }
            @Override public Promise<MultiplanState, Exception, Void> asObservable() { return null; }
        };
        ShortcutsUseCase shortcuts = new ShortcutsUseCase(noState, new GetCommsHubConfig(repository));
        CommsShortcutsViewModel viewModel = new CommsShortcutsViewModel(shortcuts);
        ViewModelCallback showShortcuts = new ViewModelCallback(viewModel);

        showShortcuts.invoke(new ShortcutsForMultiplanState(shortcuts).invoke(IsNotUnknownMultiplanState.INSTANCE.invoke(MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN)));
        assertEquals(2, viewModel.items.size());
        assertEquals(ShortcutId.DIALER, viewModel.items.get(0).shortcut.getId());
        assertEquals(ShortcutId.CHAT, viewModel.items.get(1).shortcut.getId());

        showShortcuts.invoke(new ShortcutsForMultiplanState(shortcuts).invoke(IsNotUnknownMultiplanState.INSTANCE.invoke(MultiplanState.UNKNOWN)));
        assertTrue(viewModel.items.isEmpty());
    }

    private static final class RecordingTracker implements AnalyticsTracker {
        private final List<PerformanceEvent.DevelopmentTimerEvent> timers;

        RecordingTracker(List<PerformanceEvent.DevelopmentTimerEvent> timers) {
            this.timers = timers;
        }

        @Override public void trackDevelopmentTimerEvent(PerformanceEvent.DevelopmentTimerEvent event) {
            timers.add(event);
        }

        @Override public void trackEcommerceEvent(EcommerceEvent event) { }
        @Override public void trackEvent(AnalyticsEvent event) { }
        @Override public void setUserProperty(String name, String value) { }
        @Override public void clearUserProperties() { }
        @Override public void setScreenName(Activity activity, String name) { }
        @Override public void trackLogin(String loginType) { }
        @Override public void trackWebViewEvent(String event, Bundle properties) { }
        @Override public void trackDevelopmentCounterEvent(PerformanceEvent.DevelopmentCounterEvent event) { }
    }
}
