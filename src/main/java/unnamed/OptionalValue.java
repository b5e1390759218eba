/*
 * Wraps one Optional in a public, reassignable field with a getter.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class OptionalValue<T> {
   public Optional<T> value;

   public OptionalValue(Optional<T> value) {
      this.value = value;
   }

   public final Optional<T> getValue() {
      return this.value;
   }
}
