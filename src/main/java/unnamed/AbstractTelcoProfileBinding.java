/*
 * Exposes the views of a profile screen and a bindable view model. The views are an app bar, a
 * coordinator, a pager of phones with its page indicator, a tab host, a dim background and a
 * shadow. It also holds three included sub-bindings: a toolbar and two phone photo views. Two
 * subclasses map different layouts onto these same fields, so a caller can use either one through
 * this type.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

public abstract class AbstractTelcoProfileBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    @Bindable
    protected TelcoProfileViewModel viewModel;
    public final MomentPhotoBinding phoneBinding;
    public final ViewPager phonesPager;
    public final MomentPhotoBinding phonesBinding;
    public final TitleContentBinding actionBarBinding;
    public final CircleIndicator phonesIndicator;
    public final AppBarLayout appBar;
    public final FrameLayout tabHost;
    public final RelativeLayout rootLayout;
    public final View dimBackground;
    public final View shadow;

    // constructor
    protected AbstractTelcoProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TitleContentBinding actionBarBinding, AppBarLayout appBar, RelativeLayout rootLayout, CoordinatorLayout coordinator, View dimBackground, MomentPhotoBinding phoneBinding, MomentPhotoBinding phonesBinding, ViewPager phonesPager, CircleIndicator phonesIndicator, View shadow, FrameLayout tabHost) {
        // The observed-field count is passed in rather than fixed, because the two subclasses
        // track different numbers of fields, 3 and 4.
        super(bindingComponent, root, localFieldCount);

        this.actionBarBinding = actionBarBinding;
        // Each included layout's binding is registered as contained so it is linked to this
        // parent; the three calls cover the toolbar and both photo bindings.
        setContainedBinding(this.actionBarBinding);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.shadow = shadow;
        this.phoneBinding = phoneBinding;
        setContainedBinding(this.phoneBinding);
        this.phonesBinding = phonesBinding;
        setContainedBinding(this.phonesBinding);
        this.phonesPager = phonesPager;
        this.phonesIndicator = phonesIndicator;
        this.dimBackground = dimBackground;
        this.tabHost = tabHost;
    }

    // abstract methods
    public abstract void setViewModel(TelcoProfileViewModel viewModel);
}
