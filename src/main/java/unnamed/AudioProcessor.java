/*
 * Processes short sample buffers and reports a sample rate.
 */
package unnamed;

public interface AudioProcessor {
	short[] process(short[] originalBuffer, int length);

	int getSampleRate();
}
