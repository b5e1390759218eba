package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.elrefen.userevents.domain.UserEvents;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserEventRepositoryTest {
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("user_events", 0);
    private final List<String> sent = new ArrayList<>();
    private final TweakStorage tweaks = new TweakStorage(preferences, new DeferredFactory());
    private final UserEventRepository repository = new UserEventRepository(sent::add, new UserEventStorage(preferences),
            new GetTweakUserInactivityTime(new TweakPreferences(tweaks, preferences, new TweakChangeTask())));

    @Test
    public void activityIsSentOncePerInactivityTimeAndOnlyWhenEnabled() {
        repository.sendUserEvent(UserEvents.ACTIVITY);
        repository.saveSendScreenSeenEnabled(true);
        repository.sendUserEvent(UserEvents.ACTIVITY);
        repository.sendUserEvent(UserEvents.ACTIVITY);
        repository.sendUserEvent(UserEvents.EXPLORE);
        assertEquals(Arrays.asList("activity", "explore"), sent);
    }

    @Test
    public void theInactivityTimeTweakShortensTheWait() {
        preferences.edit().putString(TweakId.USER_INACTIVITY_TIME.getKey(), "-1").commit();
        repository.saveSendScreenSeenEnabled(true);
        repository.sendUserEvent(UserEvents.ACTIVITY);
        repository.sendUserEvent(UserEvents.ACTIVITY);
        assertEquals(Arrays.asList("activity", "activity"), sent);
    }
}
