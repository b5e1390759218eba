/*
 * Chooses a response for a batch of activities and never throws. map rejects an empty list, and
 * any exception raised while mapping is logged and becomes a left AssistantServerError.
 * mapActivities keeps the activities that MapperExt judges valid. It then routes each one to the
 * conversational mapper, or to the mapper chosen by getMapperFor, and keeps only the first result.
 * If no result exists, ErrorResponseSupplier supplies a server error instead.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.AssistantResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.commons.log.Logger;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityToAssistantResponseMapper extends AbstractMapper<List<? extends Activity>, Either<AssistantError, AssistantResponse>> {

    @Override
    public final Either<AssistantError, AssistantResponse> map(final List<? extends Activity> activities) {
        try {
            // A null list throws NullPointerException here, which the catch below turns into the
            // same server error.
            if (activities.isEmpty()) {
                throw new InvalidParameterException("Activities can't be empty");
            }
            return mapActivities(activities);
        } catch (final Exception e) {
            Logger.e("ActivityToAssistantConversationResponseMapper", "Error mapping to assistant response", e);
            return Either.left(new AssistantServerError());
        }
    }

    private final Either<AssistantError, AssistantResponse> mapActivities(final List<? extends Activity> activities) {
        final List<Activity> validActivities = new ArrayList<>();
        for (final Activity activity : activities) {
            if (MapperExt.isValidActivityAndAttachment(activity)) {
                validActivities.add(activity);
            }
        }

        // Every valid activity is mapped, only the first response is returned
        final List<Either<AssistantError, AssistantResponse>> responses = new ArrayList<>(validActivities.size());
        // The choice of mapper depends on each valid activity's attachments, but every call
        // receives the whole input list, including activities that failed validation.
        for (final Activity activity : validActivities) {
            responses.add((activity.getAttachments() == null)
                    ? conversationalMapper.map((List<Activity>) activities)
                    : (Either<AssistantError, AssistantResponse>) getMapperFor(activities)
                            .map((List<Activity>) activities));
        }

        // A mapper that returns null as the first response also falls back to the server error.
        return (Either<AssistantError, AssistantResponse>) Optional
                .ofNullable(responses.isEmpty() ? null : responses.get(0))
                .orElseGet(ErrorResponseSupplier.INSTANCE);
    }

    /**
     * The mapper depends only on the first entry across all activities' attachment optionals. For
     * example, an activity with attachments [null, json] yields [empty, json], so the
     * conversational mapper is chosen. Called from map, the list is never empty, because
     * getAttachmentsOptionals returns at least one element per activity. The EmptyResponseSupplier
     * fallback is therefore reached only on an empty input. A null activity throws, and map
     * catches the exception.
     */
    private final AbstractMapper<List<Activity>, Either<AssistantError, AssistantResponse>> getMapperFor(final List<? extends Activity> activities) {
        final List<Optional<Attachment>> attachments = new ArrayList<>();
        for (final Activity activity : activities) {
            attachments.addAll(AttachmentsOptionalsKt.getAttachmentsOptionals(activity));
        }

        final List<AbstractMapper<?, ?>> mappers = new ArrayList<>(attachments.size());
        for (final Optional<Attachment> it : attachments) {
            if (it.isPresent()) {
                final Attachment attachment = it.get();
                final String contentType = attachment.getContentType();

                // JSON attachments are handled by the discoverability mapper
                if (contentType == null || !contentType.equals("application/json")) {
                    mappers.add(conversationalMapper);
                } else {
                    mappers.add(alfredMapper);
                }

            } else {
                mappers.add(conversationalMapper);
            }
        }

        return (AbstractMapper<List<Activity>, Either<AssistantError, AssistantResponse>>) Optional
                .ofNullable(mappers.isEmpty() ? null : mappers.get(0))
                .orElseGet(EmptyResponseSupplier.INSTANCE);
    }

    /**
     * Set once through the constructor. conversationalMapper handles text and non-JSON content;
     * alfredMapper is used only when the first attachment is JSON.
     */
    private final ActivityToAssistantConversationResponseMapper conversationalMapper;
    private final ActivityToAssistantDiscoverabilityResponseMapper alfredMapper;

    public ActivityToAssistantResponseMapper(final ActivityToAssistantConversationResponseMapper conversationalMapper, final ActivityToAssistantDiscoverabilityResponseMapper alfredMapper) {
        this.conversationalMapper = conversationalMapper;
        this.alfredMapper = alfredMapper;
    }

    public static final class MapperExt {
        public static final MapperExt INSTANCE = new MapperExt();

        private MapperExt() {
        }

        public static boolean notNullNorEmpty(final List<?> list) {
            return list != null && !list.isEmpty();
        }

        /**
         * An activity is valid when all of its non-empty attachments have a content type, or
         * otherwise when its text is non-null. A null attachment element throws here.
         */
        public static boolean isValidActivityAndAttachment(final Activity activity) {
            if (activity != null) {
                if (notNullNorEmpty(activity.getAttachments())) {
                    int missingContentTypes = 0;
                    for (final Attachment attachment : activity.getAttachments()) {
                        if (attachment.getContentType() == null) {
                            missingContentTypes++;
                        }
                    }
                    if (missingContentTypes == 0) {
                        return true;
                    }
                }
                return notNull(activity.getText());
            }
            return false;
        }

        public static boolean notNull(final Object obj) {
            return obj != null;
        }
    }
}
