package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input bar offers the voice recorder while the text is empty, and the send button once there is text. */
@RunWith(RobolectricTestRunner.class)
public class DefaultSendButtonModeTest {

    @Test
    public void emptyTextShowsTheRecorderAndTextShowsSend() {
        View sms = new View(RuntimeEnvironment.getApplication());
        View send = new View(RuntimeEnvironment.getApplication());
        View recorder = new View(RuntimeEnvironment.getApplication());
        DefaultSendButtonMode mode = new DefaultSendButtonMode();

        mode.updateForTextLength(0, sms, send, recorder);
        assertEquals(View.GONE, sms.getVisibility());
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, recorder.getVisibility());

        mode.updateForTextLength(5, sms, send, recorder);
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, recorder.getVisibility());
    }
}
