package unnamed;

import kotlin.collections.CollectionsKt;

import android.os.SystemClock;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0088\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0019\b\u0017\u0018\0 G2\u00020\u0001:\u0002GHBE\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u0012\u0006\u0010\u000e\u001a\u00020\u000f\u0012\u0006\u0010\u0010\u001a\u00020\u0011\u00a2\u0006\u0002\u0010\u0012J\u0016\u0010)\u001a\u00020*2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0016J\b\u0010-\u001a\u00020*H\u0016J6\u0010.\u001a\u00020*2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u001c0,2\u001e\u0010/\u001a\u001a\u0012\u0004\u0012\u00020\u001c\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0,\u0012\u0004\u0012\u00020*00H\u0002J\u0010\u00101\u001a\u00020*2\u0006\u00102\u001a\u00020\u001fH\u0016J\b\u00103\u001a\u00020*H\u0016J\b\u00104\u001a\u00020*H\u0016J\b\u00105\u001a\u00020*H\u0002J\b\u00106\u001a\u00020\u0019H\u0002J\b\u00107\u001a\u00020*H\u0007J\u0016\u00108\u001a\u00020*2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0016J\u000e\u00109\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0002J\u0016\u0010:\u001a\u00020\u00192\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0002J\u0010\u0010;\u001a\u00020*2\u0006\u00102\u001a\u00020\u001fH\u0016J\b\u0010<\u001a\u00020*H\u0002J\b\u0010=\u001a\u00020*H\u0002J\u0012\u0010>\u001a\u00020*2\b\u0010&\u001a\u0004\u0018\u00010\u001cH\u0002J\u0016\u0010?\u001a\u00020\u00192\f\u0010@\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0002J\u0012\u0010A\u001a\u00020\u00192\b\u0010&\u001a\u0004\u0018\u00010\u001cH\u0002J \u0010B\u001a\u00020*2\b\u0010C\u001a\u0004\u0018\u00010\u001c2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0002J\u0016\u0010D\u001a\u00020*2\f\u0010E\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0002J \u0010F\u001a\u00020*2\b\u0010C\u001a\u0004\u0018\u00010\u001c2\f\u0010+\u001a\b\u0012\u0004\u0012\u00020\u001c0,H\u0002R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0018\u001a\u00020\u00198BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u001aR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001cX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010 \u001a\b\u0012\u0004\u0012\u00020\u001c0!8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\"\u0010#R\u000e\u0010$\u001a\u00020%X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010&\u001a\u0004\u0018\u00010\u001c8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b'\u0010(\u00a8\u0006I", d2 = {"Lcom/elrefen/messenger/notifications/fcm/domain/PushBL;", "", "pushApiClient", "Lcom/elrefen/messenger/notifications/fcm/network/PushApiClient;", "getFcmConfig", "Lcom/elrefen/messenger/notifications/fcm/config/usecase/GetFCMConfig;", "timeProvider", "Lcom/elrefen/messenger/util/TimeProvider;", "idHandler", "Lcom/elrefen/messenger/notifications/fcm/id/IdHandler;", "setPushRegistration", "Lcom/elrefen/messenger/config/usecase/SetPushRegistration;", "googlePlayUtils", "Lcom/elrefen/messenger/util/GooglePlayUtils;", "pushRepository", "Lcom/elrefen/messenger/notifications/data/PushRepository;", "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "(Lcom/elrefen/messenger/notifications/fcm/network/PushApiClient;Lcom/elrefen/messenger/notifications/fcm/config/usecase/GetFCMConfig;Lcom/elrefen/messenger/util/TimeProvider;Lcom/elrefen/messenger/notifications/fcm/id/IdHandler;Lcom/elrefen/messenger/config/usecase/SetPushRegistration;Lcom/elrefen/messenger/util/GooglePlayUtils;Lcom/elrefen/messenger/notifications/data/PushRepository;Lcom/elrefen/commons/concurrent/JobDispatcher;)V", "defaultBackoff", "", "isActivatingTheAuthenticatedPush", "Ljava/util/concurrent/atomic/AtomicBoolean;", "isActivatingTheNonAuthenticatedPush", "isPushAvailable", "", "()Z", "lastGeneratedToken", "", "listeners", "Ljava/util/HashSet;", "Lcom/elrefen/messenger/notifications/fcm/domain/PushBL$Listener;", "pushToken", "Lcom/annimon/stream/Optional;", "getPushToken", "()Lcom/annimon/stream/Optional;", "semaphore", "Ljava/util/concurrent/Semaphore;", "token", "getToken", "()Ljava/lang/String;", "activateAuthenticatedPush", "", "notificationsToSubscribeTo", "", "activateNonAuthenticatedPush", "activatePushWithCallback", "onSubscribed", "Lkotlin/Function2;", "addListener", "listener", "deactivate", "deactivateAsync", "deleteOldTokenIfNeeded", "deleteToken", "disableBackoff", "forceReactivateAuthenticatedPush", "getListOfNonAuthenticatedPushFlagsToSubscribeTo", "hasRegistrationNotificationsChanged", "removeListener", "resetLastRegisterTimestamp", "savePushDeregisteredInSessionValues", "savePushRegisteredInSessionValues", "shouldPerformRegistration", "featuresToSubscribeTo", "tokenIsValid", "updateAuthenticatedPushSubscriptions", "regId", "updateLastSuccessfulSubscriptionInfo", "notifications", "updateNotAuthenticatedPushSubscriptions", "Companion", "Listener", "app_exampleRelease"})
public final class PushBL {
    private static final List<String> WRONG_GCM_TOKENS;
    public static final PushBL.Companion Companion;
    private final RegistrationStateSource getFcmConfig;
    private final PushTokenService idHandler;
    private final GooglePlayUtils googlePlayUtils;
    final AtomicBoolean isActivatingTheAuthenticatedPush;
    public final AtomicBoolean isActivatingTheNonAuthenticatedPush;
    public final HashSet<PushBL.Listener> listeners;
    private String lastGeneratedToken;
    public final TaskRunner jobDispatcher;
    private long defaultBackoff;
    private final PushRepository pushRepository;
    private final PushSubscriptionClient pushApiClient;
    private final Clock timeProvider;
    private final RegistrationStorage setPushRegistration;
    private final Semaphore semaphore;

    private final String getToken() {
        String token = "";
        try {
            if (StringUtils2.isNotEmpty("")) {
                try {
                    this.idHandler.deleteToken("", "FCM");
                } catch (IOException e) {
                    Logger.e("Push", "Failed to delete old token", (Throwable) e);
                }
            }
            this.lastGeneratedToken = this.idHandler.getToken("YOUR_FCM_SENDER_ID", "FCM");
            token = this.lastGeneratedToken;
        } catch (Exception e) {
            Logger.e("Push", "Failed to complete token refresh", (Throwable) e);
        }

        return token;
    }

    public final Optional<String> getPushToken() {
        Optional pushToken = Optional.ofNullable(this.lastGeneratedToken);
        return pushToken;
    }

    public final boolean isPushAvailable() {
        if (this.googlePlayUtils.isGooglePlayServicesAvailable()) {
            Boolean fcmEnabled = AppDefaults.FCM_ENABLED;
            return fcmEnabled;
        } else {
            return false;
        }
    }

    public final void forceReactivateAuthenticatedPush() {
        if (this.isPushAvailable()) {
            try {
                this.semaphore.acquire();
                this.resetLastRegisterTimestamp();
                RegistrationState registrationState = this.getFcmConfig.getRegistrationState();
                Intrinsics.checkExpressionValueIsNotNull(registrationState, "getFcmConfig.executeSync()");
                if (registrationState.isRegistered()) {
                    this.savePushDeregisteredInSessionValues();
                    Iterator iterator = this.listeners.iterator();

                    while (iterator.hasNext()) {
                        PushBL.Listener listener = (PushBL.Listener) iterator.next();
                        listener.onDeactivate();
                    }
                }

                // The semaphore stays taken until the client reports back
                this.pushApiClient.setListener(new PushSubscriptionClient.Listener() {
                    @Override
                    public final void onSubscriptionChanged() {
                        PushBL.this.deleteToken();
                        PushBL.this.semaphore.release();
                    }
                });
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

        }
    }

    /**
     * The "non_authenticated_push_subscribe" job's work (a device without a signed-in user): subscribes the
     * device's push token to the events a device gets without an account, once at a time, on the network queue.
     */
    public final void activateNonAuthenticatedPush() {
        if (this.isPushAvailable() && this.isActivatingTheNonAuthenticatedPush.compareAndSet(false, true)) {
            this.jobDispatcher.postRunnable(JobConfig.NETWORK, (Runnable) new NonAuthenticatedActivationTask(this));
        }
    }

    final void activatePushWithCallback(List<String> notificationsToSubscribeTo, Function2<? super String, ? super List<String>, Unit> onSubscribed) {
        if (this.isPushAvailable()) {
            boolean acquired = false;
            try {
                this.semaphore.acquire();
                acquired = true;
                long backoff = this.defaultBackoff;
                int retries = 10;

                for (; retries > 0; --retries) {
                    Logger.i("Push", "Registering to GCM (" + retries + " retries left)");
                    String gcm = this.getToken();
                    if (StringUtils2.isNotEmpty(gcm)) {
                        if (!WRONG_GCM_TOKENS.contains(gcm)) {
                            if (gcm == null) {
                                Intrinsics.throwNpe();
                            }

                            Logger.i("Push", "Device registered");
                            onSubscribed.invoke(gcm, notificationsToSubscribeTo);
                            return;
                        }
                    }

                    this.deleteToken();
                    backoff *= (long) 2;
                    Logger.i("Push", "Failed registering, sleeping for " + backoff + " milliseconds; retries=" + retries);
                    SystemClock.sleep(backoff);
                }

                return;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                if (acquired) {
                    this.semaphore.release();
                }
            }

        }
    }

    private final void savePushDeregisteredInSessionValues() {
        this.setPushRegistration.clear();
    }

    final void resetLastRegisterTimestamp() {
        this.pushRepository.putLastSuccessfulSubscriptionTimestamp(0L);
        this.pushRepository.putLastSuccessfulSubscriptionFlags((Set) EmptySet.INSTANCE);
    }

    private final boolean deleteToken() {
        boolean deleted;
        try {
            this.idHandler.deleteToken("YOUR_FCM_SENDER_ID", "FCM");
            this.lastGeneratedToken = null;
            deleted = true;
        } catch (IOException e) {
            Logger.e("Push", "Failed to delete token", (Throwable) e);
            deleted = false;
        }

        return deleted;
    }

    public static final boolean shouldPerformRegistration(PushBL manager, List featuresToSubscribeTo) {
        long interval = manager.pushRepository.pushConfigSharedPreferencesStorage.keyvaluestorage.getLong(PreferenceKeys.pushSubscriptionRefreshInterval, 0L);
        Either latestPushConfig;
        if (interval == 0L) {
            latestPushConfig = Either.left(PushConfigNotFound.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(latestPushConfig, "Either.left(PushConfigNotFound)");
        } else {
            latestPushConfig = Either.right(new PushConfigData(interval));
            Intrinsics.checkExpressionValueIsNotNull(latestPushConfig, "Either.right(mapToPushConfig(refreshInterval))");
        }
        Object foldedConfig = latestPushConfig.fold(PushConfigNotFoundMapper.INSTANCE, PushConfigDataMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(foldedConfig, "pushConfigSharedPreferen\u2026igData.Default }, { it })");
        long refreshInterval = ((PushConfigData) foldedConfig).refreshInterval;
        boolean hasExpired;
        if (manager.pushRepository.pushConfigSharedPreferencesStorage.keyvaluestorage.getLong(PreferenceKeys.pushLastSuccessfulRegistrationTimestamp, 0L) + refreshInterval < TimeProvider.currentMillis()) {
            hasExpired = true;
        } else {
            hasExpired = false;
        }
        Logger.d("Push", "Subscription has expired ".concat(String.valueOf(hasExpired)));
        if (!hasExpired) {
            Set<String> storedFeatures = manager.pushRepository.pushConfigSharedPreferencesStorage.keyvaluestorage.getStringSet(PreferenceKeys.pushLastSuccessfulRegistrationFlags);
            Intrinsics.checkExpressionValueIsNotNull(storedFeatures, "keyvaluestorage.getStrin\u2026SSFUL_REGISTRATION_FLAGS)");
            boolean shouldUpdateSubscription;
            if (featuresToSubscribeTo.size() == storedFeatures.size()) {
                Iterator iterator = featuresToSubscribeTo.iterator();
                Object element;
                // Looks for the first requested feature that was not stored
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (storedFeatures.contains((String) element));
                if (element == null) {
                    shouldUpdateSubscription = false;
                } else {
                    shouldUpdateSubscription = true;
                }
            } else {
                shouldUpdateSubscription = true;
            }
            if (!shouldUpdateSubscription) {
                return false;
            }
        }
        return true;
    }

    public static final void updateAuthenticatedPushSubscriptions(PushBL manager, String regId, List notifications) {
        if (manager.pushApiClient.enableEvents(regId, notifications)) {
            for (PushBL.Listener listener : manager.listeners) {
                listener.onPushSubscriptionUpdated();
            }
            manager.pushRepository.putLastSuccessfulSubscriptionFlags(CollectionsKt.toSet((Iterable) notifications));
            manager.setPushRegistration.setRegisteredToken(regId);
            return;
        }
        manager.savePushDeregisteredInSessionValues();
    }

    public static final void updateLastSuccessfulSubscriptionInfo(PushBL manager, List notifications) {
        manager.pushRepository.putLastSuccessfulSubscriptionTimestamp(TimeProvider.currentMillis());
        manager.pushRepository.putLastSuccessfulSubscriptionFlags(CollectionsKt.toSet((Iterable) notifications));
    }

    public static final List getListOfNonAuthenticatedPushFlagsToSubscribeTo() {
        List<String> nonAuthenticatedDefault = NotificationTypes.NON_AUTHENTICATED_DEFAULT;
        return nonAuthenticatedDefault;
    }

    public static final void updateNotAuthenticatedPushSubscriptions(PushBL manager, String regId, List notifications) {
        Logger.i("Push",
                "Sent not authenticated registration ID to ExampleCo: ".concat(String.valueOf(manager.pushApiClient.disableEvents(regId, notifications))));
    }

    public static final void access$activatePushWithCallback(PushBL manager, List notifications, Function2 onSubscribed) {
        manager.activatePushWithCallback(notifications, onSubscribed);
    }

    public static final boolean access$deleteToken(PushBL manager) {
        return manager.deleteToken();
    }

    public static final Semaphore access$getSemaphore(PushBL manager) {
        return manager.semaphore;
    }

    public static final AtomicBoolean access$getIsActivatingTheAuthenticatedPush(PushBL manager) {
        return manager.isActivatingTheAuthenticatedPush;
    }

    public static final AtomicBoolean access$getIsActivatingTheNonAuthenticatedPush(PushBL manager) {
        return manager.isActivatingTheNonAuthenticatedPush;
    }

    public PushBL(PushSubscriptionClient pushApiClient, RegistrationStateSource getFcmConfig, Clock timeProvider, PushTokenService idHandler, RegistrationStorage setPushRegistration, GooglePlayUtils googlePlayUtils, PushRepository pushRepository, TaskRunner jobDispatcher) {
        Intrinsics.checkParameterIsNotNull(pushApiClient, "pushApiClient");
        Intrinsics.checkParameterIsNotNull(getFcmConfig, "getFcmConfig");
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        Intrinsics.checkParameterIsNotNull(idHandler, "idHandler");
        Intrinsics.checkParameterIsNotNull(setPushRegistration, "setPushRegistration");
        Intrinsics.checkParameterIsNotNull(googlePlayUtils, "googlePlayUtils");
        Intrinsics.checkParameterIsNotNull(pushRepository, "pushRepository");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        this.pushApiClient = pushApiClient;
        this.getFcmConfig = getFcmConfig;
        this.timeProvider = timeProvider;
        this.idHandler = idHandler;
        this.setPushRegistration = setPushRegistration;
        this.googlePlayUtils = googlePlayUtils;
        this.pushRepository = pushRepository;
        this.jobDispatcher = jobDispatcher;
        this.semaphore = new Semaphore(1);
        this.isActivatingTheAuthenticatedPush = new AtomicBoolean(false);
        this.isActivatingTheNonAuthenticatedPush = new AtomicBoolean(false);
        this.listeners = new HashSet<>();
        this.defaultBackoff = TimeUnit.SECONDS.toMillis(5L);
    }

    static {
        WRONG_GCM_TOKENS = Arrays.asList("MESSENGER", "AP");
        Companion = new PushBL.Companion((byte) 0);
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005", d2 = {"Lcom/elrefen/messenger/notifications/fcm/domain/PushBL$Listener;", "", "onDeactivate", "", "onPushSubscriptionUpdated", "app_exampleRelease"})
    public static interface Listener {
        void onDeactivate();

        void onPushSubscriptionUpdated();
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R2\u0010\u0003\u001a&\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u0005 \u0006*\u0012\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u0005\u0018\u00010\u00070\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/elrefen/messenger/notifications/fcm/domain/PushBL$Companion;", "", "()V", "WRONG_GCM_TOKENS", "", "", "kotlin.jvm.PlatformType", "", "app_exampleRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
