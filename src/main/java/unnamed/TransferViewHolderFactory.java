/*
 * Defers building a transfer bubble holder until get, resolving all eight Providers at that
 * moment. The results are passed by position, and the constructor parameters here appear in the
 * same order as the holder's. Each get also resolves new accept and reject commands from their
 * Providers. The holder keeps those commands for its lifetime and rewrites their recipient on
 * every click.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferViewHolderFactory implements Factory<TransferViewHolder> {


    private final Provider<AuthorBinder> messageStatusBinder;

    private final Provider<AvatarBinder> avatarBinder;

    /**
     * Supplies the object the holder receives as its selection argument and passes to its base
     * class.
     */
    private final Provider<ConversationSelection> rowDecorator;

    private final Provider<MessageStateRenderer> stateFeedbackBinder;

    private final Provider<MoneyAmountRenderer> currencyFormatter;

    private final Provider<ResourceWrapper> stringResolver;

    /**
     * The resolved command goes to the holder, which sets its recipient field before each execute.
     */
    private final Provider<RejectBalanceTransferActionCommand> rejectTransferActionProvider;

    private final Provider<AcceptBalanceTransferActionCommand> acceptTransferActionProvider;

    public TransferViewHolderFactory(
                                     Provider<AuthorBinder> messageStatusBinderProvider,
                                     Provider<AvatarBinder> avatarBinderProvider,
                                     Provider<ConversationSelection> rowDecoratorProvider,
                                     Provider<MessageStateRenderer> stateFeedbackBinderProvider,
                                     Provider<MoneyAmountRenderer> currencyFormatterProvider,
                                     Provider<ResourceWrapper> stringResolverProvider,
                                     Provider<RejectBalanceTransferActionCommand> rejectTransferActionProvider,
                                     Provider<AcceptBalanceTransferActionCommand> acceptTransferActionProvider) {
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
        // Argument order matches the holder constructor: status binder, avatar binder, selection,
        // state renderer, amount renderer, string resolver, reject command, accept command.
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
