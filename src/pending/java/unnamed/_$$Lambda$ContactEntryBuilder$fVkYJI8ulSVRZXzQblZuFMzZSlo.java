/*
 * A Function that stores nine captured values: a ContactEntryBuilder, three strings,
 * ContactDetails, a Jid, a Contact, a flag and a ContactRecord. On apply it hands them, together
 * with its argument, to a static ContactEntryBuilder method and returns that method's result.
 */
package unnamed;

import com.annimon.stream.function.Function;
import kotlin.jvm.internal.Lambda;

import com.elrefen.xmpp.data.Jid;

public final class _$$Lambda$ContactEntryBuilder$fVkYJI8ulSVRZXzQblZuFMzZSlo implements Function {
    private final ContactEntryBuilder f$0;
    private final String f$1;
    private final String f$2;
    private final String f$3;
    private final ContactDetails f$4;
    private final Jid f$5;
    private final Contact f$6;
    private final boolean f$7;
    private final ContactRecord f$8;

    public _$$Lambda$ContactEntryBuilder$fVkYJI8ulSVRZXzQblZuFMzZSlo(ContactEntryBuilder contactEntryBuilder, String str, String str2, String str3, ContactDetails contactDetails, Jid jid, Contact contact, boolean z, ContactRecord contactRecord) {
        this.f$0 = contactEntryBuilder;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
        this.f$4 = contactDetails;
        this.f$5 = jid;
        this.f$6 = contact;
        this.f$7 = z;
        this.f$8 = contactRecord;
    }

    public final Object apply(Object obj) {
        // The argument is cast to String, so a non-String value throws ClassCastException, while
        // null passes through. The captured values keep their constructor order, followed by the
        // argument.
        return ContactEntryBuilder._lambda$fVkYJI8ulSVRZXzQblZuFMzZSlo(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (String) obj);
    }
}
