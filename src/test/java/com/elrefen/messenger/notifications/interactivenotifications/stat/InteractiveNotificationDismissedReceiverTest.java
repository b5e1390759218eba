package com.elrefen.messenger.notifications.interactivenotifications.stat;

import static org.junit.Assert.assertEquals;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StatisticsApiImpl;

/** A chat notification's dismissal, as Android sends its delete intent to the receiver the app component injects. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveNotificationDismissedReceiverTest {

    /** The dismissed notification's data reaches the app's statistics as a dismissal. */
    @Test
    public void aDismissedNotificationIsTrackedAsDismissed() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        List<Object> sent = new ArrayList<>();
        ((StatisticsApiImpl) app.getAppComponent().statisticsApiProvider.get()).sampling.statsConfig = new HashMap<String, Integer>() {
            @Override
            public Integer get(Object eventName) {
                sent.add(eventName);
                return null;
            }
        };
        DataToTrack stats = DataToTrack.create(DataToTrack.Origin.MAIN, ConversationId.ofUserId("34600000002"));
        stats.action = DataToTrack.Action.DISMISS;
        stats.notificationType = "chat";

        InteractiveNotificationDismissedReceiver.createPendingIntent(app, stats).send();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("dismiss"), sent);
    }
}
