package com.elrefen.messenger.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.elrefen.messenger.R;
import com.elrefen.messenger.transfer.view.TransferActivity;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import java.io.Serializable;

import unnamed.RequestBalanceDialogFragment;
import unnamed.TransferConfirmationFragment;
import unnamed.UrlNavigator;

/**
 * Opens the balance transfer flow: sending or requesting balance goes to the transfer screen with
 * its arguments under "transfer_args"; asking a recipient who has not the app opens the request
 * dialog over the current screen.
 */
public final class TransferNavigator {
    public static final String EXTRA_TRANSFER_ARGS = "transfer_args";

    public final Activity activity;
    private final ChatAnalyticsTracker chatAnalyticsTracker;
    public final UrlNavigator urlNavigator;

    public TransferNavigator(Activity activity, ChatAnalyticsTracker chatAnalyticsTracker, UrlNavigator urlNavigator) {
        this.activity = activity;
        this.chatAnalyticsTracker = chatAnalyticsTracker;
        this.urlNavigator = urlNavigator;
    }

    public void navigate(TransferArgs transferArgs) {
        if (transferArgs.transferMode == TransferMode.REQUEST_BALANCE_NO_APP && activity instanceof FragmentActivity) {
            RequestBalanceDialogFragment.Companion.create(transferArgs.recipient)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), "RequestBalanceDialogFragment");
            return;
        }
        Intent intent = new Intent(activity, TransferActivity.class);
        intent.putExtra(EXTRA_TRANSFER_ARGS, transferArgs);
        activity.startActivity(intent);
    }

    /**
     * The amount screen's send: TransferConfirmationFragment (which reads "transfer_args" and "amount") takes the
     * transfer screen's place; back returns to the amount.
     */
    public void navigateToConfirmation(TransferArgs transferArgs, int amount) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_TRANSFER_ARGS, transferArgs);
        arguments.putInt("amount", amount);
        TransferConfirmationFragment fragment = new TransferConfirmationFragment();
        fragment.setArguments(arguments);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public enum TransferMode {
        SEND_BALANCE,
        REQUEST_BALANCE,
        REQUEST_BALANCE_NO_APP
    }

    /** Where the transfer flow was started from. */
    public enum TransferOrigin {
        CHAT,
        START_FLOW
    }

    /** What the transfer screen is for, and to whom. */
    public static final class TransferArgs implements Serializable {
        public final TransferMode transferMode;
        public final String recipient;
        public final TransferOrigin origin;

        public TransferArgs(TransferMode transferMode, String recipient, TransferOrigin origin) {
            this.transferMode = transferMode;
            this.recipient = recipient;
            this.origin = origin;
        }
    }
}
