/*
 * Shows an alert that offers two ways to use a carrier selection code and records a statistic for
 * each outcome. showDialog logs that the dialog was shown, then builds it through the
 * FeedbackProvider with the tag formatted into the title. Accepting enables the toggle from the
 * dependency bundle and hands the carrier name to the supplied action; the negative button opens
 * DialerActivity with the number and the start value instead.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.elrefen.messenger.voip.feature.dialer.ui.view.DialDisplayDialerFragment;
import com.elrefen.messenger.voip.feature.dialer.ui.view.DialerActivity;
import com.elrefen.ui.feedback.FeedbackProvider;

//
// Shows the carrier selection code dialog
//
public final class CarrierSelectionDialog
{
    private final Context context;
    private final FeedbackProvider feedbackProvider;
    private final CarrierSelectionDependencies dependencies;
    public CarrierSelectionDialog(
            final Context context,
            final FeedbackProvider feedbackProvider,
            final CarrierSelectionDependencies dependencies
    )
    {
        this.context = context;
        this.feedbackProvider = feedbackProvider;
        this.dependencies = dependencies;
    }
    /**
     * The accept path passes carrierName, not number, to the action, and start is forwarded
     * unchanged as the dialer's position extra.
     */
    public final void showDialog(
            final String number,
            final String carrierName,
            final String tag,
            final int start,
            final ValueAction<String> action
    )
    {
        this.dependencies.analytics.trackCarrierSelectionCodeDialogShown();
        this.feedbackProvider
                .alertDialog(2131820765)
                .setTitle(this.context.getString(2131820764, tag))
                .setPositiveButtonRes(
                        2131820763,
                        (dialog, which) -> this.onAccept(carrierName, action, dialog, which)
                ).setNegativeButtonRes(
                2131820762, (dialog, which) -> this.onOpenDialer(number, start, dialog, which))
                .show();
    }

    private void onAccept(
            final String number,
            final ValueAction action,
            final DialogInterface dialogInterface,
            final int which)
    {
        // The toggle is enabled before the action runs, so its state change already holds when the
        // action receives the value; the statistic is logged last.
        this.dependencies.toggle.enable();
        action.execute(number);
        this.dependencies.analytics.trackUseAlwaysPreferredSelectedFromDialog();
    }
    private void onOpenDialer(
            final String number,
            final int selectionCode,
            final DialogInterface dialogInterface,
            final int which)
    {
        AppContextHolder host = this.dependencies.host;
        // Built and started from the holder's stored context rather than the context given to this
        // dialog.
        Intent intent = new Intent(host.context, DialerActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("format", DialDisplayDialerFragment.PhoneFormat.RAW);
        // selectionCode here is the start argument that showDialog received.
        intent.putExtra("position", selectionCode);
        host.context.startActivity(intent);
        this.dependencies.analytics.trackIntroduceCodeManuallySelectedFromDialog();
    }

}
