/*
 * Encodes one input file into another at given sample and bit rates.
 */
package unnamed;

import com.elrefen.trec.enc.ElrefenEncoderException;

import java.io.File;

public interface AacEncoder {

    void encode(File inFile, File outFile, int sampleRate, int bitRate) throws ElrefenEncoderException;
}
