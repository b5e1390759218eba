/*
 * Carries a room avatar as the escaped text of an avatar element in a custom namespace, for both
 * sending and receiving. toXML writes avatarData as element text, and AvatarProvider builds an
 * AvatarElement from the text the parser finds inside the element.
 */
package unnamed;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

public final class AvatarElement implements ExtensionElement {
    /**
     * Serialized as element text. The provider overwrites it with the parsed text, and it stays
     * empty when parsing fails.
     */
    public String avatarData = "";

    public AvatarElement(String str) {
        this.avatarData = str;
    }

    @Override
    public CharSequence toXML() {
        StringBuilder builder = new StringBuilder();
        builder.append("<").append(getElementName()).append(" xmlns=\"").append(getNamespace()).append("\" >");
        // avatarData is written as the element's text with XML markup characters escaped.
        builder.append(StringUtils.escapeForXML(this.avatarData));
        builder.append("</").append(getElementName()).append(">");
        return builder;
    }

    @Override
    public String getElementName() {
        return "avatar";
    }

    @Override
    public String getNamespace() {
        return "http://jabber.elrefen.com";
    }

    public static final class AvatarProvider extends ExtensionElementProvider {
        @Override
        public Element parse(XmlPullParser parser, int depth) {
            return parseAvatar(parser);
        }

        private static AvatarElement parseAvatar(XmlPullParser xmlParser) {
            AvatarElement avatarElement = new AvatarElement("");
            try {
                // nextText reads the text up to the element's end tag. Any exception is logged and
                // the element is still returned with empty data, so parseAvatar never returns
                // null.
                avatarElement.avatarData = xmlParser.nextText();
            } catch (Exception e) {
                LogFacade.error("Avatar.Provider", e.getMessage(), e);
            }
            return avatarElement;
        }
    }
}
