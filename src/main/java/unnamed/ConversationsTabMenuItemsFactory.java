package unnamed;


import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/messenger/commshub/view/factory/ConversationsTabMenuItemsFactory;",
        "", "shouldShowSearchMenuItem", "Lcom/elrefen/messenger/commshub/view/ShouldShowSearchMenuItem;",
        "shouldShowNewChatMenuItem", "Lcom/elrefen/messenger/commshub/view/ShouldShowNewChatMenuItem;",
        "multiplanRouter", "Lcom/elrefen/messenger/multiplan/domain/MultiplanRouter;", "openSearchActionCommand",
        "Lcom/elrefen/messenger/conversations/recentsv2/action/OpenSearchActionCommand;",
        "(Lcom/elrefen/messenger/commshub/view/ShouldShowSearchMenuItem;Lcom/elrefen/messenger/commshub/view/ShouldShowNewChatMenuItem;Lcom/elrefen/messenger/multiplan/domain/MultiplanRouter;Lcom/elrefen/messenger/conversations/recentsv2/action/OpenSearchActionCommand;)V",
        "create", "", "Lcom/elrefen/messenger/conversations/conversationscreen/conversationmenu/ConversationMenuItem;",
        "Companion", "app_movistarARAllsdkRelease"})
public final class ConversationsTabMenuItemsFactory {
    @Deprecated
    public static final Companion Companion = new Companion();
    private static final int SEARCH_MENU_ITEM_ID = R.id.action_search;
    private final MultiplanRouter multiplanRouter;
    private final OpenSearchActionCommand openSearchActionCommand;
    private final ShouldShowNewChatMenuItem shouldShowNewChatMenuItem;
    private final ShouldShowSearchMenuItem shouldShowSearchMenuItem;

    public ConversationsTabMenuItemsFactory(ShouldShowSearchMenuItem shouldShowSearchMenuItem, ShouldShowNewChatMenuItem shouldShowNewChatMenuItem, MultiplanRouter multiplanRouter, OpenSearchActionCommand openSearchActionCommand) {
        this.shouldShowSearchMenuItem = shouldShowSearchMenuItem;
        this.shouldShowNewChatMenuItem = shouldShowNewChatMenuItem;
        this.multiplanRouter = multiplanRouter;
        this.openSearchActionCommand = openSearchActionCommand;
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0082\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/elrefen/messenger/commshub/view/factory/ConversationsTabMenuItemsFactory$Companion;",
            "", "()V", "NEW_CONVERSATION_MENU_ITEM_ID", "", "SEARCH_MENU_ITEM_ID", "app_movistarARAllsdkRelease"})
    static final class Companion {
        private Companion() {
        }
    }

    public final List<ConversationMenuItem> create() {
        List<ConversationMenuItem> arrayList = new ArrayList<>();
        if (this.shouldShowNewChatMenuItem.invoke()) {
            arrayList.add(new ConversationMenuItem(1, 2131821980, 2131231228, new ActionCommand() {
                @Override
                public final void execute() {
                    multiplanRouter.openNewConversation();
                }
            }, 2, true));
        }
        if (this.shouldShowSearchMenuItem.invoke()) {
            arrayList.add(new ConversationMenuItem(SEARCH_MENU_ITEM_ID, 2131821365, 2131231244, this.openSearchActionCommand, 2, true));
        }
        return arrayList;
    }
}
