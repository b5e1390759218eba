package unnamed;

public final class TransferViewHolderFactory implements mdq<TransferViewHolder> {


    private final mlg<AuthorBinder> messageStatusBinder;

    private final mlg<AvatarBinder> avatarBinder;

    private final mlg<ConversationSelection> rowDecorator;

    private final mlg<MessageStateRenderer> stateFeedbackBinder;

    private final mlg<MoneyAmountRenderer> currencyFormatter;

    private final mlg<ResourceWrapper> stringResolver;

    private final mlg<RejectBalanceTransferActionCommand> rejectTransferActionProvider;

    private final mlg<AcceptBalanceTransferActionCommand> acceptTransferActionProvider;

    public TransferViewHolderFactory(
                                     mlg<AuthorBinder> messageStatusBinderProvider,
                                     mlg<AvatarBinder> avatarBinderProvider,
                                     mlg<ConversationSelection> rowDecoratorProvider,
                                     mlg<MessageStateRenderer> stateFeedbackBinderProvider,
                                     mlg<MoneyAmountRenderer> currencyFormatterProvider,
                                     mlg<ResourceWrapper> stringResolverProvider,
                                     mlg<RejectBalanceTransferActionCommand> rejectTransferActionProvider,
                                     mlg<AcceptBalanceTransferActionCommand> acceptTransferActionProvider) {
        this.messageStatusBinder = messageStatusBinderProvider;
        this.avatarBinder = avatarBinderProvider;
        this.rowDecorator = rowDecoratorProvider;
        this.stateFeedbackBinder = stateFeedbackBinderProvider;
        this.currencyFormatter = currencyFormatterProvider;
        this.stringResolver = stringResolverProvider;
        this.rejectTransferActionProvider = rejectTransferActionProvider;
        this.acceptTransferActionProvider = acceptTransferActionProvider;
    }

    @Override
    public final TransferViewHolder get() {
        return new TransferViewHolder(
                messageStatusBinder.get(),
                avatarBinder.get(),
                rowDecorator.get(),
                stateFeedbackBinder.get(),
                currencyFormatter.get(),
                stringResolver.get(),
                rejectTransferActionProvider.get(),
                acceptTransferActionProvider.get());
    }
}
