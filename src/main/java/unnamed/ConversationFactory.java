/*
 * Builds Conversation instances, choosing the concrete subclass from the text prefix of the
 * conversation id. The public create overloads wrap their inputs in a ConversationDraft.
 * createFromDraft derives a missing id from the jid or the customer-care info, and
 * createConversation then dispatches on the prefix and applies the draft's inactive flag. Every
 * conversation built receives the resolver and clock, and only group conversations receive the job
 * listener.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.data.CouldNotCreateConversationException;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.xmpp.data.Jid;

import lombok.SneakyThrows;

/**
 * Builds conversation class instances.
 *
 * @see Conversation
 */
public final class ConversationFactory {

    private final NameResolver nameResolver;
    private final Clock timeProvider;

    private final JobEventListener jobEventListener;

    public ConversationFactory(NameResolver nameResolver, Clock timeProvider, JobEventListener jobEventListener) {
        this.nameResolver = nameResolver;
        this.timeProvider = timeProvider;
        this.jobEventListener = jobEventListener;
    }

    /**
     * Creates a conversation for the given id and participant.
     */
    public final Conversation create(ConversationId conversationId, Jid jidParticipant) {
        // The draft carries only the jid, so no title is set. A null id makes createConversation
        // derive one through the avatar overload.
        return createConversation(conversationId, new ConversationDraft(jidParticipant));
    }

    public final Conversation create(CustomerCareInfo avatar, Jid jidParticipant) {
        ConversationDraft draft = new ConversationDraft(jidParticipant);
        draft.avatar = avatar;
        // An IllegalArgumentException from createFromDraft propagates unwrapped here, unlike in
        // the draft overload.
        return createFromDraft(draft);
    }

    /**
     * @param conversationId The draft for the attempted conversation
     * @throws CouldNotCreateConversationException On error
     */
    @SneakyThrows
    public final Conversation create(final ConversationDraft conversationId) {
        // Only this overload turns IllegalArgumentException, including the rewrapped invalid-id
        // failure, into CouldNotCreateConversationException; @SneakyThrows lets that exception
        // leave without a throws clause.
        try {
            return createFromDraft(conversationId);
        } catch (final IllegalArgumentException e) {
            throw new CouldNotCreateConversationException(e);
        }
    }

    // MARK: Create internal

    private Conversation createFromDraft(ConversationDraft data) {
        Jid jid = data.jid;
        CustomerCareInfo avatar = data.avatar;

        // Rejected before any id lookup, since every derivation path below reads the jid.
        if (jid == null) {
            throw new IllegalArgumentException("At least one participant must be provided.");
        }
        ConversationId conversationId = data.conversationId;
        // An explicit draft id wins. Otherwise a customer-care jid with avatar info takes
        // avatar.conversationId, an alphanumeric jid takes ConversationId.ofSpecial of its name,
        // and any other jid takes ConversationId.fromJid.
        if (conversationId == null) {
            try {
                if (jid.isCcare() && avatar != null) {
                    conversationId = avatar.conversationId;
                } else {
                    if (jid.isAlphanumeric()) {
                        conversationId = ConversationId.ofSpecial(data.jid.getName());
                    } else {
                        conversationId = ConversationId.fromJid(jid);
                    }
                }
            } catch (final InvalidConversationIdException e) {
                // Rethrown as IllegalArgumentException so the draft overload reports it as
                // CouldNotCreateConversationException.
                throw new IllegalArgumentException("Cannot create conversation for jid " + jid, e);
            }
        }
        return createConversation(conversationId, data);
    }

    private Conversation createConversation(final ConversationId conversationId, final ConversationDraft data) {
        Conversation conversation;
        Jid jidParticipant = data.jid;
        // A null id arrives here only from the id-and-jid overload. It recurses so that
        // createFromDraft derives the id, then clears the counterpart of an individual result.
        if (conversationId == null && jidParticipant != null) {
            conversation = create(data.avatar, jidParticipant);
            if (conversation instanceof IndividualConversation) {
                ((IndividualConversation) conversation).counterpart = null;
            }
        } else if (conversationId != null) {
            // The order of tests matters: 1_ gives a group (titled from the draft if a title
            // exists), 7_ gives customer care, 9_ gives telco, and the rest go to
            // createIndividual, which may still reject them.
            if (conversationId.toString().startsWith("1_")) {
                conversation = new GroupConversation(conversationId, jidParticipant, nameResolver, timeProvider, jobEventListener);
                if (data.title != null) {
                    conversation.setTitle(data.title);
                }
            } else if (conversationId.toString().startsWith("7_")) {
                conversation = createCustomerCare(conversationId, jidParticipant, data.avatar);
            } else if (isTelcoId(conversationId)) {
                conversation = createTelcoFromDraft(conversationId, data);
            } else {
                conversation = createIndividual(conversationId, jidParticipant, null);
            }
        } else {
            throw new IllegalArgumentException("No data provided");
        }

        // Set after every branch, so each kind of conversation gets the draft's inactive flag.
        conversation.setInactive(data.inactive);
        return conversation;
    }

    private CustomerCareConversation createCustomerCare(final ConversationId conversationId,
            final Jid jidParticipant,
            final CustomerCareInfo avatar) {
        final CustomerCareConversation conversation = new CustomerCareConversation(conversationId, jidParticipant, nameResolver, timeProvider);
        // Without avatar info, the constructor's avatar stays. Otherwise it is replaced by one
        // rendered from avatarUrl.
        if (avatar != null) {
            conversation.resetAvatar(ChatAvatar.create(new CustomerCareAvatarRenderInfo(
                    avatar.avatarUrl)));
        }
        return conversation;
    }

    private IndividualConversation createIndividual(final ConversationId conversationId,
            final Jid jidParticipant,
            final Counterpart counterpart) {
        IndividualConversation conversation;
        // 6_ ids split on isHidden into ServiceConversation or AlphanumericConversation. 0_ gives
        // IndividualConversation and 9_ gives telco. Any other prefix, e.g. 5_x, throws.
        if (isServiceId(conversationId)) {
            if (conversationId.isHidden()) {
                conversation = new ServiceConversation(conversationId, jidParticipant, nameResolver, timeProvider);
            } else {
                conversation = new AlphanumericConversation(conversationId, jidParticipant, nameResolver, timeProvider);
                conversation.counterpart = null;
            }
        } else if (isIndividualId(conversationId)) {
            conversation = new IndividualConversation(conversationId, jidParticipant, nameResolver, timeProvider);
            conversation.counterpart = null;
        } else if (isTelcoId(conversationId)) {
            conversation = createTelco(conversationId, jidParticipant, null);
        } else {
            throw new IllegalArgumentException("Invalid conversation Id provided " + conversationId);
        }
        return conversation;
    }

    private IndividualConversation createTelco(final ConversationId conversationId,
            final Jid jidParticipant,
            final Counterpart counterpart) {
        IndividualConversation conversation = new TelcoConversation(conversationId, jidParticipant, nameResolver, timeProvider);
        // A non-null counterpart supplies the title from fullName and is stored. With null, both
        // keep their constructor values.
        if (counterpart != null) {
            conversation.setTitle(counterpart.fullName);
            conversation.counterpart = counterpart;
        }
        return conversation;
    }

    private Conversation createTelcoFromDraft(ConversationId conversationId, ConversationDraft draft) {
        final TelcoConversation telcoConversation = new TelcoConversation(conversationId, draft.jid, nameResolver, timeProvider);
        // Copied to the field only when present, so a null title keeps the constructor's value.
        if (draft.title != null) {
            telcoConversation.title = draft.title;
        }
        return telcoConversation;
    }

    // MARK: Helpers

    private static boolean isTelcoId(ConversationId conversationId) {
        // The prefix helpers test ConversationId.toString(), so they rely on that string beginning
        // with the type digit and an underscore.
        return conversationId.toString().startsWith("9_");
    }

    private static boolean isServiceId(ConversationId conversationId) {
        return conversationId.toString().startsWith("6_");
    }

    private static boolean isIndividualId(ConversationId conversationId) {
        return conversationId.toString().startsWith("0_");
    }

}
