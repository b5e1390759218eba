/*
 * Turns an MvnoComm into an Android notification, posts it through NotifyMvnoNotification, and
 * reports the outcome as a promise of true or false. showComm fills a NotificationCompat builder
 * with the tap intent, visibility, text and an optional big-text style, then waits on a deferred
 * that settles once the optional image has loaded or failed. Either way, buildNotification adds
 * the small icon. On API 21 and up it sets the colour and builds at once; on older devices it
 * first loads a round large icon. A built notification goes to notifyComm, which yields true, and
 * an IOException goes to onNotificationError, which yields false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.Builder;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

import java.io.IOException;

import ru.noties.markwon.Markwon;

public final class MvnoCommPresenter
{
	/**
	 * Intent extra key that carries the comm token into the activity opened by a tap.
	 */
	private static final String EXTRA_MVNO_NOTIFICATION_TOKEN = "extra_mvno_notification_token";
	private static final String TAG = "MvnoCommPresenter";
	/**
	 * Subtitles of this length or longer get BigTextStyle when there is no image. For example, 45
	 * characters qualify and 44 do not.
	 */
	private static final int MAX_SUBTITLE_LENGTH = 45;
	private static final int DEVICE_MIN_API_LEVEL = 21;

	private final Context context;
	private final MvnoContextHolder mvnoContext;
	private final ImageLoader imageLoader;
	private final ChannelNotificationBuilderProvider notificationBuilderFactory;
	private final AndroidInfo versionChecker;
	private final TaskRunner executor;
	private final DeferredFactory deferredFactory;
	private final ResourceWrapper resources;
	private final NotifyMvnoNotification notifyUseCase;
	public final CancelMvnoNotification cancelNotification;
	private final Markwon htmlFormatter;

	public MvnoCommPresenter(Context context, MvnoContextHolder mvnoContext,
			ImageLoader imageLoader, ChannelNotificationBuilderProvider notificationBuilderFactory,
			AndroidInfo versionChecker, TaskRunner executor, DeferredFactory deferredFactory,
			ResourceWrapper resources, NotifyMvnoNotification notifyUseCase,
			CancelMvnoNotification cancelNotification, Markwon htmlFormatter)
	{
		this.context = context;
		this.mvnoContext = mvnoContext;
		this.imageLoader = imageLoader;
		this.notificationBuilderFactory = notificationBuilderFactory;
		this.versionChecker = versionChecker;
		this.executor = executor;
		this.deferredFactory = deferredFactory;
		this.resources = resources;
		this.notifyUseCase = notifyUseCase;
		this.cancelNotification = cancelNotification;
		this.htmlFormatter = htmlFormatter;
	}

	public Promise<Boolean, Void, Void> showComm(MvnoComm comm)
	{
		if(comm.title == null)
		{
			Logger.e(TAG, "Comm doesn't contain enough information, review server side code. " + comm);
			// Resolves false rather than rejecting, so callers always get a boolean outcome.
			return deferredFactory.<Boolean, Void, Void>newDeferred().resolve(false);
		}

		NotificationCompat.Builder builder = notificationBuilderFactory.createBuilder(comm.channel);

		Intent intent;
		if(StringUtils2.isNotEmpty(comm.deepLinkUrl))
		{
			intent = DeepLinkingActivity.createIntent(mvnoContext.context, Uri.parse(comm
					.deepLinkUrl));
		}
		else
		{
			// CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
			// stacking a new one.
			intent = new Intent(mvnoContext.context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		intent.putExtra(EXTRA_MVNO_NOTIFICATION_TOKEN, comm.token);
		// The request code is the token's hash, so comms with different tokens normally get
		// separate PendingIntents instead of overwriting one another. comm.token must not be null
		// here.
		builder.setContentIntent(PendingIntent.getActivity(context, comm.token.hashCode(),
				intent, 0));

		builder.setVisibility(comm.visibilityLevel.toVisibility());

		// Auto-cancel removes the notification when it is tapped; the title also serves as the
		// ticker.
		builder.setAutoCancel(true).setContentTitle(comm.title).setContentText(formatSubtitle
				(comm)).setTicker(comm.title).setDefaults(NotificationCompat.DEFAULT_SOUND
				| NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

		// Without an imageUrl, a long subtitle is shown with the "Big Text" style.
		if(comm.imageUrl == null && comm.subtitle != null && comm.subtitle.length() >=
				MAX_SUBTITLE_LENGTH)
		{
			// Here the summary line is added, and the subtitle is formatted a second time for the
			// expanded text.
			builder.setStyle(new NotificationCompat.BigTextStyle().setSummaryText(comm.summary)
					.bigText(formatSubtitle(comm)));
		}

		Deferred2 deferred = deferredFactory.newDeferred();
		// Resolved with the builder once the big icon has been loaded, if there is one.
		if(comm.imageUrl != null)
		{
			// Loading may happen now or later; loadLargeIcon resolves or rejects the deferred with
			// the same builder.
			executor.runOrPost(() -> loadLargeIcon(comm, builder, deferred));
		}
		else
		{
			deferred.resolve(builder);
		}

		// Both the success and the failure of the image stage lead to buildNotification, so a
		// failed image still shows the comm without a picture. The second stage maps a built
		// Notification to true and an IOException to false.
		return deferred.pipeOrFail((PromiseHandlers.Done.Callback<NotificationCompat.Builder,
				Object, Object, Object>) result -> buildNotificationWhenReady(builder, comm,
				result), (CallbackFailure.Fail.Callback<NotificationCompat.Builder,
				Object, Object, Object>) result -> buildNotificationWhenLoaded(builder, comm,
				result)).pipeOrFail((PromiseHandlers.Done.Callback<Notification,
				Object, Object, Object>) notification -> notifyComm(comm, notification),
				(CallbackFailure.Fail.Callback<IOException,
						Object, Object, Object>) error -> onNotificationError(error));
	}

	/**
	 * Hands the token and notification to the use case, then resolves true.
	 */
	private Promise notifyComm(MvnoComm comm, Notification notification)
	{
		notifyUseCase.execute(comm.token, notification);
		return deferredFactory.newDeferred().resolve(true);
	}

	/**
	 * Logs the error and resolves false, so a failed icon load does not surface as a rejected
	 * promise.
	 */
	private Promise onNotificationError(IOException e)
	{
		Logger.e(TAG, "Could not show comm", e);
		return deferredFactory.newDeferred().resolve(false);
	}

	/**
	 * The result is the same builder that was captured, so it is ignored.
	 */
	private Promise buildNotificationWhenReady(Builder builder, MvnoComm comm, Builder result)
	{
		return buildNotification(builder, comm);
	}

	private Promise buildNotificationWhenLoaded(Builder builder, MvnoComm comm, Builder result)
	{
		return buildNotification(builder, comm);
	}

	/**
	 * Settles the deferred from the image callbacks. A failure rejects with the builder so the
	 * failure path can still build; success sets the bitmap as the large icon and the big picture.
	 */
	private void loadLargeIcon(MvnoComm comm, Builder builder, Deferred2 deferred)
	{
		imageLoader.loadBitmap(comm.imageUrl).into(new ImageTarget() {

			@Override
			public void onLoadStarted(Drawable drawable)
			{

			}

			@Override
			public void onLoadFailed(Drawable drawable)
			{
				deferred.reject(builder);
			}

			@Override
			public void onResourceReady(Bitmap bitmap)
			{
				// Passing a null bigLargeIcon hides the large icon while the notification is
				// expanded, leaving only the big picture.
				builder.setLargeIcon(bitmap).setStyle(new BigPictureStyle().bigPicture(bitmap)
						.bigLargeIcon((Bitmap) null));
				deferred.resolve(builder);
			}
		});
	}

	@SuppressLint("NewApi")
	private Promise<Notification, IOException, Void> buildNotification(
			Builder builder, MvnoComm comm)
	{
		builder.setSmallIcon(2131231419);

		// The style is created but not applied to the builder.
		new BigPictureStyle().setBigContentTitle(comm.subtitle);

		Deferred2 deferred = deferredFactory.newDeferred();
		// Only API 21 and up get the accent colour and a synchronous build.
		if(AndroidInfo.isVersionAtLeast(DEVICE_MIN_API_LEVEL))
		{
			builder.setColor(resources.getColor(R.color.mvno_notitfication_color));
			deferred.resolve(builder.build());
		}
		else
		{
			// Older devices build in a posted job after loading a round large icon, so the
			// deferred settles later.
			executor.postRunnableLegacy(() -> postNotificationWithIcon(builder, deferred),
					JobConfig.DEFAULT);
		}
		return deferred;
	}

	/**
	 * Icon size is the platform's large-icon dimension minus the padding, truncated to an int. For
	 * example, 64 minus 8 requests 56 by 56.
	 */
	private void postNotificationWithIcon(Builder builder, Deferred2 deferred)
	{

		float largeIconPadding = resources.getStyleId(R.dimen
				.mvno_notification_icon_padding);
		int requestedWidth =
				(int) (resources.getStyleId(android.R.dimen.notification_large_icon_width) -
				largeIconPadding);
		int requestedHeight =
				(int) (resources.getStyleId(android.R.dimen.notification_large_icon_height) -
				largeIconPadding);
		try
		{
			// The resource is resized, converted to a bitmap and circle-cropped before use. An
			// IOException rejects the deferred, which leads to onNotificationError.
			Bitmap imageLoaded = imageLoader.loadResource(2131231421)
					.resize(requestedWidth, requestedHeight).asBitmap()
					.transform(new CircleCropTransformation())
					.get();
			builder.setLargeIcon(imageLoaded);
			deferred.resolve(builder.build());
		}
		catch(IOException e)
		{
			deferred.reject(e);
		}
	}

	/**
	 * Returns null for a missing subtitle; otherwise it runs the subtitle through
	 * htmlFormatter.toMarkdown.
	 */
	private CharSequence formatSubtitle(MvnoComm comm)
	{
		if(comm.subtitle == null)
		{
			return null;
		}
		return htmlFormatter.toMarkdown(comm.subtitle);
	}
}
