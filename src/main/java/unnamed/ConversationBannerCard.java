package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A card shown above the conversation: a brand's engagement card, or the offer to add the other
 * person to the contacts.
 */
public abstract class ConversationBannerCard {

    private ConversationBannerCard() {}

    public static final class BrandCard extends ConversationBannerCard {
        public final String title;
        public final String subtitle;
        public final String buttonText;
        public final Uri deepLink;
        public final Uri logoUrl;
        public final Function0<Unit> onClick;
        public final Function0<Unit> onDismiss;

        public BrandCard(String title, String subtitle, String buttonText, Uri deepLink, Uri logoUrl,
                Function0<Unit> onClick, Function0<Unit> onDismiss) {
            this.title = title;
            this.subtitle = subtitle;
            this.buttonText = buttonText;
            this.deepLink = deepLink;
            this.logoUrl = logoUrl;
            this.onClick = onClick;
            this.onDismiss = onDismiss;
        }
    }

    public static final class AddContact extends ConversationBannerCard {
        public final String title;
        public final Function0<Unit> action;

        public AddContact(String title, Function0<Unit> action) {
            this.title = title;
            this.action = action;
        }
    }
}
