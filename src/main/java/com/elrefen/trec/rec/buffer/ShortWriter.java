package com.elrefen.trec.rec.buffer;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Writes 16-bit samples to a stream or a file.
 */
public interface ShortWriter {

    void writeShorts(DataOutputStream dataOutputStream, short[] audioData, int size) throws IOException;

    void write(short[] audioData, File outputFile) throws IOException;
}
