/*
 * Holds the resource wrapper, close-activity command and money renderer, rejecting any null
 * argument at construction. The fields are final and package-private, so classes in this package
 * such as CloseActivityCommand read them directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCasesProvider {
    final ResourceWrapper resourceProvider;
    final CloseActivityActionCommand closeActivityActionCommand;
    final MoneyAmountRenderer amountRenderer;

    public EmptyCasesProvider(ResourceWrapper resourceProvider,
                              CloseActivityActionCommand closeActivityActionCommand,
                              MoneyAmountRenderer amountRenderer) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(closeActivityActionCommand, "closeActivityActionCommand");
        Intrinsics.checkParameterIsNotNull(amountRenderer, "amountRenderer");
        this.resourceProvider = resourceProvider;
        this.closeActivityActionCommand = closeActivityActionCommand;
        this.amountRenderer = amountRenderer;
    }
}
