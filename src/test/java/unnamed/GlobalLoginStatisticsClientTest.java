package unnamed;

import static org.junit.Assert.assertEquals;

import com.elrefen.statistics.api.Severity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalLoginStatisticsClientTest {

    @Test
    public void loginFailuresAreFiledUnderTheUsernamesKind() {
        List<String> sent = new ArrayList<>();
        StatisticsApi api = (event, feature, properties, severity) ->
                sent.add(feature + " " + event + " " + severity);
        GlobalLoginStatisticsClient client = new GlobalLoginStatisticsClient(api,
                new EmailAddressValidator(), new PhoneNumberPredicate());

        client.trackInvalidCredentials("ana@example.com");
        client.trackInvalidCredentials("+54 11 5555-1234");
        client.trackSocialBadLogin("google");
        client.trackEmptyPassword("ana");

        assertEquals("GlobalLogin login_email_failure_invalid_credentials " + Severity.INFO, sent.get(0));
        assertEquals("GlobalLogin login_phone_number_failure_invalid_credentials " + Severity.INFO, sent.get(1));
        assertEquals("GlobalLogin login_google_failure_social_bad_login " + Severity.INFO, sent.get(2));
        assertEquals("GlobalLogin login_user_input_failure_empty_password " + Severity.INFO, sent.get(3));
    }
}
