/*
 * Turns font data into read-only memory-mapped ByteBuffers, either directly from a content URI or
 * from a raw resource first copied into a uniquely named cache file. loadBufferFromResource runs
 * createTempFontFile, copyResourceToFile (which uses copyToFile) and mapFile, then deletes the
 * file. A mapping does not depend on its channel, so the buffer outlives the closed stream. I/O
 * failures come back as null or false.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.RestrictTo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TypefaceFileUtil {
   public static File createTempFontFile(Context context) {
      // Process and thread ids keep concurrent callers apart: pid 1234 and tid 56 give the names
      // .font1234-56-0, .font1234-56-1 and so on.
      String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

      // createNewFile returns false when the name is taken, so up to 100 suffixes are tried; an
      // IOException just moves on to the next one.
      for(int i = 0; i < 100; ++i) {
         File file = new File(context.getCacheDir(), prefix + i);

         try {
            boolean created = file.createNewFile();
            if (created) {
               return file;
            }
         } catch (IOException e) {
         }
      }

      return null;
   }

   private static ByteBuffer mapFile(File file) {
      try (FileInputStream stream = new FileInputStream(file)) {
         FileChannel channel = stream.getChannel();
         long size = channel.size();
         return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
      } catch (IOException e) {
         return null;
      }
   }

   public static ByteBuffer loadBufferFromUri(Context context, Uri uri) {
      ContentResolver contentResolver = context.getContentResolver();
      // Mode r opens the file read-only with no cancellation signal; an IOException from opening,
      // including a missing file, yields null.
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   public static ByteBuffer loadBufferFromResource(Context context, Resources resources, int resourceId) {
      File file = createTempFontFile(context);
      if (file == null) {
         return null;
      } else {
         ByteBuffer buffer;
         try {
            if (!copyResourceToFile(file, resources, resourceId)) {
               return null;
            }

            buffer = mapFile(file);
         } finally {
            // Runs on every path, including the early return after a failed copy, so no temp file
            // is left in the cache.
            file.delete();
         }

         return buffer;
      }
   }

   public static boolean copyToFile(File file, InputStream input) {
      // Disk writes are allowed here even if the thread's policy forbids them
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
      // Declared outside the try so finally can close it; closeQuietly ignores null if the
      // FileOutputStream constructor throws.
      FileOutputStream output = null;

      try {
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               // read returns -1 only at end of stream; returning here still runs finally, which
               // closes output and restores the old policy.
               return true;
            }

            output.write(buffer, 0, read);
         }
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         closeQuietly(output);
         StrictMode.setThreadPolicy(oldPolicy);
      }
   }

   public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
      InputStream stream = null;

      boolean copied;
      try {
         stream = resources.openRawResource(resourceId);
         // copyToFile leaves the stream open; the finally below closes it.
         copied = copyToFile(file, stream);
      } finally {
         closeQuietly(stream);
      }

      return copied;
   }

   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }
      }

   }
}
