package com.elrefen.messenger.voip.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.LiveChatTest;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.voip.core.VoipCallServiceType;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.domain.LastCallInfoData;
import com.elrefen.messenger.voip.phone.client.VoipCallDirection;
import com.elrefen.messenger.voip.phone.client.webrtc.VoipControllerState.VoipState;
import com.elrefen.messenger.voip.service.VoipService;
import com.elrefen.xmpp.event.TangleEvent;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.receivers.TangleIQReceiver;

import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import appserver.AppServer;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidAccountSessionManager;
import unnamed.CallState;
import unnamed.CallCounterpart;
import unnamed.VoipFlagsDTO;
import unnamed.ConnectionState;
import unnamed.ContactModel;
import unnamed.Credentials;
import unnamed.PeerConnectionCoordinatorHolder;
import unnamed.TangleIqProvider;
import unnamed.VoiceCallPeerConnection;
import unnamed.VoipStateFactory;
import unnamed.VoipTransportHandler;
import unnamed.WebRtcVoipClient;

/** The call screen, as the app opens it for a ringing call and for a call the user places. */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    @Test
    public void aRingingCallsScreenShowsTheCallerAndHangingUpEndsTheCall() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        signedIn(app, "34600999000");
        VoipService service = runningService(app);
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-3' tracker-id='19' call-type='internal'"
                        + " correlation-id='c-3'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        awaitOfferTakenUp((WebRtcVoipClient) service.getXmppReceiver());

        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+34600111222", text(screen, R.id.voice_caller));
        assertEquals(screen.getString(R.string.call_screen_header_incoming_call_is_calling_you), text(screen, R.id.voice_status));

        screen.findViewById(R.id.voice_hang_up).performClick();
        awaitState(service, VoipState.IDLE);

        assertEquals(VoipState.IDLE, service.getXmppReceiver().getCurrentState().state);
    }

    @Test
    public void aRingingCallAnsweredOnTheCallScreenGoesActiveOnceItsMediaConnectsAndItsEndOpensTheCallScreenThatClosesOnceIdle() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        signedIn(app, "34600999000");
        VoipService service = runningService(app);
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-4' tracker-id='20' call-type='internal'"
                        + " correlation-id='c-4'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        WebRtcVoipClient engine = (WebRtcVoipClient) service.getXmppReceiver();
        awaitOfferTakenUp(engine);

        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View accept = screen.findViewById(R.id.voice_accept);
        assertEquals(View.VISIBLE, accept.getVisibility());

        // Answered, the peer connection holds the offer, its answer and the offer's candidate: it reports its ICE
        // connected to the call's observer, and the call goes on.
        accept.performClick();
        awaitState(service, VoipState.CALL_IN_PROGRESS);

        assertEquals(CallState.Active.INSTANCE, engine.getCurrentCallInfo().get().state);

        // The other end hangs up: the ended call reaches the transport handler, which opens the call screen for its end.
        engine.processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-terminate' sid='call-4'><reason><success/></reason></tangle>"));

        assertEquals(VoipState.CALL_ENDED, engine.getCurrentState().state);
        Intent ended = shadowOf(app).getNextStartedActivity();
        assertEquals("com.services.movistar.ar.android.client.voip.VoipActionIntent.OPEN_VOICE_ACTIVITY", ended.getAction());
        // Opened after the ended call has gone idle (no call left to show), that screen closes.
        awaitState(service, VoipState.IDLE);
        VoiceActivity endedScreen = Robolectric.buildActivity(VoiceActivity.class, ended).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(endedScreen.isFinishing());
    }

    /**
     * With call rating, a rated-length call's end stays ended (the engine's isCallEnding) until the ended call's screen
     * clears it (VoiceActivityPresenter.endCallIfNeeded: ClearCallAction, the service's clearCall); the call then goes idle.
     */
    @Test
    public void withCallRatingAnAnsweredCallsEndStaysUntilTheServiceClearsTheCall() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        signedIn(app, "34600999000");
        callFeatures(app, "{\"callRating\":{}}");
        VoipService service = runningService(app);
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-9' tracker-id='25' call-type='internal'"
                        + " correlation-id='c-9'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        WebRtcVoipClient engine = (WebRtcVoipClient) service.getXmppReceiver();
        awaitOfferTakenUp(engine);
        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.voice_accept).performClick();
        awaitState(service, VoipState.CALL_IN_PROGRESS);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.findViewById(R.id.voice_hang_up).performClick();
        awaitState(service, VoipState.CALL_ENDED);
        assertTrue(engine.isCallEnding());

        service.clearCall();
        awaitState(service, VoipState.IDLE);

        assertEquals(VoipState.IDLE, engine.getCurrentState().state);
    }

    @Test
    public void anAnonymousCallersScreenShowsTheCallsRatingAndRatingItClearsTheCallWithTheStarsGiven() throws Exception {
        // The presenter asks for the rating when the caller's participant holds no phone with the call's number.
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+34600999000");
            VoipService service = runningService(app);
            service.getXmppReceiver().processTangleEvent(tangle("anonymous@voip.example/phone",
                    "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-7' tracker-id='23' call-type='internal'"
                            + " correlation-id='c-7'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
            awaitOfferTakenUp((WebRtcVoipClient) service.getXmppReceiver());
            Field call = VoipTransportHandler.class.getDeclaredField("currentVoipCall");
            call.setAccessible(true);
            assertNotNull(call.get(service.transportHandler));

            VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ViewGroup rating = screen.findViewById(R.id.voice_rating);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (rating.getChildCount() == 0 || server.voipConfig.ratingsShown.isEmpty()); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, server.voipConfig.ratingsShown.size());
            RatingBar stars = (RatingBar) ((ViewGroup) rating.getChildAt(0)).getChildAt(0);
            stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Integer.valueOf(4), app.getAppComponent().voipScreens.get().lastCallInfoProvider.get().data.clearReason);
            assertNull(call.get(service.transportHandler));
            assertTrue(screen.callPresenter.isCallFinished);
        }
    }

    /** The features presenter shows mute to an account with those call features, usable once the call's filters are known. */
    @Test
    public void muteOnTheScreenOfAnActiveCallMutesTheCallsAudio() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+34600999000");
            server.voipConfig.filters.add(filter(7, "Robot"));
            callFeatures(app, "{\"callRating\":{}}");
            VoipService service = runningService(app);
            service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                    "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-5' tracker-id='21' call-type='internal'"
                            + " correlation-id='c-5'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
            WebRtcVoipClient engine = (WebRtcVoipClient) service.getXmppReceiver();
            awaitOfferTakenUp(engine);
            VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.voice_accept).performClick();
            View mute = screen.findViewById(R.id.voice_mute);
            // The screen skips a state stamped in the same millisecond as the one before; the engine sends it again each second.
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !(mute.getVisibility() == View.VISIBLE && mute.isEnabled()); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(mute.isEnabled());

            mute.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(engine.isMuted());
            assertEquals("Unmute", text(screen, R.id.voice_mute));
            assertEquals(VoipState.CALL_IN_PROGRESS, engine.getCurrentState().state);
        }
    }

    /**
     * An account with call filters gets the Filters button on an active call: it shows the server's filters after the
     * no-filter option, tells the server they were shown, and the filter paged to goes to the call.
     */
    @Test
    public void theFiltersOfAnActiveCallComeFromTheServerAndTheOnePickedGoesToTheCall() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+34600999000");
            server.voipConfig.filters.add(filter(7, "Robot"));
            callFeatures(app, "{\"callRating\":{},\"callFilters\":{\"active\":true}}");
            VoipService service = runningService(app);
            service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                    "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-8' tracker-id='24' call-type='internal'"
                            + " correlation-id='c-8'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
            awaitOfferTakenUp((WebRtcVoipClient) service.getXmppReceiver());
            VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.voice_accept).performClick();
            View filters = screen.findViewById(R.id.voice_filters);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && filters.getVisibility() != View.VISIBLE; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            filters.performClick();
            ViewPager pager = screen.findViewById(R.id.voice_filters_pager);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (pager.getAdapter() == null || server.voipConfig.filtersShown.isEmpty()); ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("No filter", pager.getAdapter().getPageTitle(0));
            assertEquals("Robot", pager.getAdapter().getPageTitle(1));
            assertEquals(1, server.voipConfig.filtersShown.size());

            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && app.getAppComponent().voipScreens.get().lastCallInfoProvider.get().filterId != 7; ) {
                Thread.sleep(20);
            }
            assertEquals(7, app.getAppComponent().voipScreens.get().lastCallInfoProvider.get().filterId);
            assertEquals("Robot", text(screen, R.id.voice_features_status));
        }
    }

    @Test
    public void speakerOnTheScreenOfAnActiveCallTurnsThePhonesSpeakerOnAndOff() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        signedIn(app, "34600999000");
        VoipService service = runningService(app);
        service.getXmppReceiver().processTangleEvent(tangle("34600111222@voip.example/phone",
                "<tangle xmlns='urn:xmpp:tangle:1' action='session-initiate' sid='call-6' tracker-id='22' call-type='internal'"
                        + " correlation-id='c-6'><sdp>v=0\na=candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host\n</sdp></tangle>"));
        WebRtcVoipClient engine = (WebRtcVoipClient) service.getXmppReceiver();
        awaitOfferTakenUp(engine);
        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.voice_accept).performClick();
        View speaker = screen.findViewById(R.id.voice_speaker);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && speaker.getVisibility() != View.VISIBLE; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        speaker.performClick();
        assertTrue(audio.isSpeakerphoneOn());
        speaker.performClick();
        assertFalse(audio.isSpeakerphoneOn());
    }

    @Test
    public void aCallThatTheUserPlacesFromTheCallScreenGoesToTheCallEngineAndItsRingingOpensTheCallScreen() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signedIn(app, "34600999000");
        chatConnected(app);
        VoipService service = runningService(app);

        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, outgoingCall(app)).setup().get();
        awaitState(service, VoipState.CALL_CONNECTING);
        assertEquals(VoipState.CALL_CONNECTING, service.getXmppReceiver().getCurrentState().state);
        assertEquals("+34600111222", service.getXmppReceiver().getCurrentState().counterpart.get().phoneNumber);
        assertEquals(VoipCallDirection.OUTGOING, service.getXmppReceiver().getCurrentState().callInfo.get().direction);
        assertEquals(screen.getString(R.string.call_screen_header_connecting_state), text(screen, R.id.voice_status));

        // The other end's ringing (RECEIVED_RINGING) comes in its session-info under the session id the engine made up:
        // the engine enters outgoing ringing here as that event makes it.
        WebRtcVoipClient engine = (WebRtcVoipClient) service.getXmppReceiver();
        Field states = WebRtcVoipClient.class.getDeclaredField("voipStateFactory");
        states.setAccessible(true);
        engine.setState(((VoipStateFactory) states.get(engine)).createState(engine, VoipState.RINGING_OUTGOING, true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.call_screen_header_calling_state), text(screen, R.id.voice_status));
        assertEquals("com.services.movistar.ar.android.client.voip.VoipActionIntent.OPEN_VOICE_ACTIVITY",
                shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aCallPlacedWhileTheChatIsNotConnectedFailsItsCheckAndTheCallScreenSaysWhy() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        signedIn(app, "34600999000");
        VoipService service = runningService(app);

        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, outgoingCall(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(R.string.call_status_message_no_connectivity), text(screen, R.id.voice_status));
        assertEquals(VoipState.IDLE, service.getXmppReceiver().getCurrentState().state);
    }

    @Test
    public void theCallLaunchersPhoneLineCommandCallsTheNumberOnThePhonesOwnLine() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        signedIn(app, "34600999000");
        runningService(app);
        VoiceActivity screen = Robolectric.buildActivity(VoiceActivity.class, new Intent(app, VoiceActivity.class)).setup().get();

        screen.callPresenter.callController.callDialogLauncher.launch(
                new CallCounterpart("+34600111222", "600111222", CallCounterpartType.INTERNATIONAL, true, false), screen,
                LastCallInfoData.OriginCall.DIALER).execute();

        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+34600111222", call.getData().getSchemeSpecificPart());
    }

    /** The call screen as OutgoingCallCommand opens it to call a number app to app, from the dialer. */
    private static Intent outgoingCall(MessengerApplication app) {
        return new Intent(app, VoiceActivity.class)
                .setAction("com.services.movistar.ar.android.client.voip.VoipActionIntent.START_OUTGOING_CALL")
                .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_counterpart",
                        new CallCounterpart("+34600111222", "600111222", CallCounterpartType.INTERNATIONAL, true, false))
                .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_origin_call",
                        LastCallInfoData.OriginCall.DIALER)
                .putExtra("com.services.movistar.ar.android.client.voip.VoipIntentExtra.extra_call_type", VoipCallServiceType.APP2APP);
    }

    /** A signed-in account, as the login leaves it: the active account, its tokens and the system account. */
    private static void signedIn(MessengerApplication app, String user) {
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = "access-" + user;
        credentials.refreshToken = "refresh-" + user;
        app.getAppComponent().credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount(user);
        ContactModel me = new ContactModel(null);
        me.setUserId(user);
        app.getAppComponent().appPreferencesProvider.get().updateOwnUser(me);
    }

    /** The chat's connection as it reports itself once logged in (the chat engine hands it to the app's chat state). */
    private static void chatConnected(MessengerApplication app) {
        app.getAppComponent().chatScreens.get().chatStateProvider.get().addListener(new ConnectionState() {
            @Override
            public boolean isUsable() {
                return true;
            }

            @Override
            public boolean isAlive() {
                return true;
            }

            @Override
            public boolean isConnected() {
                return true;
            }
        });
    }

    /** The call's service as the app starts it, bound wherever a screen or an action asks for it. */
    private static VoipService runningService(MessengerApplication app) throws Exception {
        VoipService service = Robolectric.buildService(VoipService.class, new Intent(app, VoipService.class)).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoipService.class),
                service.onBind(new Intent(app, VoipService.class)));
        LiveChatTest.forgetTheXmppStack();
        return service;
    }

    /** The account's call features as the session gives them (its VoIP flags). */
    private static void callFeatures(MessengerApplication app, String flags) {
        GetSecureSessionResponse session = new GetSecureSessionResponse();
        session.voipFlags = new Gson().fromJson(flags, VoipFlagsDTO.class);
        app.getAppComponent().voipScreens.get().voipFlagsManagerProvider.get().updateFromResponse(session);
    }

    private static JsonObject filter(int id, String name) {
        JsonObject filter = new JsonObject();
        filter.addProperty("id", id);
        filter.addProperty("name", name);
        filter.addProperty("image", "");
        filter.addProperty("bgcolor", "#4A90E2");
        filter.addProperty("stats_id", name.toLowerCase());
        return filter;
    }

    private static String text(VoiceActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The engine takes the call's events on its job pool; the screen hears the state it reaches on the main thread. */
    private static void awaitState(VoipService service, VoipState state) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && service.getXmppReceiver().getCurrentState().state != state; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The engine takes up a received offer on its job pool; a terminate before that finds no call to end. */
    private static void awaitOfferTakenUp(WebRtcVoipClient client) throws Exception {
        Field controller = WebRtcVoipClient.class.getDeclaredField("voipCallController");
        controller.setAccessible(true);
        PeerConnectionCoordinatorHolder holder = ((VoiceCallPeerConnection) controller.get(client)).coordinatorHolder;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !holder.hasCoordinator(); ) {
            Thread.sleep(20);
        }
    }

    private static TangleEvent tangle(String from, String xml) throws Exception {
        TangleIQ iq = (TangleIQ) new TangleIqProvider().parse(PacketParserUtils.getParserFor(xml));
        iq.setFrom(from);
        iq.setType(IQ.Type.set);
        return new TangleEvent(iq, TangleIQReceiver.TangleIQOrigin.XMPP);
    }
}
