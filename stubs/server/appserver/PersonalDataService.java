package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API replacement (see AppServer): the "User" service's personal data of each user: the first and last
 * name, the e-mail address (verified or not, changeable or not) and the password. getPersonalData answers them (the
 * password only as whether there is one); setName, setEmail and changePassword change them. A change with wrong
 * values is refused with error -32602 whose data names each wrong field ({"errors": [{"field", "message"}]}): an
 * empty name (firstName, lastName), an address without a local part and a domain (email), a wrong password where
 * one confirms the change (password for a change of a verified address, old for a new password), a new password of
 * fewer than 8 characters (new). A changed address is unverified; an address the user may not change is refused
 * (-403) whatever is sent.
 */
public final class PersonalDataService {
    /** A user's personal data, as the service keeps it. */
    public static final class PersonalData {
        public volatile String firstName;
        public volatile String lastName;
        public volatile String email;
        public volatile boolean emailVerified;
        public volatile boolean emailReadOnly;
        public volatile String password;
    }

    private final Map<String, PersonalData> users = new ConcurrentHashMap<>();

    PersonalDataService(AppServer server) {
        server.method("User", "getPersonalData", true, call -> get(data(call)));
        server.method("User", "setName", true, call -> setName(data(call), call.param("firstName"), call.param("lastName")));
        server.method("User", "setEmail", true, call -> setEmail(data(call), call.param("email"), call.param("password")));
        server.method("User", "changePassword", true, call -> changePassword(data(call), call.param("old"), call.param("new")));
    }

    /** Gives the user personal data (a verified, changeable address); returns it to change or read. */
    public PersonalData put(String user, String firstName, String lastName, String email, String password) {
        PersonalData data = new PersonalData();
        data.firstName = firstName;
        data.lastName = lastName;
        data.email = email;
        data.emailVerified = true;
        data.password = password;
        users.put(user, data);
        return data;
    }

    public PersonalData get(String user) {
        return users.get(user);
    }

    private PersonalData data(AppServer.Call call) throws AppServer.RpcError {
        PersonalData data = users.get(call.user);
        if (data == null) {
            throw new AppServer.RpcError(-404, "No personal data for this user");
        }
        return data;
    }

    private static JsonObject get(PersonalData data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("firstName", data.firstName);
        answer.addProperty("lastName", data.lastName);
        if (data.email != null) {
            JsonObject email = new JsonObject();
            email.addProperty("address", data.email);
            email.addProperty("verified", data.emailVerified);
            email.addProperty("readOnly", data.emailReadOnly);
            answer.add("email", email);
        }
        answer.addProperty("hasPassword", data.password != null);
        return answer;
    }

    private static JsonObject setName(PersonalData data, String firstName, String lastName) throws AppServer.RpcError {
        Refusal refusal = new Refusal();
        refusal.check(firstName != null && !firstName.trim().isEmpty(), "firstName", "Enter your first name");
        refusal.check(lastName != null && !lastName.trim().isEmpty(), "lastName", "Enter your last name");
        refusal.raise();
        data.firstName = firstName;
        data.lastName = lastName;
        return new JsonObject();
    }

    private static JsonObject setEmail(PersonalData data, String email, String password) throws AppServer.RpcError {
        if (data.emailReadOnly) {
            throw new AppServer.RpcError(-403, "The e-mail address can't be changed");
        }
        Refusal refusal = new Refusal();
        refusal.check(email != null && email.matches("[^@\\s]+@[^@\\s]+"), "email", "Not an e-mail address");
        refusal.check(!data.emailVerified || data.password == null || data.password.equals(password), "password", "Wrong password");
        refusal.raise();
        data.email = email;
        data.emailVerified = false;
        return new JsonObject();
    }

    private static JsonObject changePassword(PersonalData data, String old, String fresh) throws AppServer.RpcError {
        Refusal refusal = new Refusal();
        refusal.check(data.password != null && data.password.equals(old), "old", "Wrong password");
        refusal.check(fresh != null && fresh.length() >= 8, "new", "At least 8 characters");
        refusal.raise();
        data.password = fresh;
        return new JsonObject();
    }

    /** The wrong fields of a change, refused together. */
    private static final class Refusal {
        private final JsonArray errors = new JsonArray();

        void check(boolean valid, String field, String message) {
            if (!valid) {
                JsonObject error = new JsonObject();
                error.addProperty("field", field);
                error.addProperty("message", message);
                errors.add(error);
            }
        }

        void raise() throws AppServer.RpcError {
            if (errors.size() > 0) {
                JsonObject data = new JsonObject();
                data.add("errors", errors);
                throw new AppServer.RpcError(-32602, "Invalid params", data);
            }
        }
    }
}
