package unnamed;

import javax.inject.Inject;

/** Whether the conversations tab shows its new chat item: once the multiplan state is known. */
public class ShouldShowNewChatMenuItem {
    private final GetMultiplanState getMultiplanState;

    @Inject
    public ShouldShowNewChatMenuItem(GetMultiplanState getMultiplanState) {
        this.getMultiplanState = getMultiplanState;
    }

    public boolean invoke() {
        return IsNotUnknownMultiplanState.INSTANCE.invoke(getMultiplanState.getMultiplanState());
    }
}
