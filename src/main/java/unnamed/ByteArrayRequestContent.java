/*
 * A request body held in memory as a byte array.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteArrayRequestContent implements BodyStream {
   private final byte[] content;

   public ByteArrayRequestContent(byte[] bytes) {
      // Cloned so that later changes to the caller's array do not alter the body. A null array
      // throws here.
      this.content = (byte[])bytes.clone();
   }

   @Override
   public final Optional<InputStream> openStream() {
      // Each call returns a new stream that starts at the beginning, so the body can be read more
      // than once.
      return Optional.of((InputStream)(new ByteArrayInputStream(this.content)));
   }

   @Override
   public final long getLength() {
      return (long)this.content.length;
   }
}
