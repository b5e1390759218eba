package unnamed;

import javax.inject.Inject;

/** Where the multiplan screens send the user: a new conversation starts in the start flow. */
public class MultiplanRouter {
    private final OpenStartFlowCommand openStartFlowCommand;

    @Inject
    public MultiplanRouter(OpenStartFlowCommand openStartFlowCommand) {
        this.openStartFlowCommand = openStartFlowCommand;
    }

    public void openNewConversation() {
        openStartFlowCommand.execute();
    }
}
