package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;

import com.elrefen.interactivenotifications.model.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SystemNotificationPosterTest {
    @Test
    public void postsTheNotificationWithItsReplyActionAndCancelsItById() {
        Application app = RuntimeEnvironment.getApplication();
        ChatNotificationPoster poster = ChatNotificationPosterFactory.create(
                NotificationPosterProvider.create(new NotificationModule(), () -> app)).get();
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        NotificationAction reply = new NotificationAction(android.R.drawable.ic_menu_send, "Reply", open);
        reply.addRemoteInput(new RemoteInput.Builder("extra_quick_reply").setLabel("Say").build());

        poster.postNotification(new Notification(42, android.R.drawable.ic_dialog_info, true, false, false, 0, 0, 0,
                null, "Ana", "Hello", null, null, null, open, Collections.singletonList(reply), null, null,
                Notification.Priority.HIGH, null, null, 0));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(manager).getNotification(42);
        assertEquals("Ana", shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        assertEquals("chat_individual", shown.getChannelId());
        assertEquals("extra_quick_reply", shown.actions[0].getRemoteInputs()[0].getResultKey());
        assertEquals(android.app.Notification.DEFAULT_VIBRATE, shown.defaults);

        poster.cancelNotification(42);
        assertNull(shadowOf(manager).getNotification(42));
    }
}
