/*
 * Wraps an ImageTransformation so it can be used as a BitmapTransformation. transform delegates to
 * the wrapped object, and its key() drives the disk cache key, equality and hash code, so two
 * wrappers with equal keys count as the same transformation.
 */
package unnamed

import android.graphics.Bitmap

import unnamed.BitmapPool
import unnamed.BitmapTransformation
import com.elrefen.commons.log.Logger

import java.nio.charset.Charset
import java.security.MessageDigest

class ElrefenBitmapTransformation(private val transformation: ImageTransformation) :
        BitmapTransformation() {

  override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int,
      outHeight: Int): Bitmap {
    Logger.d("BitmapTransformation", "do transform")
    return transformation.transform(pool, toTransform, outWidth, outHeight)
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(transformation.key().toByteArray(Charset.forName("UTF-8")))
  }

  private fun key(): String = transformation.key()

  /**
   * Kept consistent with equals, which also compares only keys.
   */
  override fun hashCode(): Int {
    return transformation.key().hashCode()
  }

  override fun equals(other: Any?): Boolean {
    return if (other is ElrefenBitmapTransformation) {
      key() == other.key()
    } else {
      false
    }
  }
}
