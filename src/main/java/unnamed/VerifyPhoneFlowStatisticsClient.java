/*
 * Records steps of the phone verification flow. Every track method sends one fixed
 * VerifyPhoneFlowConstants event through trackEvent with no payload, and getFeature reports the
 * constant name VerifyPhoneFlow.
 */
package unnamed;

import com.elrefen.statistics.clients.constants.VerifyPhoneFlowConstants;

public final class VerifyPhoneFlowStatisticsClient extends StatisticsClientBase {

    public VerifyPhoneFlowStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    /**
     * trackEvent takes only the event, unlike the trackInfo and trackError calls in other clients,
     * which also take a payload builder.
     */
    public void trackAccountEntrypoint() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_ACCOUNT_ENTRYPOINT);
    }

    public void trackOpenCodeInputScreen() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_OPEN_CODE_INPUT_SCREEN);
    }

    public void trackOpenPhoneInputScreen() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_OPEN_PHONE_INPUT_SCREEN);
    }

    public void trackExplicitExit() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_EXPLICIT_EXIT);
    }

    public void trackWrongPhoneNumber() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_WRONG_PHONENUMBER);
    }

    public void trackSmsNotReceived() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_SMS_NO_RECEIVED);
    }

    public void trackSmsReceived() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_SMS_RECEIVED);
    }

    public void trackDayLimitReached() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_DAY_LIMIT_REACHED);
    }

    public void trackRequestCodeByCall() {
        trackEvent(VerifyPhoneFlowConstants.Events.VERIFY_PHONE_FLOW_REQUEST_CODE_BY_CALL);
    }

    /**
     * The same constant applies to every event this client sends.
     */
    @Override
    public String getFeature() {
        return "VerifyPhoneFlow";
    }
}
