package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.security.DigestUtils;
import com.elrefen.contacts.domain.SyncConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.AccessDeniedReason;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import appserver.AppServer;
import okhttp3.OkHttpClient;

/** The app's jobs that reach its API, through the app's own networking chain, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AppServerJobsTest {
    private AppServer server;
    private final Credentials credentials = new Credentials();
    private final List<AccessDeniedReason> denied = new CopyOnWriteArrayList<>();
    private Neo neo;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        neo = appNeo(server, credentials);
        neo.authListener = denied::add;
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static <R> R done(Promise<R, ApiError, Void> promise) throws InterruptedException {
        promise.await(5000);
        AtomicReference<Object> outcome = new AtomicReference<>();
        promise.onDoneOrFail(outcome::set, outcome::set);
        if (outcome.get() instanceof ApiError) {
            throw new AssertionError("failed: " + outcome.get());
        }
        return (R) outcome.get();
    }

    private static ApiError failure(Promise<?, ApiError, Void> promise) throws InterruptedException {
        promise.await(5000);
        AtomicReference<ApiError> error = new AtomicReference<>();
        promise.onFail(error::set);
        assertNotNull("expected a failure", error.get());
        return error.get();
    }

    /** The denials that reach the listener: Neo hands them on as callback jobs. */
    private List<AccessDeniedReason> awaitDenied() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && denied.isEmpty(); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return denied;
    }

    /** Signs in the way the login screens do: a session, a code by SMS, the code back, the tokens. */
    private void signIn(String msisdn) throws InterruptedException {
        LoginApi login = new LoginApi(neo);
        String session = done(login.init()).sessionToken;
        assertEquals("loginCode", done(login.start(session, msisdn)).nextStep);
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        LoginResponse complete = done(neo.request(new CompleteLoginRequest(session, sms.substring(sms.indexOf(": ") + 2), null, null)));
        LoginStatusResponse status = done(login.requestStatus(session));
        credentials.user = complete.username;
        credentials.refreshToken = complete.longLiveToken;
        credentials.accessToken = status.authToken;
    }

    @Test
    public void loginWithSmsCodeGivesTokensThatSignLaterRequests() throws Exception {
        LoginApi login = new LoginApi(neo);
        String session = done(login.init()).sessionToken;
        done(login.start(session, "5491155550000"));
        assertEquals(506, ((ServerApiError) failure(neo.request(new CompleteLoginRequest(session, "x", null, null)))).code);
        assertFalse(done(login.requestStatus(session)).isReady());

        signIn("5491155550000");
        assertEquals("5491155550000", credentials.user);
        TicketDetailDTO ticket = done(neo.request(new CreateTicketRequest(Map.of("title", "No signal"))));
        assertEquals("No signal", ticket.title);
    }

    @Test
    public void loginRefusesAFourthCodeAsTooManyRetries() throws Exception {
        LoginApi login = new LoginApi(neo);
        String session = done(login.init()).sessionToken;
        for (int i = 0; i < 3; i++) {
            done(login.start(session, "5491155550000"));
        }
        assertEquals(503, ((ServerApiError) failure(login.start(session, "5491155550000"))).code);
    }

    @Test
    public void supportTicketIsCreatedFollowedAndClosedIntoAPostSurvey() throws Exception {
        signIn("5491155550001");
        Map<String, String> context = new HashMap<>();
        context.put("title", "Billing");
        context.put("description", "Charged twice");
        TicketDetailDTO created = done(neo.request(new CreateTicketRequest(context)));
        assertEquals("open", created.status);
        assertEquals("received", created.events.get(0).eventType);

        server.care.answer(created.id, "Ana", "We refunded it");
        String surveyId = server.care.close(created.id);
        TicketDetailDTO detail = done(neo.request(new GetTicketDetailRequest(created.id)));
        assertEquals("closed", detail.status);
        assertEquals("We refunded it", detail.events.get(1).text);
        assertEquals("unanswered", done(neo.request(new GetPostSurvey(surveyId))).state);
        assertTrue(PostSurveyApiClient.toManageError(failure(neo.request(new GetPostSurvey("survey-0"))))
                instanceof PostSurveyError.NotAvailable);

        signIn("5491155550002");
        assertEquals(404, ((ServerApiError) failure(neo.request(new GetTicketDetailRequest(created.id)))).code);
    }

    @Test
    public void contactsSyncUploadsOnlyWhatChangedAndCommitsTheBook() throws Exception {
        signIn("5491155550005");
        assertTrue(done(neo.request(new SyncInfoRequest("device-1"))).askToSync);
        SyncConfig first = SyncConfigMapper.toSyncConfig(done(neo.request(new SyncStartNewPhoneBookRequest("h1"))));
        assertEquals(SyncConfig.InitialStatus.NEED_SYNC, first.initialStatus);
        assertEquals(List.of("1", "2"), done(neo.request(new SyncDiffRequest(first.version,
                List.of(new ContactHash("1", "a"), new ContactHash("2", "b"))))).sync.newIds);
        done(neo.request(new SyncUploadRequest(first.version, List.of(contact("1", "Ana", "a"), contact("2", "Luis", "b")))));
        assertEquals("h1", done(neo.request(new SyncCommitRequest(first.version, new DeviceInfo("Pixel", "G", "7"), "h1"))).syncCommit.phoneBook.hash);

        assertTrue(done(neo.request(new SyncInfoRequest("device-1"))).autoSync);
        assertEquals(SyncConfig.InitialStatus.ALREADY_SYNC,
                SyncConfigMapper.toSyncConfig(done(neo.request(new SyncStartCurrentPhoneBookRequest("h1")))).initialStatus);
        SyncConfig second = SyncConfigMapper.toSyncConfig(done(neo.request(new SyncStartCurrentPhoneBookRequest("h2"))));
        assertEquals(List.of("2"), done(neo.request(new SyncDiffRequest(second.version,
                List.of(new ContactHash("2", "b2"))))).sync.newIds);
        done(neo.request(new SyncUploadRequest(second.version, List.of(contact("2", "Luisa", "b2")))));
        done(neo.request(new SyncCommitRequest(second.version, new DeviceInfo("Pixel", "G", "7"), "h2")));
        assertEquals(Set.of("Luisa Diaz"), server.contacts.contactNames("5491155550005"));
        PhoneBookDto book = done(neo.request(new GetPhoneBookRequest()));
        assertEquals("h2", book.hash);

        // Another device of the account reads the changes from the start, then from where it got.
        RemoteContactChangesResponse changes = done(neo.request(new GetRemoteContactChangesRequest(book.id, null)));
        assertEquals(3, changes.items.size());
        assertEquals("Luisa", changes.items.get(2).firstName);
        assertEquals(List.of("1"), changes.deletedLocalIds);
        assertTrue(done(neo.request(new GetRemoteContactChangesRequest(book.id, changes.nextPageId))).items.isEmpty());
    }

    private static ContactUpload contact(String localId, String name, String hash) {
        return new ContactUpload(localId, name, null, "Diaz", null, null, hash, List.of(new PhonePayload("+5491100000" + localId, 2, null)));
    }

    @Test
    public void primaryLineIsChosenAmongTheAccountsLines() throws Exception {
        signIn("5491155550006");
        server.lines.addLine("5491155550006", "34600000006");
        SettingsRemoteApi lines = new NeoSettingsRemoteApi(neo);
        done(lines.fetchOne("34600000006"));
        List<SubscriptionDto> subscriptions = done(lines.fetchAll()).subscriptions;
        assertFalse(subscriptions.get(0).isPrimary);
        assertTrue(subscriptions.get(1).isPrimary);
        assertEquals(404, ((ServerApiError) failure(lines.fetchOne("34600000099"))).code);
    }

    /** The app's InitRegistrationRequest, whose response class is not written yet. */
    @ApiEndpoint(method = "initRegistration", service = "Globalregistration", version = "3")
    static final class InitRegistration implements ApiRequest<InitRegistration.Result> {
        static final class Result {
            String registrationSessionToken;
        }

        @Override
        public Class<Result> getResponseClass() {
            return Result.class;
        }
    }

    @Test
    public void phoneVerificationSendsOnlyTheDigestOfTheCode() throws Exception {
        String session = done(neo.request(new InitRegistration())).registrationSessionToken;
        GlobalRegistrationChallengePhoneNumberResponse challenge = done(neo.request(
                new GlobalRegistrationChallengePhoneNumberRequest(session, "5491155550007", false)));
        assertEquals("sms", challenge.currentDelivery);
        String sms = server.login.sentSms.get(server.login.sentSms.size() - 1);
        String code = sms.substring(sms.indexOf(": ") + 2);
        assertEquals(-301, ((ServerApiError) failure(neo.request(new VerifyPhoneNumberRequest(session, "5491155550007",
                DigestUtils.md5Lowercase(challenge.challenge + code + "0"), challenge.timestamp, challenge.seed)))).code);
        done(neo.request(new VerifyPhoneNumberRequest(session, "5491155550007",
                DigestUtils.md5(challenge.challenge + code, DigestUtils.OutputCase.LOWERCASE), challenge.timestamp, challenge.seed)));

        String again = done(neo.request(new InitRegistration())).registrationSessionToken;
        assertEquals(53, ((ServerApiError) failure(neo.request(
                new GlobalRegistrationChallengePhoneNumberRequest(again, "5491155550007", false)))).code);
        assertEquals(-204, ((ServerApiError) failure(neo.request(
                new GlobalRegistrationChallengePhoneNumberRequest(again, "55-x", true)))).code);
    }

    @Test
    public void settingsKeepTheNewerValueAndAnswerWhatChangedSince() throws Exception {
        signIn("5491155550008");
        PreferredWhenAbsentSetting newer = new PreferredWhenAbsentSetting();
        newer.usePreferredWhenAbsent = true;
        newer.timestamp = 2000;
        done(neo.request(new SetSettingsRequest(Map.of("carrierSelectionCodeSettings", newer))));
        PreferredWhenAbsentSetting older = new PreferredWhenAbsentSetting();
        older.timestamp = 1000;
        SettingsResponse kept = done(neo.request(new SetSettingsRequest(Map.of("carrierSelectionCodeSettings", older))));
        PreferredWhenAbsentSetting decoded = new Gson().fromJson(kept.settings.get("carrierSelectionCodeSettings"),
                (Class<PreferredWhenAbsentSetting>) SettingsClassResolver.resolveSettingClass("carrierSelectionCodeSettings"));
        assertTrue(decoded.usePreferredWhenAbsent);

        assertEquals(1, done(neo.request(new GetSettingsRequest(List.of(
                new GetSettingsRequest.SettingEntry("carrierSelectionCodeSettings", 1500L))))).settings.size());
        assertTrue(done(neo.request(new GetSettingsRequest(List.of(
                new GetSettingsRequest.SettingEntry("carrierSelectionCodeSettings", 2000L))))).settings.isEmpty());
    }

    @Test
    public void assistantNotificationsAreReadAndMarkedSeen() throws Exception {
        signIn("5491155550009");
        int bill = server.notifications.notify("5491155550009", "bill", "Your bill is ready", "open_bill");
        server.notifications.notify("5491155550009", "roaming", "Welcome to Spain", null);
        assertEquals(2, done(neo.request(new UnreadNotificationsRequest())).notifications.size());
        assertEquals("bill", done(neo.request(new NotificationRequest(String.valueOf(bill)))).notification.category);
        done(neo.request(new MarkSeenRequest(bill)));
        List<NotificationDto> unread = done(neo.request(new UnreadNotificationsRequest())).notifications;
        assertEquals(1, unread.size());
        assertEquals("Welcome to Spain", unread.get(0).event.getPushText());
    }

    @Test
    public void appUpdateIsOfferedBelowTheReleaseAndForcedBelowTheMinimum() throws Exception {
        assertFalse(done(new NeoAppUpdateRemoteSource(neo, "5.0.0", "device-1").fetchUpdate()).available);
        server.care.publish("5.10.0", "5.2", "https://downloads.example/app.apk");
        CheckUpdateResponse optional = done(new NeoAppUpdateRemoteSource(neo, "5.9.1", "device-1").fetchUpdate());
        assertTrue(optional.available);
        assertTrue(optional.canClose);
        assertEquals("https://downloads.example/app.apk", optional.url);
        assertFalse(done(new NeoAppUpdateRemoteSource(neo, "5.0.0", "device-1").fetchUpdate()).canClose);
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedOnceAndTheRequestRetried() throws Exception {
        signIn("5491155550003");
        String oldRefresh = credentials.refreshToken;
        server.expireAccessTokens("5491155550003");
        done(neo.request(new CreateTicketRequest(Map.of("title", "Roaming"))));
        assertNotNull(credentials.accessToken);
        assertFalse(oldRefresh.equals(credentials.refreshToken));
        assertTrue(denied.isEmpty());
    }

    @Test
    public void aDeactivatedUserIsDeniedAndItsCredentialsCleared() throws Exception {
        signIn("5491155550004");
        server.deactivate("5491155550004");
        assertTrue(failure(neo.request(new CreateTicketRequest(Map.of("title", "Roaming")))) instanceof UploadAborted);
        assertNull(credentials.refreshToken);
        assertEquals(List.of(AccessDeniedReason.INVALID_GRANT), awaitDenied());
    }

    @Test
    public void withoutCredentialsAnInternalRequestIsDeniedForLackOfThem() throws Exception {
        assertTrue(failure(neo.request(new CreateTicketRequest(Map.of("title", "Roaming")))) instanceof UploadAborted);
        assertEquals(List.of(AccessDeniedReason.NO_CREDENTIALS), awaitDenied());
    }

    /**
     * A voice message played before it is fetched is marked as listened (Audiomessage markAsListened) by the client
     * that ChatScreens hands to the chat's playback; without a login the mark fails and nothing is kept.
     */
    @Test
    public void aPlayedVoiceMessageIsMarkedAsListened() throws Exception {
        AudioMessageApi api = AudioMessageApiClientImplFactory.create(() -> neo).get();
        Promise<Void, Void, Void> refused = api.sendAudio(ConversationId.ofUserId("4711"), "PUSH_TO_TALK", "clip-1");
        refused.await(5000);
        assertTrue(refused.isRejected());
        signIn("5491155550007");
        Promise<Void, Void, Void> marked = api.sendAudio(ConversationId.ofUserId("4711"), "PUSH_TO_TALK", "clip-1");
        marked.await(5000);
        assertTrue(marked.isResolved());
        assertEquals(List.of(ConversationId.ofUserId("4711") + " PUSH_TO_TALK clip-1"), server.pushToTalk.listened);
    }

    /** The chat's sound stickers come from the published ones (a request named by ApiRequestInfo). */
    @Test
    public void soundStickersAreFetchedFromThePublishedOnes() throws Exception {
        signIn("5491155550006");
        server.pushToTalk.soundStickers.add(JsonParser.parseString(
                "{\"key\":\"applause\",\"name\":\"Applause\",\"soundUrl\":\"/a.mp3\",\"duration\":1200}").getAsJsonObject());
        Promise<com.elrefen.messenger.push2talk.domain.SoundStickersCollection, ?, Void> fetched =
                new SoundStickersFetcher(neo, SoundStickersBuilderFactory.create()).fetchSoundStickers();
        fetched.await(5000);
        AtomicReference<com.elrefen.messenger.push2talk.domain.SoundStickersCollection> stickers = new AtomicReference<>();
        fetched.onDone(stickers::set);
        assertEquals("Applause", stickers.get().getSoundSticker("applause").name);
        assertEquals(1200, stickers.get().stickers.get(0).durationMs);
    }

    /**
     * The app's JSON-RPC client through its own networking chain and factories, pointed at the replacement by the app's
     * "Endpoint URL" setting, its login kept in {@code credentials}.
     */
    static Neo appNeo(AppServer server, Credentials credentials) {
        SharedPreferences tweaks = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        tweaks.edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        EndpointConfigRepository endpoints = new EndpointConfigRepository(new TweakStorage(tweaks, new DeferredFactory()));
        CredentialsRepository holder = new CredentialsRepository() {
            public Credentials getCredentials() {
                return credentials;
            }

            public void setCredentials(Credentials changed) {
                credentials.user = changed.user;
                credentials.accessToken = changed.accessToken;
                credentials.refreshToken = changed.refreshToken;
            }

            public void reset() {
                setCredentials(new Credentials());
            }
        };
        ClientInfo clientInfo = new ClientInfo("5.0.0", "Messenger/5.0.0", "device-1", () -> "es-AR");
        JobDispatcher runner = DefaultTaskRunnerTest.jobs();
        GsonJson json = new GsonJson(new Gson());
        OkHttpClient client = HttpConfigFactory.provideHttpConfig(clientInfo);
        ApiRequestBuilder builder = new RequestFactory(null, () -> json, () -> endpoints, RequestIdProvider::new, () -> holder).get();
        ApiRequestSender sender = RequestManagerFactory.create(null, () -> builder, ApiHttpClientFactory.create(null, () -> client),
                () -> new ApiResponseMapper(json, new JsonParser()), () -> new SessionInfoTracker(runner, new TimeProvider()),
                () -> new BackoffController(new RandomIntRange(new Random()), new TimeProvider(), new DelayHeaderParser()),
                () -> runner, () -> holder, () -> client, () -> endpoints).get();
        return NeoFactory.create(null, () -> sender, () -> holder, () -> clientInfo, Clock::new,
                StatisticsDispatcherImpl::new, () -> runner, DeferredFactory::new).get();
    }
}
