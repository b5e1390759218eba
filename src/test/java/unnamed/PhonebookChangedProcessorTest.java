package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PhonebookChangedProcessorTest {
    private final List<Integer> pushed = new ArrayList<>();

    private final ContactsEventListener listener = new ContactsEventListener() {
        @Override public void onAppCreated() { }
        @Override public void onLogin() { }
        @Override public void onNativePhoneBookUpdated() { }
        @Override public void onPhoneBookNotFoundError() { }
        @Override public void onRtNotification(int notificationId) { }
        @Override public void onPushNotification(int notificationId) { pushed.add(notificationId); }
        @Override public void onAppToForeground() { }
    };

    @Test
    public void aPhoneBookChangePushReachesTheContactsSyncAndOneWithoutANumericIdIsDropped() {
        PhonebookChangedProcessor processor = new PhonebookChangedProcessor(listener);
        Gson gson = new Gson();

        processor.onPhonebookChanged(gson.fromJson("{\"ty\":\"phonebook_changed\",\"phonebookId\":\"12\"}", PhonebookChangedMessageDTO.class));
        processor.onPhonebookChanged(gson.fromJson("{\"ty\":\"phonebook_changed\",\"phonebookId\":\"abc\"}", PhonebookChangedMessageDTO.class));
        processor.onPhonebookChanged(gson.fromJson("{\"ty\":\"phonebook_changed\"}", PhonebookChangedMessageDTO.class));

        assertEquals(List.of(12), pushed);
    }
}
