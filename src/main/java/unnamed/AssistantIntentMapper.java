/*
 * Maps an intent result to an AssistantIntent. The only name recognised, compared after
 * lower-casing, is "handovertosupportagent". It yields a handover carrying every value of every
 * entity map, flattened into one list. Null input or any other name gives null.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.assistant.data.model.AssistantIntentHandover;

public final class AssistantIntentMapper extends AbstractMapper<IntentResult, AssistantIntent> {

    @Override
    public final AssistantIntent map(final IntentResult intentResponse) {
        return mapIntent(intentResponse);
    }

    AssistantIntentMapper() { }

    public static AssistantIntent mapIntent(IntentResult intentResponse) {
        if(intentResponse == null) {
            return null;
        }

        switch (intentResponse.name.toLowerCase()) {
            case "handovertosupportagent":
                    // For example, entities [{a:x}, {b:y}] become [x, y], in each map's iteration
                    // order.
                    return new AssistantIntentHandover(Stream.of(intentResponse.entities)
                            .flatMap(map -> Stream.of(map.values()))
                            .collect(Collectors.toList()));
        }

        return null;
    }
}
