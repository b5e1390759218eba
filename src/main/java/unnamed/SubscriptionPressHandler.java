package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A press on a phone line of the account widget settings: selects that line and saves it.
 */
public final class SubscriptionPressHandler implements Function1<PhoneLineSubscriptionItemViewModel, Unit> {
    private final AccountWidgetSettingsViewModel viewModel;

    public SubscriptionPressHandler(AccountWidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(PhoneLineSubscriptionItemViewModel item) {
        AccountWidgetSettingsViewModel.onSubscriptionPressed(viewModel, item);
        return Unit.INSTANCE;
    }
}
