/*
 * A Writer that sends text to the Android debug log under a fixed tag, one log call per line.
 * Characters accumulate in a buffer; each newline emits and empties it, and flush() or close()
 * emit any partial line.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.io.Writer;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public final class DebugLogWriter
  extends Writer
{
  private final String mTag;
  private StringBuilder buffer = new StringBuilder(128);
  
  public DebugLogWriter(String paramString)
  {
    mTag = paramString;
  }
  
  @Override
  public final void close()
  {
    flushLine();
  }
  
  @Override
  public final void flush()
  {
    flushLine();
  }
  
  @Override
  public final void write(char[] paramArrayOfChar, int paramInt1, int paramInt2)
  {
    for (int i = 0;; i++)
    {
      if (i >= paramInt2) {
        return;
      }
      char c = paramArrayOfChar[(paramInt1 + i)];
      // The newline itself is not appended, and consecutive newlines log nothing because empty
      // buffers are skipped.
      if (c == '\n') {
        flushLine();
      } else {
        buffer.append(c);
      }
    }
  }
  
  // Logs the buffered line, if any, and empties the buffer.
  private void flushLine()
  {
    if (buffer.length() > 0)
    {
      Log.d(mTag, buffer.toString());
      buffer.delete(0, buffer.length());
    }
  }
}
