/*
 * Dagger factory that builds a SaveInvoiceActionAdapter from providers of its three collaborators;
 * instances come only from create(), since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveInvoiceActionAdapterFactory implements Factory<SaveInvoiceActionAdapter> {
    private final Provider<SaveInvoiceActionCommandFactory> commandFactory;
    private final Provider<InvoiceDownloadPermissionFeedback> invoiceFeedback;
    private final Provider<SendUserEvent> sendUserEvent;

    private SaveInvoiceActionAdapterFactory(Provider<SaveInvoiceActionCommandFactory> provider, Provider<InvoiceDownloadPermissionFeedback> provider2, Provider<SendUserEvent> provider3) {
        this.commandFactory = provider;
        this.invoiceFeedback = provider2;
        this.sendUserEvent = provider3;
    }

    public static SaveInvoiceActionAdapterFactory create(Provider<SaveInvoiceActionCommandFactory> provider, Provider<InvoiceDownloadPermissionFeedback> provider2, Provider<SendUserEvent> provider3) {
        return new SaveInvoiceActionAdapterFactory(provider, provider2, provider3);
    }

    @Override
    public final SaveInvoiceActionAdapter get() {
        // Each call builds a new adapter and asks every provider once, in argument order command
        // factory, feedback, user-event sender; no adapter is cached here, so sharing depends on
        // the providers passed in.
        return new SaveInvoiceActionAdapter(this.commandFactory.get(), this.invoiceFeedback.get(), this.sendUserEvent.get());
    }
}
