package com.elrefen.messenger.verifyphone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

import java.util.Arrays;

import unnamed.CountryCodeModel;
import unnamed.CountryCodeBundles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The country code picker as the phone form opens it: it lists the countries handed to it, filters them by name or code, and answers with the one picked. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodePickerActivityTest {

    private static CountryCodePickerActivity picker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryCodePickerActivity.class)
                .putExtras(CountryCodeBundles.toBundle(Arrays.asList(new CountryCodeModel("Argentina", 54, false, true),
                        new CountryCodeModel("Spain", 34, false, false))));
        return Robolectric.buildActivity(CountryCodePickerActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCountriesAndAnswersWithThePickedCode() {
        CountryCodePickerActivity activity = picker();
        RecyclerView list = activity.findViewById(R.id.list);
        RecyclerView.ViewHolder spain = list.findViewHolderForAdapterPosition(1);

        assertEquals("Argentina", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.country_name)).getText());
        assertEquals("+34", ((TextView) spain.itemView.findViewById(R.id.country_code_label)).getText().toString());
        spain.itemView.performClick();

        ShadowActivity shown = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shown.getResultCode());
        assertEquals(34, shown.getResultIntent().getIntExtra("selected_country_code", -1));
    }

    @Test
    public void theSearchKeepsTheCountriesWhoseNameOrCodeStartsWithTheTermAndCollapsingShowsAllAgain() throws Exception {
        CountryCodePickerActivity activity = picker();
        RecyclerView list = activity.findViewById(R.id.list);
        CountryCodePickerActivity.CountryCodeSearchListener search = activity.new CountryCodeSearchListener();

        search.onSearchTermChanged("+3");
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && list.getAdapter().getItemCount() != 1; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(new CountryCodeModel("Spain", 34, false, false)), activity.viewModel.filteredCountries.get());

        search.onSearchCollapsed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
