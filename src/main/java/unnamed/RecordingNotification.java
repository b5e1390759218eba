/*
 * Shows the ongoing notification that controls bug video recording, and shares the finished video.
 * Each state method rebuilds the custom layout and wires its record, stop and close buttons to
 * BugVideoReportService actions. It then sets which button is visible and posts under one fixed
 * tag and id, so each post replaces the previous one and hide removes it. shareVideo hands a
 * recorded file to a system chooser.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.elrefen.messenger.R;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.notifications.domain.NotificationChannel;

import java.io.File;

public final class RecordingNotification implements ReportNotifier {

    private final Context context;
    private final ChannelNotificationBuilderProvider channelProvider;
    private final NotificationManagerCompat notificationManager;

    public RecordingNotification(Context context, ChannelNotificationBuilderProvider channelProvider) {
        this.context = context;
        notificationManager = NotificationManagerCompat.from(context);
        this.channelProvider = channelProvider;
    }

    @Override
    public void show() {
        // Posts the layout as built, so record and stop keep the layout's own default visibility.
        postNotification(buildRemoteViews());
    }

    @Override
    public void hide() {
        notificationManager.cancel("BugVideoReportNotification", 0);
        if (Build.VERSION.SDK_INT <= 19) {
            notificationManager.cancel("BugVideoReportNotification", 0);
        }
    }

    @Override
    public void showRecordState() {
        RemoteViews recordState = buildRemoteViews();
        recordState.setViewVisibility(R.id.record, View.VISIBLE);
        recordState.setViewVisibility(R.id.stop, View.GONE);
        postNotification(recordState);
    }

    @Override
    public void showStopState() {
        RemoteViews stopState = buildRemoteViews();
        stopState.setViewVisibility(R.id.record, View.GONE);
        stopState.setViewVisibility(R.id.stop, View.VISIBLE);
        postNotification(stopState);
        // Closes the notification shade so it does not cover the screen being recorded.
        // Android 12 (API 31) and later no longer allow apps to send this broadcast.
        if (Build.VERSION.SDK_INT < 31) {
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    /**
     * Builds a new RemoteViews each time instead of keeping one, so visibility set for an earlier
     * state never carries over.
     */
    private RemoteViews buildRemoteViews() {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493178);
        remoteViews.setOnClickPendingIntent(R.id.record,
                createPendingIntent("START_RECORD_BUG_VIDEO_REPORT"));
        remoteViews.setOnClickPendingIntent(R.id.stop,
                createPendingIntent("STOP_RECORD_BUG_VIDEO_REPORT"));
        remoteViews.setOnClickPendingIntent(R.id.close,
                createPendingIntent("DEACTIVATE_BUG_VIDEO_REPORT"));
        return remoteViews;
    }

    /**
     * All three PendingIntents share request code 0 but differ in action. Android compares actions
     * when matching PendingIntents, so each button keeps its own intent, and FLAG_UPDATE_CURRENT
     * refreshes a matching one instead of making another.
     */
    private PendingIntent createPendingIntent(String action) {
        Intent intent = new Intent(context, BugVideoReportService.class);
        intent.setAction(action);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void postNotification(RemoteViews remoteViews) {
        NotificationCompat.Builder builder = channelProvider.createBuilder(NotificationChannel.DEFAULT);
        // Ongoing, so the user can't swipe the control notification away.
        builder.setOngoing(true);
        Notification notification = builder.setSmallIcon(2131231046)
                .setContent(remoteViews).build();
        // Uses the same tag and id that hide cancels, so there is only ever one such notification.
        notificationManager.notify("BugVideoReportNotification", 0, notification);
    }

    @Override
    public void shareVideo(File tmpFile) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tmpFile));

        Intent i = Intent.createChooser(shareIntent, context.getString(2131821844));
        // NEW_TASK is needed because the stored context is not necessarily an Activity, and
        // starting an activity from a non-Activity context requires it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
