package com.elrefen.messenger.telcoprofile;

import android.content.Context;

import com.elrefen.messenger.telcoprofile.domain.TelcoProfileId;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import unnamed.ConversationParticipant;
import unnamed.OpenTelcoProfileAction;
import unnamed.TelcoProfileIdFactory;
import unnamed.TelcoProfileStatisticsClient;

/**
 * Makes the command that opens a contact's or user's telco profile, tracking where it was opened
 * from (the origin).
 */
public class OpenTelcoProfileActionProvider {

    /** Where a telco profile is opened from. */
    public enum Origin { AVATAR, CHAT, CONTACT_LIST, WIDGET, ELREFEN_INTERNAL }

    private final TelcoProfileIdFactory profileIdFactory;
    public final TelcoProfileStatisticsClient originActions;

    public OpenTelcoProfileActionProvider(TelcoProfileIdFactory profileIdFactory, TelcoProfileStatisticsClient originActions) {
        this.profileIdFactory = profileIdFactory;
        this.originActions = originActions;
    }

    /** The profile of the contact when it has an id of its own, else of its user. */
    public ActionCommand createAction(Context context, Origin origin, ConversationParticipant contact) {
        TelcoProfileId profileId = contact.hasId()
                ? TelcoProfileId.ofContactId(contact.getId())
                : TelcoProfileIdFactory.forUserId(contact.getUserId());
        return new OpenTelcoProfileAction(context, originActions, origin, profileId);
    }

    /** The profile of the user with that id. */
    public ActionCommand create(Context context, Origin origin, String userId) {
        return new OpenTelcoProfileAction(context, originActions, origin, TelcoProfileIdFactory.forUserId(userId));
    }
}
