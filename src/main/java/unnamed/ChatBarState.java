/*
 * Immutable snapshot of chat bar data plus two flags for showing balance and request, assembled
 * through the nested Builder. Both flags start false and each with-method only turns one on.
 */
package unnamed;

import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

public final class ChatBarState {
   public final ChatBarData data;
   public final boolean showBalance;
   public final boolean showRequest;

   private ChatBarState(ChatBarData data, boolean showBalance, boolean showRequest) {
      this.data = data;
      this.showBalance = showBalance;
      this.showRequest = showRequest;
   }

   /**
    * The byte argument is ignored; it only gives this package-visible constructor a signature
    * distinct from the private one, and Builder.build passes 0.
    */
   ChatBarState(ChatBarData chatBarData, boolean showBalance, boolean showRequest, byte marker) {
      this(chatBarData, showBalance, showRequest);
   }

   public static final class Builder {
      private final ChatBarData data;
      /**
       * Public, so callers can also set or clear these flags directly instead of using the
       * with-methods.
       */
      public boolean showBalanceFlag = false;
      public boolean showRequestFlag = false;

      public Builder(ChatBarData data) {
         this.data = data;
      }

      public final Builder withBalance() {
         this.showBalanceFlag = true;
         return this;
      }

      public final Builder withRequest() {
         this.showRequestFlag = true;
         return this;
      }

      public final ChatBarState build() {
         return new ChatBarState(data, showBalanceFlag, showRequestFlag, (byte) 0);
      }

   }
}
