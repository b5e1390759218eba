package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * What the conversation screen needs to draw its banner cards: the inflater for their layouts,
 * the loader for a brand's logo, and the cards' listeners.
 */
public final class BannerBinder {
    public final LayoutInflater layoutInflater;
    public final ImageLoader imageLoader;

    public BannerBinder(LayoutInflater layoutInflater, ImageLoader imageLoader) {
        this.layoutInflater = layoutInflater;
        this.imageLoader = imageLoader;
    }

    /** Hides the banner's container; the next card shown fades it in again. */
    public static void hide(ViewGroup container) {
        container.setVisibility(View.GONE);
    }

    /** Dismisses the brand card: its callback runs and the card goes. */
    public static final class CloseClickListener implements View.OnClickListener {
        private final ConversationBannerCard.BrandCard card;

        public CloseClickListener(ConversationBannerCard.BrandCard card) {
            this.card = card;
        }

        @Override
        public void onClick(View view) {
            card.onDismiss.invoke();
            hide((ViewGroup) view.getParent().getParent());
        }
    }

    /** Opens the brand card's deep link after its callback runs. */
    public static final class DeepLinkClickListener implements View.OnClickListener {
        private final ConversationBannerCard.BrandCard card;

        public DeepLinkClickListener(ConversationBannerCard.BrandCard card) {
            this.card = card;
        }

        @Override
        public void onClick(View view) {
            card.onClick.invoke();
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, card.deepLink));
        }
    }

    public static final class AddContactClickListener implements View.OnClickListener {
        private final ConversationBannerCard.AddContact card;

        public AddContactClickListener(ConversationBannerCard.AddContact card) {
            this.card = card;
        }

        @Override
        public void onClick(View view) {
            card.action.invoke();
        }
    }

    /** Shows the container and fades the new card in once, just before it is first drawn. */
    public static final class FadeInPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        private final View banner;
        private final ViewTreeObserver observer;
        private final ViewGroup container;

        public FadeInPreDrawListener(View banner, ViewTreeObserver observer, ViewGroup container) {
            this.banner = banner;
            this.observer = observer;
            this.container = container;
        }

        @Override
        public boolean onPreDraw() {
            (observer.isAlive() ? observer : banner.getViewTreeObserver()).removeOnPreDrawListener(this);
            container.setVisibility(View.VISIBLE);
            container.setAlpha(0f);
            container.animate().alpha(1f);
            return true;
        }
    }
}
