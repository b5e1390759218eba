package com.elrefen.messenger.ipcommlineselector.view;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import appserver.AppServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionButtonBinding;
import unnamed.TransferListBinding;

/** IpCommsLineSelectorActivity, as the app component builds it: bound to its view model, which loads the candidate lines. */
@RunWith(RobolectricTestRunner.class)
public class IpCommsLineSelectorActivityTest {

    /** Opens the screen and waits until both of the account's lines (its own number and the one the test adds) show. */
    private static IpCommsLineSelectorActivity loaded(MessengerApplication app) throws InterruptedException {
        IpCommsLineSelectorActivity activity = Robolectric.buildActivity(IpCommsLineSelectorActivity.class,
                new Intent(app, IpCommsLineSelectorActivity.class)).setup().get();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (!activity.viewModel.itemListVisible.get() || lineRows(binding(activity).itemList).size() < 2); ) {
            Thread.sleep(50);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return activity;
    }

    private static TransferListBinding binding(IpCommsLineSelectorActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The list's line rows: each a radio button titled with its line. */
    private static List<RadioButton> lineRows(RecyclerView list) {
        List<RadioButton> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RadioButton) {
                rows.add((RadioButton) list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The account's lines, as the server lists them, come in as candidates: the title and the list show, the progress goes. */
    @Test
    public void itLoadsTheAccountsLinesAndItsCloseButtonClosesIt() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550070");
            server.lines.addLine("5491155550070", "34600000070");
            IpCommsLineSelectorActivity activity = loaded(app);
            TransferListBinding binding = binding(activity);

            List<String> lines = lineRows(binding.itemList).stream().map(row -> row.getText().toString())
                    .collect(Collectors.toList());
            assertEquals(Arrays.asList("5491155550070", "34600000070"), lines);
            assertEquals(View.VISIBLE, binding.titleView.getVisibility());
            assertEquals("Choose your line", binding.titleView.getText().toString());
            assertEquals("Pick the line that this app uses for chats and calls.",
                    ((TextView) activity.findViewById(R.id.line_selector_description)).getText().toString());
            assertEquals(View.VISIBLE, binding.itemList.getVisibility());
            assertEquals(View.GONE, binding.subtitleView.getVisibility());

            assertFalse(activity.isFinishing());
            binding.closeButton.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /** The footer's button sends no line until one is picked (its label asks for one); then it sends the line picked. */
    @Test
    public void thePickedLineIsSentAsTheAccountsCommsLine() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550071");
            server.lines.addLine("5491155550071", "34600000071");
            RecyclerView list = binding(loaded(app)).itemList;
            ActionButtonBinding footer = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));

            assertEquals(View.GONE, footer.lineLabel.getVisibility());
            Button confirm = list.findViewById(R.id.ipcomms_line_selector_confirm);
            assertEquals("Choose line", confirm.getText().toString());
            confirm.performClick();
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            assertEquals(View.VISIBLE, footer.lineLabel.getVisibility());

            lineRows(list).get(1).performClick();
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            List<RadioButton> rows = lineRows(list);
            assertFalse(rows.get(0).isChecked());
            assertTrue(rows.get(1).isChecked());
            footer = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));
            footer.confirmButton.performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && server.lines.commsLine("5491155550071") == null; ) {
                Thread.sleep(50);
                ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
            }
            assertEquals("34600000071", server.lines.commsLine("5491155550071"));
        }
    }
}
