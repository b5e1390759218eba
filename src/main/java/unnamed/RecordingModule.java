package unnamed;

/**
 * The screen recording module the recording's providers are made with; they call nothing on it.
 */
public final class RecordingModule {
}
