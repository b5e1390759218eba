package unnamed;

/** The device agent of a build that has it disabled: it does nothing (DroidAgentProviderModule hands it out). */
public final class DeviceSessionState implements DroidAgent {
}
