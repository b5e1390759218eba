package com.elrefen.messenger.voip.feature.dialer.ui.view;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AbstractSwipeBackBinding;

/** DialerActivity, as a dial action opens it through the app component: its swipe-back layout. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    @Test
    public void itShowsItsSwipeBackLayout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialerActivity.class).putExtra("number", "+541155550000")
                .putExtra("format", DialDisplayDialerFragment.PhoneFormat.RAW);
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class, intent).setup().get();

        AbstractSwipeBackBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding.swipeBackLayout);
    }
}
