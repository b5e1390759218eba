/*
 * Sends VoIP statistics in two shapes. trackWithSubject reports a caller-chosen event through
 * trackError with a one-field subject payload, and trackVoipCall reports the fixed call event
 * through trackInfo with a payload describing one call. Both pass lambdas, so buildSubjectPayload
 * and buildCallPayload run only when the lambda is invoked. JSON errors are logged under LOGTAG,
 * and the partly filled object is still returned.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.VoIpClientConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoIpStatisticsClient extends StatisticsClientBase {

    /**
     * Tag for the error logs in both payload builders.
     */
    private static final String LOGTAG = "VoIpStatisticsClient";
    private final WebViewSessionFactory callStatsSource;

    public VoIpStatisticsClient(StatisticsApi statisticsApi, final WebViewSessionFactory callStatsSource) {
        super(statisticsApi);
        this.callStatsSource = callStatsSource;
    }

    /**
     * The lambda captures the subject; the event is whatever the caller passes, not a constant
     * from VoIpClientConstants.
     */
    public void trackWithSubject(final StatisticsEvent event, final String subject) {
        trackError(
                event,
                () -> buildSubjectPayload(subject)
        );
    }

    /**
     * Because put with null removes the key, a null subject gives an empty object. webrtc_version
     * never appears, because the object starts empty.
     */
    private JSONObject buildSubjectPayload(String subject) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("subject", subject);
            // A null value removes the key from the payload
            jsonParams.put("webrtc_version", null);
        } catch (JSONException e) {
            Logger.e(LOGTAG, "Error on creating JSONObject to track voip event" + e.getMessage());
        }
        return jsonParams;
    }

    /**
     * The lambda keeps a reference to the call, so if it runs later, the getters report the call's
     * state at that time, not at the moment this method was called.
     */
    public void trackVoipCall(VoIpCall webrtcCall) {
        trackInfo(
                VoIpClientConstants.Events.VOIP_EVENT_CALL,
                () -> buildCallPayload(webrtcCall)
        );
    }

    /**
     * Copies the call's getters into snake_case keys in a fixed order, and any getter returning
     * null leaves its key out. If a put throws, for instance on a NaN or infinite double, the
     * remaining keys are skipped and the partial object is returned.
     */
    private JSONObject buildCallPayload(final VoIpCall webrtcCall) {
        JSONObject jsonParams = new JSONObject();
        try {
            // call_id is written first, so if even this put throws, the returned object is empty.
            jsonParams.put("call_id", webrtcCall.getCallId());
            jsonParams.put("rating_score", webrtcCall.getRatingScore());
            jsonParams.put("caller_id", webrtcCall.getCallerId());
            jsonParams.put("remote_id", webrtcCall.getRemoteId());
            jsonParams.put("device_id", webrtcCall.getDeviceId());
            jsonParams.put("device_make", webrtcCall.getDeviceMake());
            jsonParams.put("device_model", webrtcCall.getDeviceModel());
            jsonParams.put("device_name", webrtcCall.getDeviceName());
            jsonParams.put("is_caller", webrtcCall.isCaller());
            jsonParams.put("call_type", webrtcCall.getCallType());
            jsonParams.put("end_reason", webrtcCall.getEndReason());
            jsonParams.put("end_subreason", webrtcCall.getEndSubreason());
            jsonParams.put("connection_duration", webrtcCall.getConnectionDuration());
            jsonParams.put("preferred_codec", webrtcCall.getPreferredCodec());
            jsonParams.put("local_candidate", webrtcCall.getLocalCandidate());
            jsonParams.put("remote_candidate", webrtcCall.getRemoteCandidate());
            jsonParams.put("candidate_protocol", webrtcCall.getCandidateProtocol());
            jsonParams.put("audio_output_level", webrtcCall.getAudioOutputLevel());
            jsonParams.put("audio_input_level", webrtcCall.getAudioInputLevel());
            jsonParams.put("call_duration", webrtcCall.getCallDuration());
            jsonParams.put("latency", webrtcCall.getLatency());
            jsonParams.put("packets_lost", webrtcCall.getPacketsLost());
            jsonParams.put("jitter", webrtcCall.getJitter());
            jsonParams.put("origin_os_integration", webrtcCall.getOriginOsIntegration());
            jsonParams.put("connection_type", webrtcCall.getConnectionType());
            jsonParams.put("establishment_duration", webrtcCall.getEstablishmentDuration());
            jsonParams.put("gathering_duration", webrtcCall.getGatheringDuration());
            jsonParams.put("callee_resources_count", webrtcCall.getCalleeResourcesCount());
            jsonParams.put("bt_device_name", webrtcCall.getBtDeviceName());
            jsonParams.put("bt_device_address", webrtcCall.getBtDeviceAddress());
            jsonParams.put("bt_device_call_state", webrtcCall.getBtDeviceCallState());
            jsonParams.put("bt_device_class", webrtcCall.getBtDeviceClass());
            jsonParams.put("bt_device_type", webrtcCall.getBtDeviceType());
            jsonParams.put("bt_device_uuids", webrtcCall.getBtDeviceUuids());
            jsonParams.put("ux_origin", webrtcCall.getUxOrigin());
            jsonParams.put("country_code", webrtcCall.getCountryCode());
            jsonParams.put("network_quality_test_level", webrtcCall.getNetworkQualityTestLevel());
            jsonParams.put("network_quality_test_latency", webrtcCall.getNetworkQualityTestLatency());
            jsonParams.put("network_quality_test_jitter", webrtcCall.getNetworkQualityTestJitter());
            jsonParams.put("network_quality_test_packet_loss", webrtcCall.getNetworkQualityTestPacketLoss());
            jsonParams.put("is_customer", webrtcCall.isCustomer());
            jsonParams.put("is_international_call", webrtcCall.isInternationalCall());
            jsonParams.put("callee_region_code", webrtcCall.getCalleeRegionCode());
            jsonParams.put("customer_msisdn", webrtcCall.getCustomerMsisdn());
            // This object never held the key, so the null put leaves it absent here as well.
            jsonParams.put("webrtc_version", null);
            // The id is read once into a local; a null id leaves correlation_id out, the same
            // outcome a null put would give.
            String correlationId = webrtcCall.getCorrelationId();
            if (correlationId != null) {
                jsonParams.put("correlation_id", correlationId);
            }
        } catch (JSONException e) {
            Logger.e(LOGTAG, "Error on creating JSONObject to track voip event" + e.getMessage());
        }

        return jsonParams;
    }


    /**
     * Constant feature name shared by both events.
     */
    @Override
    public String getFeature() {
        return "VoIp";
    }
}
