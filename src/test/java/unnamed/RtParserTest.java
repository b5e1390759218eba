package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elrefen.messenger.MessengerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A real-time message read by the app's JSON reader: its "ty" tag picks the message, an unknown tag is malformed. */
@RunWith(RobolectricTestRunner.class)
public class RtParserTest {

    @Test
    public void theTagPicksTheMessageAndAnUnknownTagIsMalformed() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        RtParser parser = new RtParser(app.getAppComponent().jsonProvider.get());

        MvnoMessageDTO mvno = (MvnoMessageDTO) parser.parse("{\"ty\":\"mvno_v2\",\"id\":\"m1\",\"title\":\"Your plan\"}").getRight();
        assertEquals("Your plan", mvno.title);
        assertSame(ConfigChangedMessageDTO.INSTANCE, parser.parse("{\"ty\":\"cc\"}").getRight());
        assertSame(MalformedMessageError.INSTANCE, parser.parse("{\"ty\":\"someone_typing\"}").getLeft());
    }
}
