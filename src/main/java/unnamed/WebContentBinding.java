/*
 * Abstract base for a screen binding that holds a WebView, title and subtitle texts, a close
 * button and an included toolbar binding; a subclass binds an OpenIdConnectViewModel through
 * setModel.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
    /**
     * Subclasses keep the current model here.
     */
    @Bindable
    protected OpenIdConnectViewModel model;
    public final ProgressToolbarBinding actionBar;
    public final ImageButton closeButton;
    public final TextView title;

    public final TextView subtitle;
    public final WebView webView;

    protected WebContentBinding(DataBindingComponent bindingComponent, View root,
                                TextView title, ImageButton closeButton,
                                TextView subtitle, ProgressToolbarBinding actionBar, WebView webview) {
        // The 7 is the number of local observable ids a subclass may register.
        super(bindingComponent, root, 7);
        this.title = title;
        this.closeButton = closeButton;
        this.subtitle = subtitle;
        this.actionBar = actionBar;
        // Registering the toolbar as a contained binding lets this binding pass its lifecycle
        // owner and rebinds on to it.
        setContainedBinding(this.actionBar);
        this.webView = webview;
    }

    public abstract void setModel(OpenIdConnectViewModel viewModel);
}
