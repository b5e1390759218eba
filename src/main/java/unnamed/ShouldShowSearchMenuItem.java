package unnamed;

import javax.inject.Inject;

/** Whether the conversations tab shows its search item: once the multiplan state is known. */
public class ShouldShowSearchMenuItem {
    private final GetMultiplanState getMultiplanState;

    @Inject
    public ShouldShowSearchMenuItem(GetMultiplanState getMultiplanState) {
        this.getMultiplanState = getMultiplanState;
    }

    public boolean invoke() {
        return IsNotUnknownMultiplanState.INSTANCE.invoke(getMultiplanState.getMultiplanState());
    }
}
