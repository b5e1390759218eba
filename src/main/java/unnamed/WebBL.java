package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.elrefen.messenger.R;

/**
 * The web screen's logic around its page (missing; written from its callers with only what the page's
 * navigation bar message needs: UpdateNavigationBarMessageHandler. AppWebViewClient, ElrefenWebChromeClient and the
 * other callers stay pending).
 */
public final class WebBL {
    private final AppCompatActivity activity;

    public WebBL(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the page's wishes on the screen's action bar: its colour, whether it shows, whether the page runs under it
     * (translucent) and its title. A value the page leaves out (null) keeps the bar as it is.
     */
    public void updateNavigationBar(String color, Boolean isVisible, Boolean isTranslucent, String title) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            if (color != null) {
                bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
            }
            if (title != null) {
                bar.setTitle(title);
            }
            if (isVisible != null) {
                if (isVisible) {
                    bar.show();
                } else {
                    bar.hide();
                }
            }
        }
        View content = activity.findViewById(R.id.main_container);
        if (isTranslucent != null && content != null && content.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) content.getLayoutParams()).addRule(RelativeLayout.BELOW, isTranslucent ? 0 : R.id.action_bar);
            content.requestLayout();
        }
    }
}
