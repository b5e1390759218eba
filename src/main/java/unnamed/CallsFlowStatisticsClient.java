/*
 * Turns call-flow UI actions into statistics events under the "Call_Flow" feature by implementing
 * CallsFlowTracker on top of StatisticsClientBase. Actions with no context go through trackEvent,
 * and the rest go through trackInfo with a lambda, so each JSON properties object is built only
 * when that supplier is invoked. The builders share a few static add* helpers. Each helper writes
 * one or two keys and logs a JSONException instead of throwing it, so a builder still returns an
 * object, possibly with keys missing. Call-state events report vd_connectivity and
 * app_call_available as false and add the international-number flag.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.CallsConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports call-flow events for CallsFlowTracker. Each method sends either a bare event or an event with
 * a JSON properties supplier. The keys put below are the property names these events carry.
 */
public final class CallsFlowStatisticsClient extends StatisticsClientBase implements CallsFlowTracker {

    public CallsFlowStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
    }

    @Override
    public String getFeature() {
        return "Call_Flow";
    }

    @Override
    public void trackDialerOpenFromUniversal() {
        // Only vd_connectivity is sent, and the literal false passed here means it always reads
        // false for this event.
        trackInfo(CallsConstants.Events.DIALER_OPEN_FROM_UNIVERSAL, () -> buildConnectivityProperties(false));
    }

    @Override
    public void trackDialerTapGsmButton(boolean numberCalledInternational) {
        // Example: with numberCalledInternational true the properties become
        // vd_connectivity=false, app_call_available=false,
        // number_called_international_non_supported=true; the two retry and cancel events and the
        // telco-profile event build the same shape.
        trackCallState(CallsConstants.Events.DIALER_TAP_GSM_BUTTON, false, false, numberCalledInternational);
    }

    @Override
    public void trackCallEndedTapRetryNativeCall(boolean numberCalledInternational) {
        trackCallState(CallsConstants.Events.CALL_ENDED_TAP_ON_RETRY_NATIVE_CALL_BUTTON, false, false, numberCalledInternational);
    }

    @Override
    public void trackCallEndedTapCancelNativeCall(boolean numberCalledInternational) {
        trackCallState(CallsConstants.Events.CALL_ENDED_TAP_ON_CANCEL_NATIVE_CALL_BUTTON, false, false, numberCalledInternational);
    }

    @Override
    public void trackChatConnectingScreen(boolean numberCalledInternational,
                                          boolean hasNativeCallCapability) {
        // Both connectivity flags go in as false, so the payload is the three call-state keys plus
        // device_has_native_call_capability.
        trackInfo(CallsConstants.Events.CHAT_CONNECTING_SCREEN,
                () -> buildChatConnectingProperties(false, false, numberCalledInternational,
                        hasNativeCallCapability));
    }

    @Override
    public void trackTelcoProfileTapOnGsm(boolean numberCalledInternational) {
        trackCallState(CallsConstants.Events.TELCO_PROFILE_TAP_ON_GSM, false, false, numberCalledInternational);
    }

    @Override
    public void trackOsIntegrationTapGsm(boolean vdAvailable) {
        // vd_available comes from the caller, while connectivity and app-call availability are
        // fixed at false.
        trackInfo(CallsConstants.Events.OS_INTEGRATION_TAP_GSM,
                () -> buildOsIntegrationTapGsmProperties(vdAvailable, false, false));
    }

    /**
     * If putting vd_available throws, the call-state keys are never written and an empty object is
     * returned; addCallStateProperties catches its own failures, so it cannot reach this catch.
     */
    private JSONObject buildOsIntegrationTapGsmProperties(boolean vdAvailable,
                                                          boolean connectivity,
                                                          boolean appCallAvailable) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vd_available", vdAvailable);
            addCallStateProperties(jsonObject, connectivity, appCallAvailable);

        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackClickGsmFromOSIntegration : " + e);
        }
        return jsonObject;
    }

    @Override
    public void trackOsIntegrationRemember(String option) {
        // The option string is stored under "option" as given; org.json's put removes the key for
        // a null value, so a null option yields an empty object.
        trackInfo(CallsConstants.Events.OS_INTEGRATION_REMEMBER, () -> buildOsIntegrationRememberProperties(option));
    }

    @Override
    public void trackOsIntegrationDialAction() {
        trackEvent(CallsConstants.Events.OS_INTEGRATION_DIAL_ACTION);
    }

    @Override
    public void trackOsIntegrationCallAction() {
        trackEvent(CallsConstants.Events.OS_INTEGRATION_CALL_ACTION);
    }

    private static JSONObject buildOsIntegrationRememberProperties(String option) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("option", option);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackVoipCallStarted : " + e);
        }
        return jsonObject;
    }

    @Override
    public void askVdCallPermissions() {
        trackEvent(CallsConstants.Events.ASK_VD_CALL_PERMISSIONS);
    }

    @Override
    public void askGsmCallPermissions() {
        trackEvent(CallsConstants.Events.ASK_GSM_CALL_PERMISSIONS);
    }

    @Override
    public void trackOpenFilters(String statsIdFilter, boolean isCallInProgress) {
        // Open and select record the filter id and the call-in-progress flag; close records only
        // the flag.
        trackInfo(CallsConstants.Events.OPEN_FILTERS, () -> buildOpenFiltersProperties(statsIdFilter, isCallInProgress));
    }

    @Override
    public void trackCloseFilters(boolean isCallInProgress) {
        trackInfo(CallsConstants.Events.CLOSE_FILTERS, () -> buildCloseFiltersProperties(isCallInProgress));
    }

    @Override
    public void trackSelectFilter(String statsIdFilter, boolean isCallInProgress) {
        trackInfo(CallsConstants.Events.SELECT_FILTER, () -> buildSelectFilterProperties(statsIdFilter, isCallInProgress));
    }

    @Override
    public void trackCallGsmStarted() {
        trackEvent(CallsConstants.Events.CALL_GSM_STARTED);
    }

    @Override
    public void trackVoipCallStarted(String callType) {
        trackInfo(CallsConstants.Events.CALL_VOIP_STARTED, () -> buildVoipCallStartedProperties(callType));
    }

    /**
     * Static because it reads no instance state; a null callType leaves the object empty, since
     * put drops null values.
     */
    private static JSONObject buildVoipCallStartedProperties(String callType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("call_type", callType);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackVoipCallStarted : " + e);
        }
        return jsonObject;
    }

    /**
     * Produces exactly the same keys as buildSelectFilterProperties; the two differ only in which
     * event they are attached to.
     */
    private JSONObject buildOpenFiltersProperties(String statsIdFilter,
                                                  boolean isCallInProgress) {
        JSONObject jsonObject = new JSONObject();
        addFiltersProperties(jsonObject, statsIdFilter, isCallInProgress);
        return jsonObject;
    }

    private JSONObject buildCloseFiltersProperties(boolean isCallInProgress) {
        JSONObject jsonObject = new JSONObject();
        // Passing null makes addFiltersProperties skip stats_id_filter, so a close event carries
        // only is_call_in_progress.
        addFiltersProperties(jsonObject, null, isCallInProgress);
        return jsonObject;
    }

    private JSONObject buildSelectFilterProperties(String statsIdFilter,
                                                   boolean isCallInProgress) {
        JSONObject jsonObject = new JSONObject();
        addFiltersProperties(jsonObject, statsIdFilter, isCallInProgress);
        return jsonObject;
    }

    // Connectivity and app call availability are always reported as false here
    private void trackCallState(CallsConstants.Events event, boolean vdConnectivity,
                               boolean appCallAvailable, boolean numberCalledInternational) {
        // Only numberCalledInternational varies between the four callers, and it ends up under
        // number_called_international_non_supported.
        trackInfo(event, () -> buildCallStateProperties(false, false,
                numberCalledInternational));
    }

    private JSONObject buildChatConnectingProperties(boolean vdConnectivity,
                                                     boolean appCallAvailable,
                                                     boolean numberCalledInternational,
                                                     boolean hasNativeCallCapability) {
        JSONObject jsonObject = new JSONObject();
        // Keys are written in this order: vd_connectivity, app_call_available, the international
        // flag, then native capability. Each helper swallows its own JSONException, so one failed
        // key does not stop the others.
        addCallStateProperties(jsonObject, vdConnectivity, appCallAvailable);
        addNumberCalledInternationalProperties(jsonObject, numberCalledInternational);
        try {
            jsonObject.put("device_has_native_call_capability", hasNativeCallCapability);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackInitCall: " + e);
        }
        return jsonObject;
    }

    private JSONObject buildCallStateProperties(boolean vdConnectivity, boolean appCallAvailable,
                                                boolean numberCalledInternational) {
        JSONObject jsonObject = new JSONObject();
        addCallStateProperties(jsonObject, vdConnectivity, appCallAvailable);
        addNumberCalledInternationalProperties(jsonObject, numberCalledInternational);
        return jsonObject;
    }

    private JSONObject buildConnectivityProperties(boolean vdConnectivity) {
        JSONObject jsonObject = new JSONObject();
        addConnectivityProperties(jsonObject, vdConnectivity);
        return jsonObject;
    }

    private static void addFiltersProperties(JSONObject jsonObject,
                                             String statsIdFilter,
                                             boolean isCallInProgress) {
        try {
            // A null filter id means the key is omitted rather than written as JSON null. Both
            // puts share one try block, so a failure on the first skips is_call_in_progress.
            // Example: ("x", true) gives stats_id_filter=x, is_call_in_progress=true.
            if (statsIdFilter != null) {
                jsonObject.put("stats_id_filter", statsIdFilter);
            }
            jsonObject.put("is_call_in_progress", isCallInProgress);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when addFiltersProperties: " + e);
        }
    }

    private static void addConnectivityProperties(JSONObject jsonObject, boolean vdConnectivity) {
        try {
            jsonObject.put("vd_connectivity", vdConnectivity);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackInitCall: " + e);
        }
    }

    private static void addCallStateProperties(JSONObject jsonObject,
                                               boolean vdConnectivity,
                                               boolean appCallAvailable) {
        // Connectivity goes through addConnectivityProperties, which logs its own failure, so
        // app_call_available is still attempted afterwards.
        addConnectivityProperties(jsonObject, vdConnectivity);
        try {
            jsonObject.put("app_call_available", appCallAvailable);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackInitCall: " + e);
        }
    }

    private static void addNumberCalledInternationalProperties(JSONObject jsonObject,
                                                               boolean numberCalledInternationalNotSupported) {
        try {
            jsonObject.put("number_called_international_non_supported", numberCalledInternationalNotSupported);
        } catch (JSONException e) {
            Logger.e("CallsStatisticsApiClient", "JSONException when trackInitCall: " + e);
        }
    }
}
