package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.json.Json;
import com.elrefen.neo.core.Neo;
import com.elrefen.personaldata.domain.ValidationException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's personal data on the User service: loaded whole, and saved part by part, each part that an edit marked
 * modified in its own request, in the order marked (the name; the e-mail address, confirmed by the password given as
 * the save's tag; the password, from the current one in the tag to the new one). The first refusal ends the save: one
 * that names the wrong fields (the error's data) fails with a ValidationException of them, any other failure with an
 * exception that names the error.
 */
public final class PersonalDataApiClient implements PersonalDataRepository, PersonalDataSaver {
    // The installation's id, the request context, the task runner and the JSON codec are what SettingsModule hands
    // in; the User service's requests as written need none of them (Neo runs them off the main thread).
    private final String deviceName;
    private final Neo neo;
    private final DeferredFactory deferredFactory;
    private final PersonalDataMappers mappers;
    private final PersonalDataContext context;
    private final TaskRunner taskRunner;
    private final Json json;

    public PersonalDataApiClient(String deviceName, Neo neo, DeferredFactory deferredFactory, PersonalDataMappers mappers,
            PersonalDataContext context, TaskRunner taskRunner, Json json) {
        this.deviceName = deviceName;
        this.neo = neo;
        this.deferredFactory = deferredFactory;
        this.mappers = mappers;
        this.context = context;
        this.taskRunner = taskRunner;
        this.json = json;
    }

    @Override
    public Promise<UserPersonalData, Exception, Void> loadPersonalData() {
        DeferredObject<UserPersonalData, Exception, Void> deferred = deferredFactory.create();
        neo.request(new GetPersonalDataRequest())
                .onDone(dto -> deferred.resolve(mappers.toPersonalData(dto)))
                .onFail(error -> deferred.reject(failure(error)));
        return deferred;
    }

    @Override
    public Promise<Void, Exception, Void> save(UserPersonalData data, String tag) {
        DeferredObject<Void, Exception, Void> deferred = deferredFactory.create();
        List<ApiRequest<EmptyApiResult>> requests = new ArrayList<>();
        for (String field : data.modifiedFields) {
            if (UserPersonalData.FIELD_NAME.equals(field)) {
                requests.add(new SetNameRequest(data.firstName, data.lastName));
            } else if (UserPersonalData.FIELD_EMAIL.equals(field)) {
                requests.add(new SetEmailRequest(data.email.address, tag));
            } else if (UserPersonalData.PASSWORD.equals(field)) {
                requests.add(new ChangePasswordRequest(tag, data.password.newPassword.orElse(null)));
            } else {
                deferred.reject(new UnsupportedOperationException("The User service keeps no " + field));
                return deferred;
            }
        }
        send(requests, deferred);
        return deferred;
    }

    private void send(List<ApiRequest<EmptyApiResult>> left, DeferredObject<Void, Exception, Void> deferred) {
        if (left.isEmpty()) {
            deferred.resolve(null);
            return;
        }
        neo.request(left.get(0))
                .onDone(result -> send(left.subList(1, left.size()), deferred))
                .onFail(error -> deferred.reject(failure(error)));
    }

    /** A refusal that names its wrong fields, as a ValidationException of them by field; else the error named. */
    private static Exception failure(ApiError error) {
        if (error instanceof ServerApiError) {
            ApiErrorData data = ((ServerApiError) error).data;
            if (data != null && data.errors != null && !data.errors.isEmpty()) {
                Map<String, String> errors = new LinkedHashMap<>();
                for (ApiErrorDetail detail : data.errors) {
                    errors.put(detail.field, detail.message);
                }
                return new ValidationException(errors);
            }
            return new Exception("User service error " + ((ServerApiError) error).code + ": " + ((ServerApiError) error).message);
        }
        return new Exception("User service unreachable: " + error.getClass().getSimpleName());
    }
}
