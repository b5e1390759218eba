/*
 * Drives a chat panel that offers to send balance to, or request balance from, the chat's phone
 * number. attach stores the panel listener, the view (weakly) and the optional number, registers
 * itself as the view's listener, and fetches the realtime config. The balance is fetched only when
 * the config's balance-transfer section exists and is enabled, with loading shown around the
 * request. The hasBalance flag, set by a successful fetch, gates both buttons: without it they
 * only render feedback that tracks an unavailable-balance event, and with it they open the
 * transfer screen and notify the panel listener.
 */
package com.elrefen.messenger.shareinchat.chatbar.hiddenpanel.views.balance.presenter;

import com.annimon.stream.Optional;
import com.elrefen.messenger.transfer.TransferNavigator;
import com.elrefen.statistics.analytics.BalanceTransferAnalyticsTracker;
import com.elrefen.transfer.BalanceTransferError;

import java.lang.ref.WeakReference;

import unnamed.BalanceRepository;
import unnamed.ConfigRepository;
import unnamed.DoneCallbacks.DoneListener;
import unnamed.FailCallbacks.FailListener;
import unnamed.FeedbackRenderer;
import unnamed.PanelActionsListener;
import unnamed.PhoneNumber;
import unnamed.RealtimeConfig;
import unnamed.SendRequestBalanceListener;

public final class SendRequestBalancePanelPresenter implements SendRequestBalanceListener {
    private final ConfigRepository configRepository;
    private final BalanceRepository balanceRepository;
    private final FeedbackRenderer feedbackRenderer;
    private final TransferNavigator transferNavigator;
    private final BalanceTransferAnalyticsTracker analyticsTracker;

    /**
     * Set by attach; when empty, no balance is fetched and, if hasBalance is already true, button
     * presses take the missing-number feedback path.
     */
    private Optional<PhoneNumber> phoneNumber;
    /**
     * Held weakly so the presenter does not keep the view alive; every use goes through getView
     * and a null check, because async callbacks may arrive after the view is gone.
     */
    private WeakReference<SendRequestBalancePanelView> view;
    private PanelActionsListener listener;

    /**
     * Only a successful fetch sets this true and only a non-connectivity failure sets it false, so
     * a connectivity failure keeps whatever value it had before.
     */
    private boolean hasBalance = false;

    public SendRequestBalancePanelPresenter(final ConfigRepository configRepository,
                                            final BalanceRepository balanceRepository,
                                            final FeedbackRenderer feedbackRenderer,
                                            final TransferNavigator transferNavigator,
                                            final BalanceTransferAnalyticsTracker analyticsTracker) {
        this.configRepository = configRepository;
        this.balanceRepository = balanceRepository;
        this.feedbackRenderer = feedbackRenderer;
        this.transferNavigator = transferNavigator;
        this.analyticsTracker = analyticsTracker;
    }

    public void attach(final PanelActionsListener plusMenuListener,
                       final SendRequestBalancePanelView view,
                       final Optional<PhoneNumber> maybePhoneNumber) {
        listener = plusMenuListener;
        this.view = new WeakReference<>(view);
        phoneNumber = maybePhoneNumber;

        // Registered before the config request, so button presses reach the presenter even while
        // the config and balance are still loading.
        view.setListener(this);

        // The cast picks the DoneListener overload of onDone; no fail handler is attached, so a
        // failed config fetch leaves the balance unloaded.
        configRepository.fetchConfig().onDone(
                (DoneListener<RealtimeConfig>) config -> onConfigLoaded(config)
        );
    }

    private void onConfigLoaded(final RealtimeConfig config) {
        // A config without a balanceTransfer section is treated the same as a disabled one.
        if (config.balanceTransfer != null && config.balanceTransfer.isEnabled()) {
            loadBalance();
        }
    }

    private void loadBalance() {
        // With no number nothing happens: no loading is shown and hasBalance keeps its value.
        phoneNumber.ifPresent(this::fetchBalance);
    }

    private void fetchBalance(PhoneNumber number) {
        final SendRequestBalancePanelView currentView = getView();
        if (currentView != null) {
            currentView.showLoading();
        }

        // The normalized number is the key for the lookup; the returned promise takes both the
        // success and the failure handler.
        balanceRepository.getBalance(number.getNormalizedNumber())
                .onDone((DoneListener<Double>) balance -> onBalanceLoaded(balance))
                .onFail((FailListener<BalanceTransferError>) error -> onBalanceError(error));
    }

    /**
     * The amount itself is neither stored nor shown; only the fact that the fetch succeeded flips
     * the flag.
     */
    private void onBalanceLoaded(final Double balance) {
        hasBalance = true;
        final SendRequestBalancePanelView currentView = getView();
        if (currentView != null) {
            currentView.hideLoading();
        }
    }

    /**
     * Loading is hidden first for every error, before the error kind picks what else happens.
     */
    private void onBalanceError(final BalanceTransferError error) {
        final SendRequestBalancePanelView currentView = getView();
        if (currentView != null) {
            currentView.hideLoading();
        }

        // Only CONNECTIVITY_ERROR shows a visible, retryable error; every other error silently
        // clears hasBalance.
        switch (error) {
            case CONNECTIVITY_ERROR:
                if (currentView != null) {
                    currentView.showConnectivityError();
                }
                break;
            default:
                hasBalance = false;
                break;
        }
    }

    @Override
    public void onSendClicked() {
        if (!hasBalance) {
            // The renderer receives the tracking method as a callback; both buttons and both
            // failure reasons end in the same trackBalanceUnavailable call.
            feedbackRenderer.render(this::trackSendNoBalance);
        } else {
            // With balance available, a present number opens the send flow and an absent one gets
            // the feedback path instead.
            phoneNumber.ifPresentOrElse(this::sendBalance, this::reportSendWithoutNumber);
        }
    }

    private void trackSendNoBalance() {
        analyticsTracker.trackBalanceUnavailable();
    }

    private void sendBalance(final PhoneNumber number) {
        transferNavigator.navigate(new TransferNavigator.TransferArgs(
                TransferNavigator.TransferMode.SEND_BALANCE,
                number.getNormalizedNumber(),
                TransferNavigator.TransferOrigin.CHAT
        ));
        // The panel listener is told only after navigation has been started.
        listener.onFirstAction();
    }

    private void reportSendWithoutNumber() {
        feedbackRenderer.render(this::trackSendNoNumber);
    }

    private void trackSendNoNumber() {
        analyticsTracker.trackBalanceUnavailable();
    }

    @Override
    public void onRequestClicked() {
        if (!hasBalance) {
            feedbackRenderer.render(this::trackRequestNoBalance);
        } else {
            phoneNumber.ifPresentOrElse(this::requestBalance, this::reportRequestWithoutNumber);
        }
    }

    private void trackRequestNoBalance() {
        analyticsTracker.trackBalanceUnavailable();
    }

    private void requestBalance(final PhoneNumber number) {
        // A verified number opens REQUEST_BALANCE, an unverified one opens REQUEST_BALANCE_NO_APP;
        // both pass the same normalized number and the CHAT origin.
        if (number.isVerified) {
            transferNavigator.navigate(new TransferNavigator.TransferArgs(
                    TransferNavigator.TransferMode.REQUEST_BALANCE,
                    number.getNormalizedNumber(),
                    TransferNavigator.TransferOrigin.CHAT
            ));
        } else {
            transferNavigator.navigate(new TransferNavigator.TransferArgs(
                    TransferNavigator.TransferMode.REQUEST_BALANCE_NO_APP,
                    number.getNormalizedNumber(),
                    TransferNavigator.TransferOrigin.CHAT
            ));
        }
        // Requests report onSecondAction, whereas sends report onFirstAction.
        listener.onSecondAction();
    }

    private void reportRequestWithoutNumber() {
        feedbackRenderer.render(this::trackRequestNoNumber);
    }

    private void trackRequestNoNumber() {
        analyticsTracker.trackBalanceUnavailable();
    }

    @Override
    public void onRetryClicked() {
        // Retry repeats only the balance fetch; the config is not checked again.
        loadBalance();
    }

    private SendRequestBalancePanelView getView() {
        // Returns null once the view has been collected, which is why every caller checks the
        // result.
        return view.get();
    }

    public interface SendRequestBalancePanelView {
        void hideLoading();

        void showLoading();

        void showConnectivityError();

        void setListener(SendRequestBalanceListener listener);
    }
}
