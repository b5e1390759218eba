/*
 * Drains an InputStream in the constructor into one byte array sized exactly to the bytes read,
 * gathering full 1024-byte chunks and then appending the final short one.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class PayloadReader {
    byte[] payload = null;
    int offset = 0;
    final InputStream input;

    public PayloadReader(InputStream input) throws IOException {
        this.input = input;
        this.readAll();
    }

    private void readAll() throws IOException {
        ArrayList chunks = new ArrayList();
        byte[] buffer = new byte[1024];

        int read;
        while ((read = this.fill(buffer)) == 1024) {
            // Cloning is required because buffer is refilled on the next pass; storing it directly
            // would leave every chunk pointing at the last read.
            chunks.add(buffer.clone());
        }
        // end of stream right after a full chunk
        if (read < 0) {
            read = 0;
        }

        // Example: a 2500-byte stream yields two full chunks and a last fill of 452, so the array
        // is 2*1024+452 = 2500 bytes.
        this.payload = new byte[1024 * chunks.size() + read];
        int index = 0;

        byte[] chunk;
        for (Iterator iterator = chunks.iterator(); iterator.hasNext(); index++) {
            chunk = (byte[]) iterator.next();
            System.arraycopy(chunk, 0, this.payload, index * 1024, 1024);
        }

        System.arraycopy(buffer, 0, this.payload, index * 1024, read);
    }

    private int fill(byte[] buffer) throws IOException {
        int total = 0;
        // Keeps reading until the buffer holds 1024 bytes or the stream ends, so a short return
        // means end of stream.
        while (total < 1024) {
            int n = this.input.read(buffer, total, 1024 - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

}
