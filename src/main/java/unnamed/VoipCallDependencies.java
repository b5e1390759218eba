/*
 * Holds the VoIpStatisticsClient given to its constructor in a private final field.
 */
package unnamed;

public final class VoipCallDependencies {
    private final VoIpStatisticsClient voipCallDependency;

    public VoipCallDependencies(VoIpStatisticsClient voipCallDependency) {
        this.voipCallDependency = voipCallDependency;
    }
}
