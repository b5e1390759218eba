/*
 * Null-safe equality and hashing that use java.util.Objects on API level 19 and above and
 * equivalent manual code below it.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectsCompat
{
   public static boolean equals(Object lhs, Object rhs)
   {
      if(Build.VERSION.SDK_INT >= 19)
      {
         return Objects.equals(lhs, rhs);
      }
      else
      {
         return (lhs == rhs) || ((lhs != null) && lhs.equals(rhs));
      }
   }

   public static int hash(Object... values)
   {
      if(Build.VERSION.SDK_INT >= 19)
      {
         return Objects.hash(values);
      }
      else
      {
         // Objects.hash is defined as Arrays.hashCode of its arguments, so the hash is the same on
         // either side of the API check.
         return Arrays.hashCode(values);
      }
   }
}
