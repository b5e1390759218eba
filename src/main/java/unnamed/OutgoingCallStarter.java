package unnamed;

/**
 * Starts an outgoing call for a request (CallOperations.createCallRequest), as VoipConnectivityCheckCommand does once
 * its wait ends; OutgoingCallController is one.
 */
public interface OutgoingCallStarter {
    void start(CallEndpoint request, boolean withNativeFallback);
}
