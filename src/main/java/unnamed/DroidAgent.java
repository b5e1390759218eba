package unnamed;

/** The device agent; this build has it disabled (DroidAgentProviderModule hands the empty one). */
public interface DroidAgent {
}
