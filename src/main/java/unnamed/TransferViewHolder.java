/*
 * Renders a balance-transfer bubble with the payer's description, the formatted amount, a
 * timestamp and, for outgoing transfers, accept and reject buttons. bind requires the message
 * content to be a PaymentContent, because the cast fails otherwise. It rebuilds every field on
 * each call and always uses the same pair of margins. The buttons send the participant's main
 * phone number, stripped of non-dialable characters, to the shared accept or reject command by
 * setting its recipient and then executing it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.MessageBottomContent;

public class TransferViewHolder extends BaseBubbleRenderer {

    private final AuthorBinder messageStatusBinder;

    private final AvatarBinder avatarBinder;

    private final MoneyAmountRenderer currencyFormatter;

    private final ResourceWrapper stringResolver;

    /**
     * One command instance per holder. Each click overwrites its recipient before executing it.
     */
    private final RejectBalanceTransferActionCommand rejectTransferAction;

    private final AcceptBalanceTransferActionCommand acceptTransferAction;

    private ConstraintLayout messageLayout;

    private ImageView avatarView;

    private TextView authorView;

    private TextView timestampView;

    private TextView amountView;

    private TextView description;

    private ViewGroup optionsLayout;

    private Button acceptButton;

    private Button rejectButton;

    TransferViewHolder(
            AuthorBinder messageStatusBinder,
            AvatarBinder avatarBinder,
            ConversationSelection selection,
            MessageStateRenderer stateRenderer,
            MoneyAmountRenderer currencyFormatter,
            ResourceWrapper stringResolver,
            RejectBalanceTransferActionCommand rejectTransferAction,
            AcceptBalanceTransferActionCommand acceptTransferAction) {
        super(selection, stateRenderer);
        this.messageStatusBinder = messageStatusBinder;
        this.avatarBinder = avatarBinder;
        this.currencyFormatter = currencyFormatter;
        this.stringResolver = stringResolver;
        this.rejectTransferAction = rejectTransferAction;
        this.acceptTransferAction = acceptTransferAction;
    }

    @Override
    public final void findViews(View parentView) {
        this.avatarView = parentView.findViewById(R.id.iv_avatar);
        this.authorView = parentView.findViewById(R.id.author);
        this.messageLayout = parentView.findViewById(R.id.conversation_message_view);
        this.timestampView = parentView.findViewById(R.id.conversation_transfer_message_timestamp);
        this.amountView = parentView.findViewById(R.id.conversation_transfer_message_amount);
        this.description = parentView.findViewById(R.id.conversation_transfer_message_description);
        this.optionsLayout = parentView.findViewById(R.id.options);
        this.acceptButton = parentView.findViewById(R.id.accept);
        this.rejectButton = parentView.findViewById(R.id.reject);
    }

    @Override
    protected final Optional<View> findClickTarget() {
        return Optional.empty();
    }

    @Override
    public final void bind() {
        super.bind();
        final Optional<OptionalAvatarResult> optionalAvatarResult = message.source;
        avatarBinder.bindAvatar(optionalAvatarResult, rootView, avatarView, authorView);
        // Cast precondition: the content must be a PaymentContent, or a ClassCastException is
        // thrown here.
        final PaymentContent content = (PaymentContent) message.content;
        final MessageBottomContent bottomContent = content.bottomContent;
        // Cleared first, so a transfer with no primary participant shows an empty description
        // instead of text from an earlier bind.
        description.setText("");
        content.primary.ifPresent(contactWithDetails -> this.showDescription(contactWithDetails));
        timestampView.setText(bottomContent.timestamp);
        int amount = content.amount;
        String currency = content.mediaId;
        // The DTO is built from the amount, mediaId as the currency and sortOrder, converted to a
        // double, and then formatted by the static renderer.
        String str = MoneyAmountRenderer.render(MoneyAmountToNumberMapper.toDouble(new MoneyAmountDTO(
                amount,
                currency,
                content.sortOrder)));
        amountView.setText(
                str
        );
        // Visibility depends on the payment content's own isOutgoing flag, not on
        // message.isOutgoing().
        if (((PaymentContent) message.content).isOutgoing) {
            optionsLayout.setVisibility(View.VISIBLE);
            // Listeners are dropped before any are added again. The buttons stay visible but do
            // nothing unless the primary participant has a main phone.
            acceptButton.setOnClickListener(null);
            rejectButton.setOnClickListener(null);
            ((PaymentContent) message.content).primary.ifPresent(contactWithDetails -> this.bindButtons(contactWithDetails));
        } else {
            optionsLayout.setVisibility(View.GONE);
        }

        AuthorBinder.applyDirection(rootView, message.direction);
        // Horizontal margins of the message bubble
        int messageMenuEndMargin =
                messageLayout
                        .getResources()
                        .getDimensionPixelSize(2131165357);
        // Unlike the support bubble, both margins come from fixed dimensions whatever the
        // direction.
        int messageMenuStartMargin =
                messageLayout
                        .getResources()
                        .getDimensionPixelSize(2131165356);
        // Clones the current constraints so that only the border_bg margins change, setting both
        // LEFT/START and RIGHT/END.
        ConstraintSet messageConstraints = new ConstraintSet();
        messageConstraints.clone(messageLayout);
        messageConstraints.setMargin(R.id.border_bg, ConstraintSet.LEFT, messageMenuStartMargin);
        messageConstraints.setMargin(R.id.border_bg, ConstraintSet.START, messageMenuStartMargin);
        messageConstraints.setMargin(R.id.border_bg, ConstraintSet.RIGHT, messageMenuEndMargin);
        messageConstraints.setMargin(R.id.border_bg, ConstraintSet.END, messageMenuEndMargin);
        messageConstraints.applyTo(messageLayout);
    }

    private void showDescription(ConversationParticipant contactWithDetails) {
        // Formats a string resource with the participant's name as its argument.
        this.description.setText(this.stringResolver.getString(2131822120, contactWithDetails.getName()));
    }

    private void bindButtons(ConversationParticipant contactWithDetails){
        // The buttons get listeners only when a main phone is present.
        contactWithDetails.getMainPhone().ifPresent(contactDetails -> this.setupButtons(contactDetails));
    }

    private void setupButtons(ContactDetails contactDetails) {
        this.acceptButton.setOnClickListener((view) -> {
            this.onAcceptClicked(contactDetails, view);
        });
        this.rejectButton.setOnClickListener((view) -> {
            this.onRejectClicked(contactDetails, view);
        });
        return;
    }

    private void onAcceptClicked(ContactDetails contactDetails, View view) {
        AcceptBalanceTransferActionCommand acceptCommand = this.acceptTransferAction;
        // The number is stripped of non-dialable characters before it becomes the shared command's
        // recipient, so the last click decides the recipient for that execute.
        String sanitizedNumber = PhoneNumberSanitizer.stripNonDialable(contactDetails.rawNumber);
        acceptCommand.recipient = sanitizedNumber;
        acceptCommand.execute();
    }

    private void onRejectClicked(ContactDetails contactDetails, View view) {
        RejectBalanceTransferActionCommand rejectCommand = this.rejectTransferAction;
        // Same flow as accept, on the reject command's own recipient field.
        String sanitizedNumber = PhoneNumberSanitizer.stripNonDialable(contactDetails.rawNumber);
        rejectCommand.recipient = sanitizedNumber;
        rejectCommand.execute();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493001, parent, false);
    }
}
