/*
 * Shows a swipeable series of slides and wires its buttons and page changes to NfePresenter, which
 * holds the slide data and the trackers. onCreate attaches this activity as the presenter's view
 * and starts the presenter's load task. showSlides, part of the NfeView contract, builds the
 * adapter and a page listener. The listener records whether the last slide is showing in
 * onLastSlide, a field it shares with the continue handler. That handler closes the screen on the
 * last slide and otherwise advances one page, and button taps and settled pages are reported to
 * the presenter's trackers.
 */
package com.elrefen.messenger.nfe.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.AnalyticsEvent;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.NfePresenter;
import unnamed.NfePresenter$1;
import unnamed.NfeSlides;
import unnamed.RuntimeMarker;
import unnamed.SlideDisplayData;
import unnamed.SlideItem;
import unnamed.SlidePageTransformer;
import unnamed.ScreenTransitionController;
import unnamed.SmartActionTracker;
import unnamed.TrackingLabel;

@TrackingLabel(label = "nfe")
@RuntimeMarker
public class NfeActivity extends BaseActivity implements NfePresenter.NfeView {

    /**
     * onCreate uses this right after super.onCreate, so it must already be set by then.
     */
    public NfePresenter presenter;
    /**
     * Told about the NFE screen on every resume, so returning to the activity reports the screen
     * again.
     */
    public ScreenTransitionController screenTracker;

    @BindView(R.id.nfe_bt_continue)
    protected Button bt_continue;

    @BindView(R.id.nfe_btn_close)
    protected ImageButton btn_close;

    @BindView(R.id.nfe_pager)
    protected ViewPager viewPager;

    @BindView(R.id.nfe_pager_indicator)
    protected CircleIndicator pagerIndicator;

    /**
     * True while the settled page is the adapter's last index. The page listener sets it and
     * onContinueClicked reads it to choose between closing and advancing.
     */
    private boolean onLastSlide = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493247);

        // The view must be attached before readTheTeaser, because the load callback is built from
        // presenter.view.
        presenter.view = this;
        readTheTeaser();

        bt_continue.setOnClickListener(this::onContinueClicked);
        btn_close.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onDestroy() {
        // Detaches this activity so the presenter no longer holds a reference to it after
        // destruction.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTracker.onScreenChanged(ScreenAnalyticsTracker.Screen.NFE);
    }

    @Override
    public final void showSlides(List<SlideDisplayData> slides) {
        viewPager.setPageTransformer(false, new SlidePageTransformer());
        // The adapter is given the fragment manager and the slide list, and its count fixes the
        // last index that the listener compares against.
        final NfeSlides.Adapter adapter = new NfeSlides.Adapter(getSupportFragmentManager(), slides);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener(adapter));

        // The indicator is attached only after setAdapter, so it finds the adapter already in
        // place.
        pagerIndicator.setViewPager(viewPager);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener(final NfeSlides.Adapter adapter) {
        return new ViewPager.OnPageChangeListener() {
            // Starts at -1 so the first settled page, including position 0, passes the change
            // check.
            int lastPosition = -1;
            // Computed once from the adapter: with 3 slides it is 2, and with none it is -1.
            int lastIndex = adapter.getCount() - 1;

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageScrolled(int position, float v, int positionOffsetPixels) {
                // react only once the scroll has settled on a page that differs from the previous one
                if (v == 0 && position != this.lastPosition) {
                    this.lastPosition = position;
                    // Example with 3 slides: settling on position 2 sets onLastSlide, shows
                    // finishButtonText and reports all slides seen. Settling back on position 1
                    // restores defaultButtonText.
                    onLastSlide = position == this.lastIndex;
                    NfePresenter presenter = NfeActivity.this.presenter;
                    int lastIndex = this.lastIndex;
                    String text = position == lastIndex ? presenter.nfe.finishButtonText : presenter.nfe.defaultButtonText;
                    presenter.view.setContinueButtonText(text);
                    if (position == lastIndex) {
                        // Fires again each time the last page is settled on anew, for example
                        // after swiping back and then forward again.
                        presenter.nfeTracker.trackAllSlidesSeen(presenter.nfe);
                    }
                    // The presenter's slide list is indexed apart from the adapter, so a position
                    // past its end only logs a warning instead of crashing. The button text update
                    // above still applies in that case.
                    try {
                        SlideItem slide = presenter.nfe.slides.get(position);
                        presenter.nfeTracker.trackSlideSeen(presenter.nfe, String.valueOf(slide.id), position);
                    } catch (IndexOutOfBoundsException e) {
                        Log.w("NfePresenter", "Error trying to get slide at position ".concat(String.valueOf(position)));
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
            }
        };
    }

    @Override
    public final void setContinueButtonText(String text) {
        bt_continue.setText(text);
    }

    @Override
    public final void goToNextSlide() {
        // Scrolls smoothly to the next page, and ViewPager clamps an index past the end to the
        // last page. The page listener then updates the button text once the scroll settles.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public final void showPagerIndicator() {
        pagerIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCloseButton() {
        btn_close.setVisibility(View.VISIBLE);
    }

    private void readTheTeaser() {
        NfePresenter presenter = this.presenter;
        // Starts the presenter's load task and passes it a callback that holds the presenter and
        // its current view.
        presenter.getNfe.start().then(new NfePresenter$1(presenter, presenter.view));
    }

    private void onContinueClicked(View view) {
        NfePresenter presenter = this.presenter;
        int currentItem = viewPager.getCurrentItem();
        boolean onLastSlide = this.onLastSlide;
        SmartActionTracker smartActionTracker = presenter.smartActionTracker;
        String trackingKey = presenter.getTrackingKey(currentItem);
        // The tap is tracked with the current page's key before any action, so it is recorded both
        // when advancing and when closing.
        smartActionTracker.analytics.track(new AnalyticsEvent("smart_action", "primary_button_tapped", trackingKey, null, 8));
        if (onLastSlide) {
            presenter.close();
            return;
        }
        presenter.view.goToNextSlide();
    }

    private void onCloseClicked(View view) {
        NfePresenter presenter = this.presenter;
        // The page index is read before close, so the tracking key refers to the page the user was
        // on.
        int currentItem = viewPager.getCurrentItem();
        presenter.close();
        SmartActionTracker smartActionTracker = presenter.smartActionTracker;
        String trackingKey = presenter.getTrackingKey(currentItem);
        smartActionTracker.analytics.track(new AnalyticsEvent("smart_action", "close_button_tapped", trackingKey, null, 8));
        // Reported in addition to the smart action event for the same close tap.
        presenter.nfeTracker.trackClosedByUser(presenter.nfe);
    }

    @Override
    public Callback<NfeActivity> createInjector(ActivityComponentFactory componentFactory) {
        // Returns the injection callback for this activity, built by the factory from a module
        // that wraps this activity.
        return componentFactory.nfeBuilder(new ActivityModule(this));
    }

    /**
     * Combines the injection callback for NfeActivity with NfeSlides.ParentComponent.
     */
    public interface NfeComponent extends Callback<NfeActivity>, NfeSlides.ParentComponent {

    }
}
