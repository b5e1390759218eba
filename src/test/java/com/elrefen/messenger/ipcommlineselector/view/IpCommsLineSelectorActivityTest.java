package com.elrefen.messenger.ipcommlineselector.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TransferListBinding;

/** IpCommsLineSelectorActivity, as the app component builds it: bound to its view model. */
@RunWith(RobolectricTestRunner.class)
public class IpCommsLineSelectorActivityTest {
    @Test
    public void itShowsWhatItsViewModelShowsAndItsCloseButtonClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IpCommsLineSelectorActivity.class);
        IpCommsLineSelectorActivity activity = Robolectric.buildActivity(IpCommsLineSelectorActivity.class, intent).setup().get();
        TransferListBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        activity.viewModel.titleVisible.set(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        assertEquals(View.GONE, binding.itemList.getVisibility());

        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
