/*
 * Static helpers for Smack stanzas. They build ids from the time and random base-32 text, pull
 * typed extensions out by element name and namespace, map MUC affiliations onto ElrefenMUC's enum,
 * and run small string checks. The methods share no state.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.math.BigInteger;
import java.util.Random;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.packet.MUCUser;

public final class StanzaUtils {

    /**
     * Shape: the current millis, an underscore, then up to 8 base-32 characters.
     */
    public static String generateId() {
        return System.currentTimeMillis() + "_" + randomString(8);
    }

    /**
     * When the token is not longer than length it is returned whole, so the result can be shorter
     * than asked.
     */
    public static String randomString(int length) {
        String valueToTruncate = randomToken();
        if (length < valueToTruncate.length()) {
            return valueToTruncate.substring(0, length);
        }
        return valueToTruncate;
    }

    private static String randomToken() {
        // 130 random bits in base 32 give at most 26 digits, and fewer when the high bits happen
        // to be zero.
        return new BigInteger(130, new Random()).toString(32);
    }

    public static AvatarElement getAvatarExtension(Message message) {
        return (AvatarElement) message.getExtension("avatar", "http://jabber.elrefen.com");
    }

    public static MUCUser getMucUserExtension(Packet packet) {
        // A null packet and a packet without the muc#user x element both yield null.
        return packet != null ? (MUCUser) packet.getExtension("x", "http://jabber.org/protocol/muc#user") : null;
    }

    public static Optional<InfoElement> getInfoExtension(Packet packet) {
        // Callers get empty rather than null for a null packet or a missing info element.
        return packet != null ? Optional.ofNullable((InfoElement) packet.getExtension("info", "novum:group:info"))
                : Optional.empty();
    }

    public static OpenLevelElement getOpenLevelExtension(Message message) {
        return (OpenLevelElement) message.getExtension("open_level", "http://jabber.elrefen.com");
    }

    /**
     * A presence without the muc#user extension counts as affiliation none.
     */
    public static ElrefenMUC.Affiliation getMucAffiliation(Presence p) {
        return getMucUserExtension(p) != null ?
                toAffiliation(StanzaUtils.getMucUserExtension(p).getItem().getAffiliation())
                : ElrefenMUC.Affiliation.none;
    }

    /**
     * Only null and the empty string count; whitespace-only text does not.
     */
    public static boolean isEmptyString(String s) {
        return (s == null || s.equals(""));
    }

    public static Jid getMucJid(Presence p) {
        MUCUser mucUser = getMucUserExtension(p);
        // Null unless the extension, its item and the item's jid are all present.
        return (mucUser != null && mucUser.getItem() != null && mucUser.getItem().getJid() != null) ?
                new Jid(mucUser.getItem().getJid()) :
                null;
    }

    /**
     * Maps each Smack affiliation to the ElrefenMUC value of the same name; null, none and any
     * other value give none.
     */
    public static ElrefenMUC.Affiliation toAffiliation(MUCAffiliation muca) {
        if (muca == null) {
            return ElrefenMUC.Affiliation.none;
        }

        ElrefenMUC.Affiliation affiliation = null;
        switch (muca) {
            case owner:
                affiliation = ElrefenMUC.Affiliation.owner;
                break;
            case admin:
                affiliation = ElrefenMUC.Affiliation.admin;
                break;
            case member:
                affiliation = ElrefenMUC.Affiliation.member;
                break;
            case outcast:
                affiliation = ElrefenMUC.Affiliation.outcast;
                break;
            case none:
            default:
                affiliation = ElrefenMUC.Affiliation.none;
                break;
        }
        return affiliation;
    }

    /**
     * Calls toString on s, so s must not be null; every carriage return and line feed is removed,
     * e.g. a\r\nb becomes ab.
     */
    public static String stripNewlines(Object s) {
        String string = s.toString();
        return string.replace("\r", "").replace("\n", "");
    }

}
