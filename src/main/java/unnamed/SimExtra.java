/*
 * Value object pairing an Intent extra name with a SIM slot number; equality and hashing cover
 * both fields, and a null name is allowed.
 */
package unnamed;

public final class SimExtra {
   final String extraName;
   final int slot;

   public SimExtra(int slot, String extraName) {
      this.slot = slot;
      this.extraName = extraName;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // The same reference is equal at once; null or a different class is unequal.
      if(this != other) {
         boolean equal;
         compared: {
            boolean notEqual = false;
            if(other != null) {
               mismatch: {
                  if(this.getClass() == other.getClass()) {
                     SimExtra otherExtra = (SimExtra)other;
                     if(this.slot == otherExtra.slot) {
                        // With a non-null name, String.equals decides. Two null names count as
                        // equal, while one null and one non-null do not.
                        if(this.extraName != null) {
                           equal = this.extraName.equals(otherExtra.extraName);
                           break compared;
                        }

                        if(otherExtra.extraName != null) {
                           break mismatch;
                        }

                        equal = result;
                        break compared;
                     }
                  }

                  notEqual = false;
               }

               equal = notEqual;
            } else {
               equal = notEqual;
            }
         }

         result = equal;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int slotHash = this.slot;
      int nameHash = this.extraName != null ? this.extraName.hashCode() : 0;
      // Combines the fields as slot*31 plus the name hash, with a null name hashing to 0; slot 1
      // with a null name gives 31.
      return slotHash * 31 + nameHash;
   }
}
