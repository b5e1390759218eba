package unnamed;

import com.elrefen.messenger.voip.domain.LastCallInfoData;

/**
 * The figures of one finished VoIP call as the media engine gathers them (ids, device, route,
 * timings, audio levels, network quality, Bluetooth device), which the VoIP statistics client
 * sends as the call event.
 */
public final class VoIpCall {
    public String callId;
    public int ratingScore;
    public String callerId;
    public String remoteId;
    public String deviceId;
    public String deviceMake;
    public String deviceModel;
    public String deviceName;
    public boolean isCaller;
    public String callType;
    public String endReason;
    public String endSubreason;
    public long connectionDuration;
    public String preferredCodec;
    public String localCandidate;
    public String remoteCandidate;
    public String candidateProtocol;
    public int audioOutputLevel;
    public int audioInputLevel;
    public long callDuration;
    public int latency;
    public int packetsLost;
    public int jitter;
    public String originOsIntegration;
    public String connectionType;
    public long establishmentDuration;
    public long gatheringDuration;
    public int calleeResourcesCount;
    public String btDeviceName;
    public String btDeviceAddress;
    public int btDeviceCallState;
    public int btDeviceClass;
    public String btDeviceType;
    public String btDeviceUuids;
    public String uxOrigin;
    public String countryCode;
    public String networkQualityTestLevel;
    public int networkQualityTestLatency;
    public int networkQualityTestJitter;
    public double networkQualityTestPacketLoss;
    public boolean isCustomer;
    public boolean isInternationalCall;
    public String calleeRegionCode;
    public String customerMsisdn;
    public String correlationId;

    /** The figures that the record of an ended call holds (Observers' data, as the call engine filled it). */
    public static VoIpCall of(LastCallInfoData data) {
        VoIpCall call = new VoIpCall();
        call.callId = data.sessionId;
        call.callerId = data.initiatorUid;
        call.isCaller = Boolean.TRUE.equals(data.outgoingCall);
        call.callType = data.callType.name();
        call.endReason = data.endReason.name();
        call.endSubreason = data.endSubreason.name();
        call.connectionDuration = data.connectingTime;
        call.establishmentDuration = data.establishedTime;
        call.btDeviceName = data.deviceName;
        call.btDeviceAddress = data.deviceAddress;
        call.btDeviceCallState = data.connectionState;
        call.btDeviceType = String.valueOf(data.deviceType);
        call.uxOrigin = data.originCall == null ? null : data.originCall.name();
        call.networkQualityTestLevel = data.qualityLevel;
        call.networkQualityTestLatency = data.latencyMs;
        call.networkQualityTestJitter = data.jitterMs;
        call.networkQualityTestPacketLoss = data.packetLossPercent;
        call.customerMsisdn = data.localMsisdn;
        return call;
    }

    public String getCallId() {
        return callId;
    }

    public int getRatingScore() {
        return ratingScore;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isCaller() {
        return isCaller;
    }

    public String getCallType() {
        return callType;
    }

    public String getEndReason() {
        return endReason;
    }

    public String getEndSubreason() {
        return endSubreason;
    }

    public long getConnectionDuration() {
        return connectionDuration;
    }

    public String getPreferredCodec() {
        return preferredCodec;
    }

    public String getLocalCandidate() {
        return localCandidate;
    }

    public String getRemoteCandidate() {
        return remoteCandidate;
    }

    public String getCandidateProtocol() {
        return candidateProtocol;
    }

    public int getAudioOutputLevel() {
        return audioOutputLevel;
    }

    public int getAudioInputLevel() {
        return audioInputLevel;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public int getLatency() {
        return latency;
    }

    public int getPacketsLost() {
        return packetsLost;
    }

    public int getJitter() {
        return jitter;
    }

    public String getOriginOsIntegration() {
        return originOsIntegration;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public long getEstablishmentDuration() {
        return establishmentDuration;
    }

    public long getGatheringDuration() {
        return gatheringDuration;
    }

    public int getCalleeResourcesCount() {
        return calleeResourcesCount;
    }

    public String getBtDeviceName() {
        return btDeviceName;
    }

    public String getBtDeviceAddress() {
        return btDeviceAddress;
    }

    public int getBtDeviceCallState() {
        return btDeviceCallState;
    }

    public int getBtDeviceClass() {
        return btDeviceClass;
    }

    public String getBtDeviceType() {
        return btDeviceType;
    }

    public String getBtDeviceUuids() {
        return btDeviceUuids;
    }

    public String getUxOrigin() {
        return uxOrigin;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getNetworkQualityTestLevel() {
        return networkQualityTestLevel;
    }

    public int getNetworkQualityTestLatency() {
        return networkQualityTestLatency;
    }

    public int getNetworkQualityTestJitter() {
        return networkQualityTestJitter;
    }

    public double getNetworkQualityTestPacketLoss() {
        return networkQualityTestPacketLoss;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public boolean isInternationalCall() {
        return isInternationalCall;
    }

    public String getCalleeRegionCode() {
        return calleeRegionCode;
    }

    public String getCustomerMsisdn() {
        return customerMsisdn;
    }

    public String getCorrelationId() {
        return correlationId;
    }
}
