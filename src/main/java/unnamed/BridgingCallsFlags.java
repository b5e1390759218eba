/*
 * Holds the bridging-call flags read from JSON through the Gson key names on each field; no
 * constructor or setter is shown, so values come only from deserialization. The three nested flag
 * objects are handed out through OptionalKt.toOptional, while the boolean is returned directly and
 * is false when its key is absent. Equality and hashing are value-based over all four fields, with
 * nulls allowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public final class BridgingCallsFlags {
   /**
    * Stateless companion; the public byte constructor only forwards to the private one, and the
    * byte value is ignored.
    */
   public static final BridgingCallsFlags.Companion Companion = new BridgingCallsFlags.Companion((byte) 0);
   @SerializedName("internationalCalls")
   private InternationalCallsFlags internationalCalls;
   @SerializedName("allowEmergencyIfGSMUnavailable")
   private boolean allowEmergencyIfGSMUnavailable;
   @SerializedName("incomingCalls")
   private IncomingCallsFlags incomingCalls;
   @SerializedName("carrierSelectionCode")
   private CarrierSelectionCodeFlags carrierSelectionCode;

   public final boolean getAllowEmergencyIfGSMUnavailable() {
      return this.allowEmergencyIfGSMUnavailable;
   }

   public final Optional<InternationalCallsFlags> getInternationalCallsFlags() {
      return OptionalKt.toOptional(this.internationalCalls);
   }

   public final Optional<IncomingCallsFlags> getIncomingCallsFlags() {
      return OptionalKt.toOptional(this.incomingCalls);
   }

   public final Optional<CarrierSelectionCodeFlags> getCarrierSelectionCode() {
      return OptionalKt.toOptional(this.carrierSelectionCode);
   }

   @Override
   public final String toString() {
      return "BridgingCallsFlagsDTO(internationalCalls=" + this.internationalCalls + ", allowEmergencyIfGSMUnavailable=" + this.allowEmergencyIfGSMUnavailable + ", incomingCalls=" + this.incomingCalls + ", carrierSelectionCode=" + this.carrierSelectionCode + ")";
   }

   @Override
   public final int hashCode() {
      // Combines fields in declaration order with multiplier 31, counting a null field as 0 and
      // the boolean as 1 or 0; with every object field null and the flag true: 0*31 = 0, then
      // (0+1)*31 = 31, then (31+0)*31 = 961, plus 0 gives 961.
      int result = 0;
      InternationalCallsFlags internationalCalls = this.internationalCalls;
      int hash = (internationalCalls != null ? internationalCalls.hashCode() : 0) * 31;
      boolean allowEmergency = this.allowEmergencyIfGSMUnavailable;
      int allowEmergencyHash = allowEmergency ? 1 : 0;

      hash = (hash + allowEmergencyHash) * 31;
      IncomingCallsFlags incomingCalls = this.incomingCalls;
      hash = (hash + (incomingCalls != null ? incomingCalls.hashCode() : 0)) * 31;
      CarrierSelectionCodeFlags carrierSelectionCode = this.carrierSelectionCode;
      if (carrierSelectionCode != null) {
         result = carrierSelectionCode.hashCode();
      }

      return hash + result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be a
      // BridgingCallsFlags and all four fields must match, where Intrinsics.areEqual counts two
      // nulls as equal.
      if (this != other) {
         if (other instanceof BridgingCallsFlags) {
            BridgingCallsFlags otherFlags = (BridgingCallsFlags)other;
            if (Intrinsics.areEqual(this.internationalCalls, otherFlags.internationalCalls) && this.allowEmergencyIfGSMUnavailable == otherFlags.allowEmergencyIfGSMUnavailable && Intrinsics.areEqual(this.incomingCalls, otherFlags.incomingCalls) && Intrinsics.areEqual(this.carrierSelectionCode, otherFlags.carrierSelectionCode)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte b) {
         this();
      }
   }
}
