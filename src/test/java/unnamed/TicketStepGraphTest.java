package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The progress bar's total of a ticket creation step: the longest chain of steps that starts at it. */
public class TicketStepGraphTest {

    @Test
    public void countsTheLongestBranchAndStopsAtMissingOrFinalSteps() {
        Map<String, TicketCreationStepData> steps = new HashMap<>();
        steps.put("phone", new TicketCreationPhoneNumberStepData("Phone", "", "phone", "text", null));
        steps.put("text", new TicketCreationLongTextStepData("Describe", "", "text", 20, 500, null, null));
        steps.put("topic", new TicketCreationOptionsStepData("Topic", "topic", Arrays.asList(
                new TicketCreationOptionData("short", "Short", null, "s", "text", null),
                new TicketCreationOptionData("long", "Long", null, "l", "phone", null),
                new TicketCreationOptionData("gone", "Gone", null, "g", "no-such-step", null))));

        assertEquals(3, StepGraphKt.getMaximumNumberOfSteps(steps.get("topic"), steps));
        assertEquals(2, StepGraphKt.getMaximumNumberOfSteps(steps.get("phone"), steps));
        assertEquals(1, StepGraphKt.getMaximumNumberOfSteps(new TicketCreationUnknownStepData(), steps));
    }
}
