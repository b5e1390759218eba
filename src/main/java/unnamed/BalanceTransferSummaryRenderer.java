/*
 * Builds the one-line summary text shown for a balance transfer chat message. The amount part is
 * worked out first. A localized sentence is then picked by the message's concrete type and by
 * whether the current user sent it, and the amount is inserted into it. Text lookups go through
 * the injected resource wrapper, while amounts are formatted by a static call on
 * MoneyAmountRenderer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.elrefen.chat.data.message.BalanceChatMessage;
import com.elrefen.chat.data.message.RequestBalanceChatMessage;
import com.elrefen.chat.data.message.RequestBalanceRejectedChatMessage;
import com.elrefen.chat.data.message.SendBalanceChatMessage;

public final class BalanceTransferSummaryRenderer {
    public final Context context;
    private final MoneyAmountRenderer moneyAmountRenderer;
    private final ResourceWrapper resourceProvider;

    public BalanceTransferSummaryRenderer(Context context,
                                          MoneyAmountRenderer moneyAmountRenderer,
                                          ResourceWrapper resourceProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(moneyAmountRenderer, "moneyAmountRenderer");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.context = context;
        this.moneyAmountRenderer = moneyAmountRenderer;
        this.resourceProvider = resourceProvider;
    }

    public final String render(BalanceChatMessage balanceChatMessage) {
        StringBuilder textBuilder = new StringBuilder();
        // Every result starts with two spaces, so a message of none of the three checked types
        // yields just those two spaces.
        textBuilder.append("  ");
        String amountString;

        // An amount of 0 gets the generic balance wording in place of a formatted number; for
        // example, a request with amount 0 sent by the current user becomes two spaces plus the
        // you-request sentence filled with that wording.
        if (balanceChatMessage.getAmount() == 0) {
            String string = this.resourceProvider.getString(R.string.transfer_balance_balance);
            Intrinsics.checkExpressionValueIsNotNull(string, "resourceProvider.getStri\u2026transfer_balance_balance)");
            amountString = string;
        } else {
            int amount = balanceChatMessage.getAmount();
            String currency = balanceChatMessage.getCurrencyCode();
            Intrinsics.checkExpressionValueIsNotNull(currency, "message.currency");
            // A non-zero amount is formatted from the raw integer, the currency code and the
            // message's precision together.
            amountString =
                    MoneyAmountRenderer.renderWithSymbolFromParts(amount, currency,
                                                        balanceChatMessage.getPrecision());
        }

        // The three type checks are separate ifs rather than else-if, so each matching type
        // appends its own sentence; isFromMe chooses between the you and they variants.
        if (balanceChatMessage instanceof RequestBalanceChatMessage) {
            textBuilder.append(balanceChatMessage.isFromMe() ?
                                       this.resourceProvider.getString(R.string.transfer_balance_message_you_request, amountString) :
                                       this.resourceProvider.getString(R.string.transfer_balance_message_they_request, amountString));
        }

        if (balanceChatMessage instanceof SendBalanceChatMessage) {
            textBuilder.append(balanceChatMessage.isFromMe() ?
                                       this.resourceProvider.getString(R.string.transfer_balance_message_you_accept, amountString) :
                                       this.resourceProvider.getString(R.string.transfer_balance_message_they_accept, amountString));
        }

        // Rejection sentences take no format argument, so the amount computed above does not
        // appear in the text for this type.
        if (balanceChatMessage instanceof RequestBalanceRejectedChatMessage) {
            textBuilder.append(balanceChatMessage.isFromMe() ?
                                       this.resourceProvider.getString(R.string.transfer_balance_message_you_deny) :
                                       this.resourceProvider.getString(R.string.transfer_balance_message_they_deny));
        }

        String string = textBuilder.toString();
        Intrinsics.checkExpressionValueIsNotNull(string, "textBuilder.toString()");
        return string;
    }
}
