/*
 * Immutable holder for the six task actions that TaskRunnerSelector chooses between.
 */
package unnamed;

/**
 * The public final fields are read directly by TaskRunnerSelector.getRunner, each matched to one
 * TaskType case.
 */
public final class TaskRunners {
    public final WalkthroughAction walkthrough;
    public final PimSyncTaskAction pimSync;
    public final PhoneVerificationAction phoneVerification;
    public final OpenSupportConversationAction openSupportConversation;
    public final PinNfeAction pinNfe;
    public final IpCommsLineSelectorAction ipcommsLineSelector;

    /**
     * No argument is checked for null; a null action is later returned as-is by the selector.
     */
    public TaskRunners(WalkthroughAction walkthrough,
                       PimSyncTaskAction pimSync,
                       PhoneVerificationAction phoneVerification,
                       OpenSupportConversationAction openSupportConversation,
                       PinNfeAction pinNfe,
                       IpCommsLineSelectorAction ipcommsLineSelector
    ) {
        this.walkthrough = walkthrough;
        this.pimSync = pimSync;
        this.phoneVerification = phoneVerification;
        this.openSupportConversation = openSupportConversation;
        this.pinNfe = pinNfe;
        this.ipcommsLineSelector = ipcommsLineSelector;
    }
}
