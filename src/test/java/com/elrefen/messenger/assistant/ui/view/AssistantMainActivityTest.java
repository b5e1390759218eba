package com.elrefen.messenger.assistant.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AssistantThinkingFragment;
import unnamed.AssistantTypingFragment;
import unnamed.AssistantWelcomeFragment;

/** The assistant's conversation of cards, as the app component builds it: the welcome, typing, then thinking over the written request. */
@RunWith(RobolectricTestRunner.class)
public class AssistantMainActivityTest {
    @Test
    public void opensOnTheWelcomeTypesAndThinksOverTheRequest() {
        Intent intent = AssistantMainActivity.getLaunchIntent(RuntimeEnvironment.getApplication());
        AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof AssistantWelcomeFragment);
        TextView title = shown.getView().findViewById(R.id.discoverability_title_textview);
        assertTrue(title.getText().toString().endsWith("how can I help you?"));

        activity.findViewById(R.id.assistant_main_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AssistantTypingFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        activity.onTextWritten("balance");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment thinking = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(thinking instanceof AssistantThinkingFragment);
        assertTrue(((TextView) thinking.getView().findViewById(R.id.textViewRequest)).getText().toString().contains("balance"));
    }
}
