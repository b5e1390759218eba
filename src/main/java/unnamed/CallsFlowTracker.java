/*
 * Declares the call-flow tracking contract that CallsFlowStatisticsClient implements, so callers
 * can report these actions without touching JSON. In that implementation, parameterless methods
 * send bare events, and boolean or string arguments become event properties.
 */
package unnamed;

public interface CallsFlowTracker {

    void trackDialerOpenFromUniversal();

    void trackOsIntegrationDialAction();

    void trackOsIntegrationCallAction();

    void askVdCallPermissions();

    void trackCallGsmStarted();

    void askGsmCallPermissions();

    void trackOsIntegrationTapGsm(boolean vdAvailable);

    void trackCloseFilters(boolean isCallInProgress);

    /**
     * In CallsFlowStatisticsClient this flag is stored as
     * number_called_international_non_supported.
     */
    void trackDialerTapGsmButton(boolean numberCalledInternational);

    void trackCallEndedTapRetryNativeCall(boolean numberCalledInternational);

    void trackCallEndedTapCancelNativeCall(boolean numberCalledInternational);

    void trackTelcoProfileTapOnGsm(boolean numberCalledInternational);

    void trackChatConnectingScreen(boolean numberCalledInternational,
                                                       boolean hasNativeCallCapability);

    void trackVoipCallStarted(String callType);

    void trackOsIntegrationRemember(String option);

    void trackOpenFilters(String statsIdFilter, boolean isCallInProgress);

    void trackSelectFilter(String statsIdFilter, boolean isCallInProgress);
}
