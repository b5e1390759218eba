/*
 * Holds the list of persisted model classes, covering conversations, messages, cloud contacts,
 * phones, signature mappings, settings and local contacts. The instance initializer fills it, so
 * each new instance has its own list of nine classes in this order.
 */
package unnamed;

import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.messenger.cloudcontacts.storage.domain.CloudContactDO;
import com.elrefen.messenger.cloudcontacts.storage.domain.PhoneDO;
import com.elrefen.messenger.cloudcontacts.storage.domain.SignatureToLuidDO;
import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.messenger.settings.data.database.domain.SettingOperationDO;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseModels {

  /**
   * A public, mutable list: callers can read it and also change it, and any change affects only
   * this instance.
   */
  public final List<Class<?>> modelClasses = new ArrayList<Class<?>>();
  {
    modelClasses.add(ConversationDO.class);
    modelClasses.add(MessageDO.class);
    modelClasses.add(CloudContactDO.class);
    modelClasses.add(PhoneDO.class);
    modelClasses.add(SignatureToLuidDO.class);
    modelClasses.add(SettingDO.class);
    modelClasses.add(SettingOperationDO.class);
    modelClasses.add(ContactDO.class);
    modelClasses.add(ContactPhoneDO.class);
  }
  
}
