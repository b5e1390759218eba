/*
 * Runs the login and session-renewal flows. It fetches session info from sessionApi, writes each
 * part of the response into its store or mapper in a fixed order, and then runs task sets either
 * inline or on the job executor. The constructor installs its own access-denied and session
 * listeners on the Neo client, so access denials lead to logout and session events lead to
 * renewal. runPostLogin is the one-time login path, with progress and analytics; renewSessionInfo
 * is the repeatable path, joined into one run through renewalInProgress and a shared
 * renewalPromise. registerSessionReceivers must be called before local broadcasts or the startup
 * event reach this object.
 */
package unnamed;

import dagger.Lazy;
import com.annimon.stream.Stream;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidDataException;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;
import com.elrefen.messenger.login.task.LoginTaskException;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnConfig;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.AccessDeniedReason;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginSessionReceiver extends BroadcastReceiver implements ChatTokenProvider {

	/**
	 * True from the moment a renewal is posted until performRenewal's finally block, so concurrent
	 * requests join the running renewal. It is also the lock object in renewSessionInfo.
	 */
	private final AtomicBoolean renewalInProgress = new AtomicBoolean(false);
	private final SessionInfoService sessionApi;
	/**
	 * Set from outside before login. runPostLogin reads its login type, adds the user id, reports
	 * it through the stats client and then sets it to null, so each context is reported at most
	 * once.
	 */
	public StatsContext statsContext;
	private final PerformanceStatisticsClient loginTimeReporter;
	private final TimeProvider timeProvider;
	private final ExperimentPreferencesStore userSettingsStore;
	private final UserToMsisdnFeature msisdnConfigManager;
	private final SessionFunnel sessionTracker;
	public final StartupManager startupManager;
	private final TaskRunner jobExecutor;
	/**
	 * Used both to send the login-completed broadcast and to register this receiver for session
	 * actions.
	 */
	public final BroadcastRegistry localBroadcastManager;
	private final TaskSet loginTasks;
	private final ReportTaskSet postLoginTasks;
	private final Neo neoClient;
	private final SyncDispatcher subscriptionStore;
	private final EligibilityMapper creditStore;
	private final SupportChatSessionConfigRepository contactInfoStore;
	private final PttConfigMapper preferencesStore;
	private final PttConfigRepository privacyStore;
	private final VoipFlagsManager mediaStore;
	private final SessionConfigManager offerStore;
	private final ContactsSyncManager invitationStore;
	private final SetCustomerUserIdAndLoginTracker analyticsTracker;
	private final ActiveAccountManager sessionManager;
	private final WebCookiesRepository loginSettingsStore;
	private final StagingVersionController userRelationsStore;
	private final Mapper<ApiHomeScreen, Section> homeScreenPromise;
	private final Mapper<GetSecureSessionResponse, IpCommsSettings> groupStore;
	private final SessionStateRepository groupUpdater;
	private final DiagnosticsUploader filterStore;
	private final SessionInfoTimingListener loginTimer;
	private final EventBus loginEventListener;
	private final IdnComponent profileStore;
	private final ServerConfigTask eventExecutor;
	private final AccountDomainManager accountInfoStore;
	private final SecureSessionMapperHelper accountConfigUpdater;
	private final AvatarConfigRepository avatarConfigRepository;
	private final Mapper<GetSecureSessionResponse, ViewState> timelineResolver;
	private final ConfigManager mediaSettingsStore;
	private final Mapper<GetSecureSessionResponse, RealtimeConfig> mediaSettingsResolver;
	private final Mapper<GetSecureSessionResponse, CachePolicy> newsFeedResolver;
	private final CombinedDispatcher newsFeedStore;
	private final Subscription phoneNumberStore;
	private final DeviceUpdateDispatcher accessProfileStore;
	private final Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig> accessProfileResolver;
	private final ValueDispatcher presenceStore;
	private final Mapper<GetSecureSessionResponse, RetryState> presenceResolver;
	private final RegistrationStateHolder blockedUsersStore;
	private final Mapper<GetSecureSessionResponse, RegistrationState> blockedUsersResolver;
	private final UpdateDispatcher settingsStore;
	private final Mapper<GetSecureSessionResponse, EndpointOverrideState> settingsResolver;
	private final PhoneFactory phoneFactory;
	private final SessionComponents postLoginManager;
	private final ListenerRegistry sessionRenewalManager;
	private final Lazy<NovumLoginStatsClient> appStateProvider;
	private final Mapper<StagingVersionResponse, StagingVersionValue> invitationResolver;
	private final Mapper<GetSecureSessionResponse, WebCookies> loginResolver;
	private final DeferredFactory deferredFactory;
	private final ConfigWriter syncResultHandler;
	private final SecureSessionConverter syncManager;
	private final PhoneNumberCache context;
	private final ContactsSyncWriter filterManager;
	private final AnalyticsReporter homeScreenManager;
	private final SessionRequestDevelopmentAnalyticsTracker analyticsSessionTracker;
	private final SecureSessionSaver roamingStore;
	private final SecureSessionLockConfigMapper lockConfigMapper;
	private final CommsHubConfigRepository pushConfigStore;
	private final ReportDispatcher pushConfigUpdater;
	private final FlagsMapper featureFlagStore;
	private final InstallAppUrlStore experimentStore;
	private final StatisticsUserPropertiesUpdater startupOperationRunner;
	private final SetInitialSectionIfNeededAction bannerController;
	private final ConnectivityDiagnosticsRepository moments;
	private final EnableDevelopmentStatistics loggingConfigStore;
	private final SaveChannelsContentConfig cloudContactsStore;
	private final UserEventRepository prefetchingConfigStore;
	private final ForegroundUpdateDispatcher eventBus;
	private final PushRepository personalizationStore;

	/**
	 * Promise of the current or most recent renewal. A new one replaces it each time a renewal
	 * starts, and it is returned to every caller that arrives while that renewal runs. It is null
	 * until the first renewal.
	 */
	private Deferred2<Void, GetSessionInfoFailedException, Void> renewalPromise;

	/**
	 * Installed on the Neo client by the constructor. Both callbacks start a renewal through
	 * renewSessionInfo and differ only in the origin that gets reported.
	 */
	private SessionListener sessionListener = new SessionListener() {
		@Override
		public final void onSessionEnded() {
			LoginSessionReceiver.this.sessionInfoChanged();
		}

		@Override
		public final void onSessionStarted() {
			LoginSessionReceiver.this.sessionRenewed();
		}
	};

	/**
	 * Maps each of the three known access-denied reasons to a logout-and-clear with a matching
	 * LogoutReason, after resetting the session funnel. Any other reason is only logged and leaves
	 * the session in place.
	 */
	private AccessDeniedListener authListener = new AccessDeniedListener() {
		@Override
		public final void onAccessDenied(AccessDeniedReason reason) {
			switch (reason) {
				case INVALID_GRANT:
					sessionTracker.onInitialize();
					sessionManager.logoutAndClear(LogoutReason.API_INVALID_CREDENTIALS);
					return;
				case USER_DEACTIVATED:
					sessionTracker.onInitialize();
					sessionManager.logoutAndClear(LogoutReason.API_USER_DEACTIVATED);
					return;
				case NO_CREDENTIALS:
					sessionTracker.onInitialize();
					sessionManager.logoutAndClear(LogoutReason.API_AUTHENTICATED_REQUEST_WITHOUT_CREDENTIALS);
					return;
				default:
					Logger.e("Session", "Unknown logout reason!");
					return;
			}
		}
	};

	/**
	 * Stores every collaborator as given, then attaches the two listeners to the Neo client. From
	 * then on, Neo events can trigger logout and renewal on this object.
	 */
	public LoginSessionReceiver(SessionInfoService sessionApi, PerformanceStatisticsClient loginTimeReporter,
			TimeProvider timeProvider, ExperimentPreferencesStore userSettingsStore,
			UserToMsisdnFeature msisdnConfigManager, SessionFunnel sessionTracker, StartupManager startupManager,
			TaskRunner jobExecutor, BroadcastRegistry localBroadcastManager, TaskSet loginTasks,
			ReportTaskSet postLoginTasks, Neo neoClient, SessionInfoTimingListener loginTimer, EventBus loginEventListener, IdnComponent profileStore,
			ServerConfigTask eventExecutor, AccountDomainManager accountInfoStore,
			SecureSessionMapperHelper accountConfigUpdater, SyncDispatcher subscriptionStore,
			EligibilityMapper creditStore, AvatarConfigRepository avatarConfigRepository,
			Mapper<GetSecureSessionResponse, ViewState> timelineResolver,
			ConfigManager mediaSettingsStore, Mapper<GetSecureSessionResponse, RealtimeConfig> mediaSettingsResolver,
			PttConfigMapper preferencesStore, PttConfigRepository privacyStore,
			VoipFlagsManager mediaStore, Mapper<GetSecureSessionResponse, CachePolicy> newsFeedResolver, CombinedDispatcher newsFeedStore,
			SessionConfigManager offerStore, ContactsSyncManager invitationStore, Subscription phoneNumberStore,
			DeviceUpdateDispatcher accessProfileStore, Mapper<GetSecureSessionResponse.ConfigDefaults, LoggingConfig> accessProfileResolver,
			ValueDispatcher presenceStore, Mapper<GetSecureSessionResponse, RetryState> presenceResolver, RegistrationStateHolder blockedUsersStore,
			Mapper<GetSecureSessionResponse, RegistrationState> blockedUsersResolver, UpdateDispatcher settingsStore, Mapper<GetSecureSessionResponse, EndpointOverrideState> settingsResolver,
			PhoneFactory phoneFactory, SessionComponents postLoginManager, SetCustomerUserIdAndLoginTracker analyticsTracker,
			ListenerRegistry sessionRenewalManager, Lazy<NovumLoginStatsClient> appStateProvider,
			ActiveAccountManager sessionManager, WebCookiesRepository loginSettingsStore,
			StagingVersionController userRelationsStore, Mapper<StagingVersionResponse, StagingVersionValue> invitationResolver,
			Mapper<ApiHomeScreen, Section> homeScreenPromise, Mapper<GetSecureSessionResponse, IpCommsSettings> groupStore,
			SessionStateRepository groupUpdater, DiagnosticsUploader filterStore, Mapper<GetSecureSessionResponse, WebCookies> loginResolver,
			DeferredFactory deferredFactory, ConfigWriter syncResultHandler, SecureSessionConverter syncManager,
			PhoneNumberCache context, ContactsSyncWriter filterManager, AnalyticsReporter homeScreenManager,
			SessionRequestDevelopmentAnalyticsTracker analyticsSessionTracker, SecureSessionSaver roamingStore,
			SecureSessionLockConfigMapper lockConfigMapper, CommsHubConfigRepository pushConfigStore,
			ReportDispatcher pushConfigUpdater, FlagsMapper featureFlagStore, InstallAppUrlStore experimentStore,
			StatisticsUserPropertiesUpdater startupOperationRunner, SetInitialSectionIfNeededAction bannerController,
			SupportChatSessionConfigRepository contactInfoStore, ConnectivityDiagnosticsRepository moments, EnableDevelopmentStatistics loggingConfigStore,
			SaveChannelsContentConfig cloudContactsStore, UserEventRepository prefetchingConfigStore,
			ForegroundUpdateDispatcher eventBus, PushRepository personalizationStore) {
		this.sessionApi = sessionApi;
		this.loginTimeReporter = loginTimeReporter;
		this.timeProvider = timeProvider;
		this.userSettingsStore = userSettingsStore;
		this.msisdnConfigManager = msisdnConfigManager;
		this.sessionTracker = sessionTracker;
		this.startupManager = startupManager;
		this.jobExecutor = jobExecutor;
		this.localBroadcastManager = localBroadcastManager;
		this.loginTasks = loginTasks;
		this.postLoginTasks = postLoginTasks;
		this.neoClient = neoClient;
		this.subscriptionStore = subscriptionStore;
		this.creditStore = creditStore;
		this.contactInfoStore = contactInfoStore;
		this.preferencesStore = preferencesStore;
		this.privacyStore = privacyStore;
		this.mediaStore = mediaStore;
		this.offerStore = offerStore;
		this.invitationStore = invitationStore;
		this.analyticsTracker = analyticsTracker;
		this.sessionManager = sessionManager;
		this.loginSettingsStore = loginSettingsStore;
		this.userRelationsStore = userRelationsStore;
		this.homeScreenPromise = homeScreenPromise;
		this.groupStore = groupStore;
		this.groupUpdater = groupUpdater;
		this.filterStore = filterStore;
		this.loginTimer = loginTimer;
		this.loginEventListener = loginEventListener;
		this.profileStore = profileStore;
		this.eventExecutor = eventExecutor;
		this.accountInfoStore = accountInfoStore;
		this.accountConfigUpdater = accountConfigUpdater;
		this.avatarConfigRepository = avatarConfigRepository;
		this.timelineResolver = timelineResolver;
		this.mediaSettingsStore = mediaSettingsStore;
		this.mediaSettingsResolver = mediaSettingsResolver;
		this.newsFeedResolver = newsFeedResolver;
		this.newsFeedStore = newsFeedStore;
		this.phoneNumberStore = phoneNumberStore;
		this.accessProfileStore = accessProfileStore;
		this.accessProfileResolver = accessProfileResolver;
		this.presenceStore = presenceStore;
		this.presenceResolver = presenceResolver;
		this.blockedUsersStore = blockedUsersStore;
		this.blockedUsersResolver = blockedUsersResolver;
		this.settingsStore = settingsStore;
		this.settingsResolver = settingsResolver;
		this.phoneFactory = phoneFactory;
		this.postLoginManager = postLoginManager;
		this.sessionRenewalManager = sessionRenewalManager;
		this.appStateProvider = appStateProvider;
		this.invitationResolver = invitationResolver;
		this.loginResolver = loginResolver;
		this.deferredFactory = deferredFactory;
		this.syncResultHandler = syncResultHandler;
		this.syncManager = syncManager;
		this.context = context;
		this.filterManager = filterManager;
		this.homeScreenManager = homeScreenManager;
		this.analyticsSessionTracker = analyticsSessionTracker;
		this.roamingStore = roamingStore;
		this.lockConfigMapper = lockConfigMapper;
		this.pushConfigStore = pushConfigStore;
		this.pushConfigUpdater = pushConfigUpdater;
		this.featureFlagStore = featureFlagStore;
		this.experimentStore = experimentStore;
		this.startupOperationRunner = startupOperationRunner;
		this.bannerController = bannerController;
		this.moments = moments;
		this.loggingConfigStore = loggingConfigStore;
		this.cloudContactsStore = cloudContactsStore;
		this.prefetchingConfigStore = prefetchingConfigStore;
		this.eventBus = eventBus;
		this.personalizationStore = personalizationStore;

		if (authListener == null) {
			throw new IllegalArgumentException("You have to provide a non null authentication listener.");
		}
		// The listeners are attached only after all fields are assigned, because their callbacks
		// use sessionTracker, sessionManager and the renewal machinery.
		neoClient.authListener = authListener;
		if (sessionListener == null) {
			throw new IllegalArgumentException("You have to provide a non null session listener.");
		}
		neoClient.sessionListener = sessionListener;
	}

	/**
	 * Runs on the caller's thread and blocks on the session fetch. Progress moves from
	 * GETTING_SESSION to APP_IS_STARTING_UP on the given deferred. Exceptions from
	 * fetchSessionInfo reach the caller before any store is written, and so does the invalid-user
	 * check. The login tasks, the completion broadcast and the analytics follow only after the
	 * response has been fully applied.
	 */
	public final void runPostLogin(Deferred2<?, ?, LoginProgress> progressDeferred)
			throws GetSessionInfoInvalidDataException, GetSessionInfoInvalidUserException, GetSessionInfoNoConnectionException {
		// set login state to get session
		progressDeferred.notifyProgress(LoginProgress.GETTING_SESSION);

		// notify EventBus about start
		loginEventListener.onStarted();

		Logger.i("PostLogin", "PostLogin started");

		// clean session before PostLogin operation
		postLoginManager.sessionManager.reset();
		// The session manager is reset, then registered with the settings, and only then enabled,
		// so the new login starts from cleared session state.
		postLoginManager.settings.register(postLoginManager.sessionManager);
		postLoginManager.sessionManager.enable();
		// Both cloud contact sync event names are started here, before session info is fetched.
		postLoginManager.cacheStore.start("EVENT_LOCAL_CLOUD_CONTACT_SYNC_AFTER_LOGIN");
		postLoginManager.cacheStore.start("EVENT_CLOUD_CONTACT_SYNC_AFTER_LOGIN");

		// extract information from the login response
		GetSecureSessionResponse responseData;
		// Wall-clock timing around the blocking fetch. For example, a start at 1000 and an end at
		// 1450 give 450 ms, which is logged and sent to the login time reporter. The timer
		// listener gets started and finished events around the same call.
		long startTimeMs = System.currentTimeMillis();
		loginTimer.onGetSessionInfoStarted();
		sessionTracker.onInitialize();
		responseData = sessionApi.fetchSessionInfo();
		long millisecondsSpentLogin = System.currentTimeMillis() - startTimeMs;
		loginTimer.onGetSessionInfoFinished();
		Logger.i("Session", "Time spent loggin -> " + String.valueOf(millisecondsSpentLogin));
		Logger.logElapsedSince("PostLogin", "Time spent loggin", startTimeMs);
		loginTimeReporter.trackLoginCompleted(millisecondsSpentLogin);
		// Checked before applySessionResponse, so a response whose user id fails hasText writes
		// nothing and ends with GetSessionInfoInvalidUserException.
		if (!StringChecks.hasText(responseData.userId)) {
			throw new GetSessionInfoInvalidUserException();
		}

		// Applies the response exactly as a renewal would. The same method is shared with
		// performRenewal.
		applySessionResponse(responseData);

		progressDeferred.notifyProgress(LoginProgress.APP_IS_STARTING_UP);

		// Records LOGIN as the session-info origin; renewals record their own origin instead.
		analyticsSessionTracker.trackSessionInfoOrigin(SessionOrigin.LOGIN);

		// Login tasks are handed over in this fixed order. Tasks that can run in the background
		// are only posted, so they may finish in any order. Foreground tasks run inline in list
		// order, all before onLoginCompleted.
		Stream.of(Arrays.asList(loginTasks.callbackTask, loginTasks.sessionRenewTask, loginTasks.sessionTask, loginTasks.profileDataTask, loginTasks.settingsTask,
				loginTasks.analyticsTask, loginTasks.reportTask)).forEach(task -> scheduleLoginTask(task));
		sessionTracker.onLoginCompleted();

		// notify LocalListeners about completion
		localBroadcastManager.sendBroadcast(new Intent("com.elrefen.messenger.action.login_completed"));

		String userId = responseData.userId;
		// The home screen is optional in the response; it decides below whether the login_ok event
		// is sent at all.
		Optional<ApiHomeScreen> homeScreenOptional = Optional.ofNullable(responseData.homeScreen);

		analyticsTracker.appsFlyer.track(userId, "af_login");

		// Defaults to the Default login type. When a stats context was set before login, its type
		// is used instead, and the context is completed, reported through the lazily created stats
		// client and cleared.
		String loginType = StatsContext.LoginType.Default.toString();
		if (statsContext != null) {
			loginType = statsContext.loginType.toString();
			statsContext.userId = userId;
			appStateProvider.get().trackLoginFinishSuccess(statsContext);
			statsContext = null;
		}

		AnalyticsReporter analyticsReporter = homeScreenManager;
		analyticsReporter.analyticsTracker.trackLogin(loginType);

		// The login_ok event is sent only when the response carries a home screen.
		homeScreenOptional.ifPresent(apiOption -> reportLoginSuccess(apiOption));
	}

	/**
	 * Sends a login / login_ok event labelled with the lower-cased enum name of the home screen;
	 * for example, a constant FEED becomes feed.
	 */
	private void reportLoginSuccess(ApiHomeScreen apiOption) {
		AnalyticsReporter analyticsReporter = homeScreenManager;
		String screenDisplayed = apiOption.name().toLowerCase();
		analyticsReporter.analyticsTracker.trackEvent(new AnalyticsEvent(("login"), ("login_ok"), screenDisplayed, null, 8));
	}

	/**
	 * Tasks that can run in the background are posted to the job executor with the default config;
	 * the rest run on the caller's thread. Either way LoginTaskException is caught and logged, so
	 * one failing task does not stop the rest.
	 */
	private void scheduleLoginTask(final LoginTask task) {
		if (task.canRunInBackground()) {
			jobExecutor.postRunnableLegacy(() -> runLoginTask(task), JobConfig.DEFAULT);
		} else {
			executeLoginTask(task);
		}
	}

	private void runLoginTask(final LoginTask task) {
		executeLoginTask(task);
	}

	/**
	 * Only LoginTaskException is caught. Other exceptions escape, either into runPostLogin for
	 * inline tasks or into the executor job.
	 */
	private static void executeLoginTask(final LoginTask task) {
		try {
			task.execute();
		} catch (LoginTaskException e) {
			Logger.e("Session", e.getMessage(), e);
		}
	}

	/**
	 * Task list for renewals, drawn from postLoginTasks in its own order. It has fewer tasks than
	 * the login list and no callback or settings task.
	 */
	private void runSessionStartTasks() {
		Stream.of(Arrays.asList(postLoginTasks.profileDataTask, postLoginTasks.reportTask, postLoginTasks.sessionRenewTask, postLoginTasks.sessionTask,
				postLoginTasks.analyticsTask)).forEach(task -> runStartupTask(task));
	}

	/**
	 * Same inline-or-background choice as scheduleLoginTask, but without a catch, so any exception
	 * from a task propagates.
	 */
	private void runStartupTask(final BackgroundTask task) {
		if (task.canRunInBackground()) {
			jobExecutor.postRunnableLegacy(() -> executeTask(task), JobConfig.DEFAULT);
		} else {
			task.execute();
		}
	}

	/**
	 * Shared by login and renewal; it writes each part of the session response into its store in
	 * this order. Credentials are set first, before any other store sees the response.
	 * Null-guarded parts, here and inside the helpers, are skipped when absent, so this call
	 * leaves those stores untouched.
	 */
	private void applySessionResponse(GetSecureSessionResponse response) {
		sessionManager.setAccountCredentials(response.userId, response.sid, response.credential);
		mediaStore.updateFromResponse(response);
		applyLoginSettings(response);
		applyRoaming(response);

		// Only a true flag acts here; a false value does not undo an earlier requirement.
		if (response.emailVerificationRequired) {
			startupManager.requireEmailVerification();
		}

		applySettings(response);
		applyAccountInfo(response);
		// Only the defaults section of the response feeds the access profile mapper.
		applyAccessProfile(response.defaults);
		offerStore.updateFromResponse(response);
		applyMediaSettings(response);
		applyContactInfo(response);
		applyTimeline(response);
		applySubscriptions(response);
		applyAccountConfig(response);
		applyPreferences(response);
		applyPresence(response);
		applyBlockedUsers(response);
		applyUserRelations(response);
		applyInvitations(response);
		applyGroups(response);
		applyFilterSettings(response);
		applyOffers(response);
		runStartupOperation(response);
		applyPersonalization(response);
		// The install-app URL is passed as received, including when it is null.
		experimentStore.setInstallAppUrl(response.installAppUrl);

		// Creates or updates the stored profile; see applyPhoneNumbers for how that choice is
		// made.
		applyPhoneNumbers(response);

		// Runs independently of the profile step above and derives the subscriber id from the same
		// phone list.
		applyPrimaryPhone(response.phones);

		userSettingsStore.updateExperiments(response.experiments);

		// A missing config is skipped, so any config stored earlier is not replaced.
		final UserToMsisdnConfig userToMsisdnConfig = response.userToMsisdnConfig;
		if (userToMsisdnConfig != null) {
			msisdnConfigManager.setConfig(userToMsisdnConfig);
		}

		// Only the api URL inside the servers block is used, through runScheduledTask.
		if (response.servers != null) {
			runScheduledTask(response.servers);
		}

		applyNewsFeed(response);
		applyPushConfig(response);

		invitationStore.storeSelection(response.blacklistedAccountTypes);

		// The conversation config is saved in the done callback of the conversion, which may
		// complete after applySessionResponse has returned.
		applySyncResult(response);
		loggingConfigStore.invoke(response.devStatsEnabled);

		applyPrivacySettings(response);
		applyLoggingConfig(response);
	}

	private void applyPersonalization(GetSecureSessionResponse response) {
		this.personalizationStore.putPushRefreshInterval(PushConfigMapper.mapPushConfig(response));
	}

	//<editor-fold desc="Initialization applying">

	private void applyPrivacySettings(GetSecureSessionResponse response) {
		// Skipped when the response has no connectivity diagnostics config.
		if (response.connectivityDiagnosticsConfig != null) {
			moments.a(response.connectivityDiagnosticsConfig);
		}
	}

	private void applyLoggingConfig(GetSecureSessionResponse response) {
		prefetchingConfigStore.saveSendScreenSeenEnabled(response.sendScreenSeenEventsEnabled);
	}

	private void runStartupOperation(GetSecureSessionResponse response) {
		startupOperationRunner.execute(response.userProperties);
	}

	/**
	 * Only a present WebRTC staging config is mapped and stored; without one, the controller keeps
	 * its current value.
	 */
	private void applyUserRelations(GetSecureSessionResponse response) {
		StagingVersionResponse webRtcStagingConfig = response.webRtcStagingConfig;
		if (webRtcStagingConfig != null) {
			userRelationsStore.update(invitationResolver.map(webRtcStagingConfig));
		}
	}

	private void applyLoginSettings(GetSecureSessionResponse response) {
		loginSettingsStore.save(loginResolver.map(response));
	}

	private void applyAccountInfo(GetSecureSessionResponse response) {
		AccountDomainManager accountInfoStore = this.accountInfoStore;
		accountInfoStore.setLanguage(response.numberFormattingRegionCode);
	}

	private void applyNewsFeed(GetSecureSessionResponse response) {
		newsFeedStore.applyUpdate(newsFeedResolver.map(response));
	}

	private void applyPreferences(GetSecureSessionResponse response) {
		privacyStore.save(PttConfigMapper.toPttConfig(response));
	}

	private void applyContactInfo(final GetSecureSessionResponse response) {
		contactInfoStore.save(SupportChatConfigMapperKt.toSupportChatSessionConfigData(response));
	}

	/**
	 * Exactly one branch runs. An existing profile is saved again only when its user id differs
	 * from the response; without a profile, a new one is built from the response. For example,
	 * stored id A with response id A leaves the profile untouched, while response id B saves it
	 * under B.
	 */
	private void applyPhoneNumbers(final GetSecureSessionResponse response) {
		Optional<ContactModel> existingProfileOptional = profileStore.readProfile();
		existingProfileOptional.ifPresent( profile -> applyUserIdChange(response, profile));
		existingProfileOptional.executeIfAbsent(() -> createUserProfile(response));
	}

	private void applyUserIdChange(GetSecureSessionResponse response, ContactModel profile) {
		final String userId = response.userId;
		if (!profile.getUserId().equals(userId)) {
			saveUserProfile(userId, profile);
		}
	}

	/**
	 * Builds the profile from the response phones, turning each international MSISDN and its
	 * verified flag into a contact detail. With null phones, no phone list is assigned here. The
	 * user id is added by saveUserProfile.
	 */
	private void createUserProfile(final GetSecureSessionResponse response) {
		final ContactModel profile = new ContactModel(context);
		final Collection<GetSecureSessionResponse.PhoneDTO> phones = response.phones;

		if (phones != null) {
			List<ContactDetails> participantPhones = new ArrayList<>(phones.size());
			for (final GetSecureSessionResponse.PhoneDTO phoneDto : phones) {
				ContactDetails participantPhone = ContactDetails.fromPhoneNumber(phoneFactory.fromInternationalNumber(phoneDto.msisdn, phoneDto.verified));
				participantPhones.add(participantPhone);
			}
			profile.phones = participantPhones;
		}
		saveUserProfile(response.userId, profile);
	}

	/**
	 * Sets the id on the given profile object itself before saving, so the caller's instance is
	 * changed too.
	 */
	private void saveUserProfile(final String userId, final ContactModel profile) {
		profile.setUserId(userId);
		profileStore.saveProfile(profile);
	}

	private void applySubscriptions(GetSecureSessionResponse response) {
		subscriptionStore.applyUpdate(EligibilityMapper.map(response));
	}

	/**
	 * A missing conversationsConfig is passed on as a null channels config, so the mapper decides
	 * the fallback, not this method.
	 */
	private void applyMediaSettings(GetSecureSessionResponse response) {
		RealtimeConfig resolvedResponse = mediaSettingsResolver.map(response);
		mediaSettingsStore.persist(resolvedResponse);

		ChannelsContentConfigDTO contentConfig = response.conversationsConfig != null ? response.conversationsConfig.channelsContent : null;
		cloudContactsStore.invoke(ChannelsContentConfigMapperKt.toChannelsContentConfig(contentConfig));
	}

	private void applyTimeline(GetSecureSessionResponse response) {
		ViewState rawModel = timelineResolver.map(response);
		avatarConfigRepository.applyUpdate(rawModel);
	}

	/**
	 * Read, map, write: the current settings (or new ones if none exist) are combined with the
	 * response by the mapper helper, and the result is propagated.
	 */
	private void applyAccountConfig(GetSecureSessionResponse response) {
		AccountDomainManager accountInfoStore = this.accountInfoStore;
		ChatSettings accountModel = accountInfoStore.getOrCreateSettings();

		SecureSessionMapperHelper accountConfigUpdater = this.accountConfigUpdater;
		ChatSettings mappedAccountModel = accountConfigUpdater.mapSession(accountModel, response);

		accountInfoStore.propagate(mappedAccountModel);
	}

	private void applyAccessProfile(GetSecureSessionResponse.ConfigDefaults response) {
		accessProfileStore.applyUpdate(accessProfileResolver.map(response));
	}

	/**
	 * The previous state is read before the new one is mapped, so mergeDeviceInfo can carry the
	 * active flag across renewals.
	 */
	private void applyPresence(GetSecureSessionResponse response) {
		RetryState previous = this.presenceStore.resolveSettings();
		RetryState next = presenceResolver.map(response);
		mergeDeviceInfo(previous, next);
		presenceStore.applyUpdate(next);
	}

	/**
	 * Changes next in place: active stays true if the response says so, or if the previous state
	 * was active for the same user. For example, previous active for U and response inactive for U
	 * gives active; response for V gives inactive. previous is used without a null check, so
	 * resolveSettings must return a state.
	 */
	private static void mergeDeviceInfo(RetryState previous, RetryState next) {
		next.active = next.active || (previous.active && previous.userId.equals(next.userId));
	}

	private void applyBlockedUsers(GetSecureSessionResponse response) {
		blockedUsersStore.saveState(blockedUsersResolver.map(response));
	}

	private void applyGroups(GetSecureSessionResponse response) {
		groupUpdater.store(groupStore.map(response));
	}

	/**
	 * Runs only when ipComms is present. A null identifier set is stored as an empty set, while
	 * syncCount is stored as received.
	 */
	private void applyFilterSettings(GetSecureSessionResponse response) {
		final IpComms ipComms = response.ipComms;
		if (ipComms != null) {
			Set<String> identifiers = ipComms.identifiers;
			filterManager.saveIdentifiers(identifiers == null ? new HashSet<>() : identifiers);
			filterManager.saveSyncCount(ipComms.syncCount);
		}
	}

	private void applySettings(GetSecureSessionResponse response) {
		settingsStore.applyUpdate(settingsResolver.map(response));
	}

	/**
	 * Maps the home screen to a section and passes it to the initial-section action, but only when
	 * the response has a home screen.
	 */
	private void applyInvitations(GetSecureSessionResponse response) {
		Optional.ofNullable(response.homeScreen).map(homeScreenPromise::map).ifPresent(homeScreen -> bannerController.invoke(homeScreen));
	}

	private void applySyncResult(GetSecureSessionResponse response) {
		syncManager.convert(response).onDone((DeferredCallbacks.DoneCallback<ConversationConfig>) syncResultHandler::save);
	}

	private void applyRoaming(GetSecureSessionResponse response) {
		roamingStore.save(SecureSessionLockConfigMapper.mapConfig(response));
	}

	private void applyOffers(GetSecureSessionResponse response) {
		pushConfigStore.saveConfig(response.commsHubConfig);
	}

	private void applyPushConfig(GetSecureSessionResponse response) {
		Verdict entity = FlagsMapper.mapFlags(response);
		pushConfigUpdater.report(entity);
	}

	/**
	 * Picks the ndc of the first phone marked primary, else the ndc of the first phone, else an
	 * empty string. A null list leaves the subscriber id unchanged. For example, [x, y(primary)]
	 * gives y's ndc, [x, y] gives x's, and [] gives "". A primary phone with a null ndc also falls
	 * back to the first phone.
	 */
	private void applyPrimaryPhone(final List<GetSecureSessionResponse.PhoneDTO> phones) {
		if (phones != null) {
			String msisdn = null;

			for (final GetSecureSessionResponse.PhoneDTO phone : phones) {
				if (phone.isPrimary) {
					msisdn = phone.ndc;
					break;
				}
			}

			if (msisdn == null && phones.size() > 0) {
				msisdn = phones.get(0).ndc;
			}

			phoneNumberStore.setSubscriberId(msisdn == null ? "" : msisdn);
		}
	}
	//</editor-fold>

	//<editor-fold desc="Runtime events">
	public final void registerSessionReceivers() {
		// Registers for five local actions, but onReceive acts only on account deletion. It then
		// subscribes to the foreground dispatcher's promise, so handleStartupEvent runs once that
		// promise is done.
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.elrefen.messenger.action.session_invalidated");
		intentFilter.addAction("com.elrefen.messenger.action.account_deleted");
		intentFilter.addAction("com.elrefen.messenger.action.chat_disconnected");
		intentFilter.addAction("com.elrefen.messenger.action.chat_auth_error");
		intentFilter.addAction("com.elrefen.messenger.action.chat_connected");

		localBroadcastManager.register(this, intentFilter);

		Logger.d("LoginSessionReceiver", "Session receivers registered");
		((Promise) eventBus.promise).onDone((DeferredCallbacks.ResultCallback<Unit>) startupEvent -> handleStartupEvent(startupEvent));
	}
	//</editor-fold>

	private void handleStartupEvent(Unit event) {
		// Acts only for an account that is logged in and ready: the funnel is reset and marked
		// invalid, then a renewal starts with APPLICATION_STARTED as its origin. The returned
		// promise is not observed here.
		if (sessionManager.isLoggedInAndReady()) {
			sessionTracker.onInitialize();
			sessionTracker.onInvalidSession();
			renewSessionInfo(SessionOrigin.APPLICATION_STARTED);
		}
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// Intent and action are both checked for null first, so broadcasts without an action are
		// ignored.
		if (intent != null && intent.getAction() != null) {
			if (intent.getAction().equals("com.elrefen.messenger.action.account_deleted")) {
				sessionManager.logout(LogoutReason.ACCOUNT_DELETED);
			}
		}
	}

	/**
	 * Entry points used by the session listener; the renewal promise is dropped.
	 */
	public final void sessionRenewed() {
		renewSessionInfo(SessionOrigin.SESSION_RENEWED);
	}

	public final void sessionInfoChanged() {
		renewSessionInfo(SessionOrigin.SESSION_INFO_CHANGED);
	}

	/**
	 * Joins concurrent requests. The first caller sets renewalInProgress, creates a new promise
	 * and posts performRenewal. Any caller arriving before that finishes gets the same promise,
	 * and its origin is only logged. For example, SESSION_RENEWED and then SESSION_INFO_CHANGED
	 * during one run produce a single fetch, tracked as SESSION_RENEWED.
	 */
	public final Promise<Void, GetSessionInfoFailedException, Void> renewSessionInfo(SessionOrigin sessionSource) {
		Logger.i("Session", "Renew session info requested from: " + sessionSource.getEventName()
				+ ", Ongoing?: " + String.valueOf(renewalInProgress.get()));
		// Holding the lock keeps the flag change and the promise assignment together, so no caller
		// inside this block can return the old promise for a renewal it has just started.
		synchronized (renewalInProgress) {
			if (renewalInProgress.compareAndSet(false, true)) {
				renewalPromise = deferredFactory.create();

				jobExecutor.postRunnable(JobConfig.DEFAULT, () -> performRenewal(sessionSource));
			}

			return renewalPromise;
		}
	}

	/**
	 * Runs on the job executor. On success it applies the response, runs the start tasks, notifies
	 * renewal listeners, tracks the origin and resolves with null; a GetSessionInfoFailedException
	 * rejects the promise instead. The finally block clears the flag on every exit, so the next
	 * request starts a new renewal.
	 */
	private void performRenewal(SessionOrigin sessionSource) {
		try {
			GetSecureSessionResponse responseData = sessionApi.fetchSessionInfo();
			applySessionResponse(responseData);
			runSessionStartTasks();

			sessionRenewalManager.notifyListeners();

			analyticsSessionTracker.trackSessionInfoOrigin(sessionSource);
			renewalPromise.resolve(null);
		} catch (GetSessionInfoFailedException e) {
			renewalPromise.reject(e);
		} finally {
			renewalInProgress.set(false);
		}
	}

	/**
	 * Runs the server config task only when an api URL is present; the other entries in the
	 * servers block are not used here.
	 */
	private void runScheduledTask(final ServerUrls servers) {
		if (servers.api != null) {
			eventExecutor.execute(servers.api);
		}
	}

	private void executeTask(final BackgroundTask task) {
		task.execute();
	}

}
