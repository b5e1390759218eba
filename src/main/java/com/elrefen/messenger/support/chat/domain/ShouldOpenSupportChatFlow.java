package com.elrefen.messenger.support.chat.domain;

import android.content.DialogInterface;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.support.chat.data.SupportChatError;
import com.elrefen.support.chat.data.SupportFeatureStatusData;
import com.elrefen.support.chat.domain.SupportFeatureStatus;
import com.elrefen.ui.feedback.FeedbackProvider;

import unnamed.CatchCallback;
import unnamed.Deferred;
import unnamed.DeferredFactory;
import unnamed.DoneCallback;
import unnamed.ResourceProvider;
import unnamed.SupportAreaAnalyticsTracker;
import unnamed.SupportChatRepository;
import unnamed.SupportChatStatusListener;

/**
 * What StartChatCommand asks before the support chat opens: it is offline (a dialog tells so), or
 * the support chat status is fetched, its listener told, and the chat opens only when it is ON.
 */
public class ShouldOpenSupportChatFlow {
    public final DeferredFactory deferredFactory;
    public final SupportAreaAnalyticsTracker analytics;
    public final ConnectionMonitor connectivity;
    public final ResourceProvider resourceProvider;
    public final FeedbackProvider feedbackProvider;
    public final SupportChatRepository repository;

    public ShouldOpenSupportChatFlow(DeferredFactory deferredFactory, SupportAreaAnalyticsTracker analytics,
            ConnectionMonitor connectivity, ResourceProvider resourceProvider, FeedbackProvider feedbackProvider,
            SupportChatRepository repository) {
        this.deferredFactory = deferredFactory;
        this.analytics = analytics;
        this.connectivity = connectivity;
        this.resourceProvider = resourceProvider;
        this.feedbackProvider = feedbackProvider;
        this.repository = repository;
    }

    /** Where the support chat was asked for; only DEFAULT is tracked. */
    public enum Origin {
        DEFAULT
    }

    /** The no-connection dialog's only button just closes it. */
    public static final class NoConnectionDialogClick implements DialogInterface.OnClickListener {
        public static final NoConnectionDialogClick INSTANCE = new NoConnectionDialogClick();

        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /** Tells the listener the fetched status and resolves whether the chat opens. */
    public static final class OpenFlowDone implements DoneCallback<SupportFeatureStatusData> {
        private final SupportChatStatusListener listener;
        private final Deferred<Boolean, ?, ?> deferred;

        public OpenFlowDone(SupportChatStatusListener listener, Deferred<Boolean, ?, ?> deferred) {
            this.listener = listener;
            this.deferred = deferred;
        }

        @Override
        public void onDone(SupportFeatureStatusData status) {
            SupportFeatureStatus featureStatus = SupportFeatureStatus.valueOf(status.name());
            listener.onSupportChatStatusUpdated(featureStatus);
            deferred.resolve(featureStatus == SupportFeatureStatus.ON);
        }
    }

    /** A failed status request leaves the chat closed; the listener hears it is not available. */
    public static final class OpenFlowFail implements CatchCallback<SupportChatError> {
        private final SupportChatStatusListener listener;
        private final Deferred<Boolean, ?, ?> deferred;

        public OpenFlowFail(SupportChatStatusListener listener, Deferred<Boolean, ?, ?> deferred) {
            this.listener = listener;
            this.deferred = deferred;
        }

        @Override
        public void catchCallback(SupportChatError error) {
            listener.onSupportChatStatusUpdated(SupportFeatureStatus.NOT_AVAILABLE);
            deferred.resolve(false);
        }
    }
}
