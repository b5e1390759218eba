/*
 * Holds the IP comms state: validity, line candidates, the mobile and other subscription statuses,
 * an optional user token and the overall IP comms status. Validity is final, but the other fields
 * are public and mutable. copy and clone therefore give callers a separate instance whose
 * candidate set is copied through CandidateSet.copy, while the enum and string values are shared.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;

import java.util.Collections;

public final class IpCommsSettings implements Cloneable {
   private final boolean valid;
   public CandidateSet candidates;
   public SubscriptionStatus mobileStatus;
   public SubscriptionStatus otherStatus;
   public String userToken;
   public IpCommsStatus ipCommsStatus;

   /**
    * Default state: valid, empty candidate lists, both statuses UNKNOWN, no token and
    * IPCOMMS_UNKNOWN, so isUnknown returns true.
    */
   public IpCommsSettings() {
      this(true, new CandidateSet(new CandidateList(Collections.emptySet(), Collections.emptySet()), new CandidateList(Collections.emptySet(), Collections.emptySet())), SubscriptionStatus.UNKNOWN, SubscriptionStatus.UNKNOWN, (String)null, IpCommsStatus.IPCOMMS_UNKNOWN);
   }

   public IpCommsSettings(boolean valid, CandidateSet candidates, SubscriptionStatus mobileStatus, SubscriptionStatus otherStatus, String userToken, IpCommsStatus ipCommsStatus) {
      super();
      this.valid = valid;
      this.candidates = candidates;
      this.mobileStatus = mobileStatus;
      this.otherStatus = otherStatus;
      this.userToken = userToken;
      this.ipCommsStatus = ipCommsStatus;
   }

   public final boolean isValid() {
      return this.valid;
   }

   public final CandidateSet getCandidates() {
      return this.candidates;
   }

   public final SubscriptionStatus getMobileStatus() {
      return this.mobileStatus;
   }

   public final SubscriptionStatus getOtherStatus() {
      return this.otherStatus;
   }

   public final boolean isMobileEnabled() {
      return this.mobileStatus == SubscriptionStatus.ENABLED;
   }

   public final boolean isOtherEnabled() {
      return this.otherStatus == SubscriptionStatus.ENABLED;
   }

   /**
    * True if either status is still UNKNOWN, not only when both are.
    */
   public final boolean isUnknown() {
      return this.otherStatus == SubscriptionStatus.UNKNOWN || this.mobileStatus == SubscriptionStatus.UNKNOWN;
   }

   /**
    * Empty when no token is set, which includes settings built by getTweakedConfig.
    */
   public final Optional<String> getUserToken() {
      return Optional.ofNullable(this.userToken);
   }

   public final IpCommsStatus getIpCommsStatus() {
      return this.ipCommsStatus;
   }

   public final IpCommsSettings copy() {
      return new IpCommsSettings(this.valid, this.candidates.copy(), this.mobileStatus, this.otherStatus, this.userToken, this.ipCommsStatus);
   }

   /**
    * Returns copy() instead of calling super.clone, so the candidate set is copied as well.
    */
   @Override
   public final Object clone() {
      return this.copy();
   }
}
