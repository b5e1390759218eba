package com.elrefen.ui.feedback.tooltip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UiResources;

@RunWith(RobolectricTestRunner.class)
public class TooltipViewTest {
    @Test
    public void tooltipShowsOnlyTheTextsItIsGivenAndTheCloseButtonWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        View target = new View(activity);
        screen.addView(target);
        TooltipView tooltip = new TooltipView(activity);
        screen.addView(tooltip);

        tooltip.show(new TooltipData().setDescription("Switch between your lines here"), target);
        TextView title = tooltip.findViewById(UiResources.id.tooltip_title);
        TextView description = tooltip.findViewById(UiResources.id.tooltip_subtitle);
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Switch between your lines here", description.getText().toString());
        assertEquals(View.GONE, tooltip.findViewById(UiResources.id.close_button).getVisibility());

        TooltipData withClose = new TooltipData().setTitle("New").setDescription("Add a photo");
        withClose.closeButtonVisible = true;
        tooltip.show(withClose, target);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("New", title.getText().toString());
        assertEquals(View.VISIBLE, tooltip.findViewById(UiResources.id.close_button).getVisibility());
    }

    @Test
    public void aTooltipThatOnlyFadesInSitsBelowATargetWithNoRoomAbove() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        View target = new View(activity);
        FrameLayout.LayoutParams targetPlace = new FrameLayout.LayoutParams(200, 50);
        targetPlace.topMargin = 20;
        screen.addView(target, targetPlace);
        TooltipView tooltip = new TooltipView(activity);
        screen.addView(tooltip);
        activity.setContentView(screen);

        TooltipData fading = new TooltipData().setDescription("Switch between your lines here");
        fading.animationType = 0;
        tooltip.show(fading, target);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(70f, tooltip.getY(), 0f);
    }
}
