package unnamed;


import com.elrefen.messenger.contactpicker.domain.ContactSelection;
import com.elrefen.messenger.contactpicker.view.ContactPickerModel;

import java.util.Set;

@Metadata(mv = {1, 1, 13}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\"\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0010\u001a\u00020\u0011J\u0014\u0010\u0012\u001a\u00020\u00002\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bJ\u000e\u0010\u0013\u001a\u00020\u00002\u0006\u0010\u0014\u001a\u00020\u000fJ\u0006\u0010\n\u001a\u00020\0J\u000e\u0010\u0015\u001a\u00020\u00002\u0006\u0010\f\u001a\u00020\rJ\u000e\u0010\u0016\u001a\u00020\u00002\u0006\u0010\u0005\u001a\u00020\u0006R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/elrefen/messenger/contactpicker/view/ContactPickerModelBuilder;",
        "", "userInfo", "Lcom/elrefen/messenger/session/UserInfo;", "(Lcom/elrefen/messenger/session/UserInfo;)V",
        "contactSelection", "Lcom/elrefen/messenger/contactpicker/domain/ContactSelection;", "excludedIds", "", "",
        "includeMySelf", "", "maxContactsSelection", "", "mode",
        "Lcom/elrefen/messenger/contactpicker/view/ContactPickerModel$ConnectionAlertMode;", "build",
        "Lcom/elrefen/messenger/contactpicker/view/ContactPickerModel;", "excludeIds", "inMode", "connectionAlertMode",
        "maxContactSelection", "withContactSelection", "app_sampleRelease"})
public final class ContactPickerModelBuilder {
    private boolean includeMySelf;
    private final AppPreferences userInfo;
    private ContactSelection contactSelection;
    public int maxContactsSelection;
    public Set<String> excludedIds;
    public ContactPickerModel.ConnectionAlertMode connectionAlertMode;

    public ContactPickerModelBuilder(AppPreferences userInfo) {
        this.userInfo = userInfo;
        this.contactSelection = new ContactSelection();
        this.maxContactsSelection = Integer.MAX_VALUE;
        this.excludedIds = (Set) kotlin.collections.EmptySet.INSTANCE;
        this.connectionAlertMode = ContactPickerModel.ConnectionAlertMode.OFF;
    }

    public final ContactPickerModel build() {
        String userId = (String) this.userInfo.getCurrentUser().map(UserIdMapper.INSTANCE)
                .orElse("");
        if (!this.includeMySelf) {
            if ((userId.length() == 0 ? 1 : 0) == 0) {
                this.excludedIds = kotlin.collections.SetsKt.plus(this.excludedIds, userId);
            }
        }
        return new ContactPickerModel(this.contactSelection, this.maxContactsSelection, this.excludedIds, this.connectionAlertMode);
    }
}
