package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

// Computes the CRC32 of a zip file's central directory
final class ZipCrcReader {

    /**
     * The checksum covers only the central directory bytes, not entry data. IO failures propagate
     * as the original IOException, unchecked.
     */
    static long computeCrc(File zipFile)  {

        try {
            RandomAccessFile raf = new RandomAccessFile(zipFile, "r");
            try {
                CentralDirectoryInfo info = readEndOfCentralDirectory(raf);
                return computeCrc(raf, info);
            } finally {
                raf.close();
            }
        } catch (IOException e) {
            // Rethrown unchanged without declaring the checked exception
            throw ZipCrcReader.<RuntimeException>sneakyThrow(e);
        }
    }

    private static CentralDirectoryInfo readEndOfCentralDirectory(
            RandomAccessFile raf) throws IOException {
        // Scan back, looking for the End Of Central Directory field. If the zip file doesn't
        // have an overall comment (unrelated to any per-entry comments), we'll hit the EOCD
        // on our first try. If we have N bytes of per-file comments after the EOCD, we'll hit
        // it on our (N+1)th try.
        long scanOffset = raf.length() - 22;
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        // The archive comment length is a 16-bit field, so the EOCD lies at most 65535 bytes
        // before the last possible position.
        long stopOffset = scanOffset - 65536;
        if (stopOffset < 0) {
            stopOffset = 0;
        }

        // readInt is big-endian while zip fields are little-endian, so the signature is compared
        // byte-reversed.
        final int endSig = Integer.reverseBytes(101010256);
        while (true) {
            raf.seek(scanOffset);
            if (raf.readInt() == endSig) {
                break;
            }

            scanOffset--;
            if (scanOffset < stopOffset) {
                // No EOCD signature within the searched range.
                throw new ZipException("End Of Central Directory signature not found");
            }
        }

        // Read the End Of Central Directory. Its 22-byte header includes the signature bytes,
        // which we've already read.

        // Pull out the information we need.
        raf.skipBytes(2); // diskNumber
        raf.skipBytes(2); // diskWithCentralDir
        raf.skipBytes(2); // numEntries
        raf.skipBytes(2); // totalNumEntries
        CentralDirectoryInfo info = new CentralDirectoryInfo();
        // Little-endian unsigned 32-bit values, widened to long through the mask so large values
        // are not negative.
        info.size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        info.offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        return info;
    }

    private static long computeCrc(RandomAccessFile raf, CentralDirectoryInfo info)
            throws IOException {
        CRC32 checksum = new CRC32();
        long expectedBytes = info.size;
        raf.seek(info.offset);
        int readCount;
        int bytesRead;
        byte[] buffer = new byte[16384];
        // Never reads beyond the directory's declared size. A size of 0 reads nothing and yields
        // the empty checksum.
        readCount = (int) Math.min(buffer.length, expectedBytes);
        bytesRead = raf.read(buffer, 0, readCount);

        // At end of file, -1 ends the loop, and the checksum covers only the bytes actually read.
        while (bytesRead != -1) {
            checksum.update(buffer, 0, bytesRead);
            expectedBytes -= bytesRead;
            if (expectedBytes == 0) {
                break;
            }
            readCount = (int) Math.min(buffer.length, expectedBytes);
            bytesRead = raf.read(buffer, 0, readCount);
        }
        return checksum.getValue();
    }

    /**
     * The generic cast lets a checked exception escape without a throws clause. The return type
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class CentralDirectoryInfo {
        long size;
        long offset;
    }
}
