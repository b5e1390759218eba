/*
 * Mutable holder of recording settings with public defaults.
 */
package unnamed;

public final class RecordingConfig {

    public float sampleRate = 16000;
    public int channelCount = 4;
    public int bufferSize = 1024;
    public float gain = 1.5f;
}
