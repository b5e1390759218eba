package com.elrefen.core.view.emptycase;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyCaseViewTest {

    @Test
    public void inflatesItsLayoutAndShowsChecklistFromStringResources() {
        EmptyCaseView view = new EmptyCaseView(RuntimeEnvironment.getApplication());
        view.setTitle("Nothing here");
        view.setExplanation("");
        view.setChecklistItems(new int[] {R.string.cancel, R.string.share_document_title});

        assertEquals("Nothing here",
                ((TextView) view.findViewById(R.id.emptycase_title)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.emptycase_explanation).getVisibility());
        LinearLayout checklist = view.findViewById(R.id.emptycase_checklist_container);
        assertEquals(2, checklist.getChildCount());
        assertEquals("Share document",
                ((TextView) checklist.getChildAt(1).findViewById(R.id.checklist_item)).getText().toString());
    }
}
