/*
 * A Function that stores nine captured values: a ContactParticipantMapper, four strings,
 * ContactDetails, a Jid, a flag and a ContactEntry. On apply it passes them, along with its
 * argument, to a static ContactParticipantMapper method and returns whatever that method gives
 * back.
 */
package unnamed;

import com.annimon.stream.function.Function;
import kotlin.jvm.internal.Lambda;

import com.elrefen.xmpp.data.Jid;

public final class _$$Lambda$ContactParticipantMapper$nxp_HvWZL6D71MTV4Oa_6ozQGxY implements Function {
    private final ContactParticipantMapper f$0;
    private final String f$1;
    private final String f$2;
    private final String f$3;
    private final String f$4;
    private final ContactDetails f$5;
    private final Jid f$6;
    private final boolean f$7;
    private final ContactEntry f$8;

    public _$$Lambda$ContactParticipantMapper$nxp_HvWZL6D71MTV4Oa_6ozQGxY(ContactParticipantMapper contactParticipantMapper, String str, String str2, String str3, String str4, ContactDetails contactDetails, Jid jid, boolean z, ContactEntry contactEntry) {
        this.f$0 = contactParticipantMapper;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = str4;
        this.f$5 = contactDetails;
        this.f$6 = jid;
        this.f$7 = z;
        this.f$8 = contactEntry;
    }

    public final Object apply(Object obj) {
        // The argument is cast to String, so a non-String value throws ClassCastException, while
        // null passes through. The captured values keep their constructor order, with the argument
        // last.
        return ContactParticipantMapper._lambda$nxp_HvWZL6D71MTV4Oa_6ozQGxY(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (String) obj);
    }
}
