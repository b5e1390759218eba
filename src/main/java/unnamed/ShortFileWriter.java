/*
 * Writes 16-bit samples as little-endian bytes, either to a caller's stream or to a new file that
 * it opens and closes itself.
 */
package unnamed;

import com.elrefen.trec.rec.buffer.ShortWriter;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class ShortFileWriter implements ShortWriter {
    
    private final RecordingFileUtils fileHelper;

    ShortFileWriter(RecordingFileUtils fileHelper) {
        this.fileHelper = fileHelper;
    }

    @Override
    public void writeShorts(DataOutputStream dataOutputStream, short[] audioData, int size)
            throws IOException {
        // Two bytes per sample: a size of 3 gives a 6-byte buffer, and the sample 0x1234 is
        // written as 0x34 then 0x12.
        ByteBuffer byteBuffer =
                ByteBuffer.allocate(size * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < size; i++) {
            byteBuffer.putShort(audioData[i]);
        }
        // The whole array is written because putShort filled exactly size * 2 bytes.
        dataOutputStream.write(byteBuffer.array(), 0, byteBuffer.array().length);
    }

    @Override
    public void write(short[] audioData, File outputFile) throws IOException {
        DataOutputStream dos = new DataOutputStream(new FileOutputStream(outputFile));
        try {
            writeShorts(dos, audioData, audioData.length);
        } finally {
            // Closing in finally releases the file even when writing throws.
            RecordingFileUtils.closeQuietly(dos);
        }
    }
}
