package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the API replacement (see AppServer): the "Contacts" service, each user's phone book kept in
 * the cloud. A sync starts from the device's phone book hash (ALREADY_SYNC when the stored book has
 * it, else NEED_SYNC), sends the contacts' hashes in pages of at most {@link #MAX_HASHES} (the answer
 * names those the server lacks or holds changed), uploads those in pages of at most
 * {@link #MAX_PHONES}, and commits: the book becomes the contacts the sync named, under the new hash.
 * Each commit's changes (contacts added or changed, contacts gone) join the user's change feed, which
 * the app reads page by page from the page id it last reached. A phone book is local to the installation
 * that committed it last (isLocal in the answers it gets) and remote to the account's other installations.
 */
public final class ContactsService {
    static final int MAX_HASHES = 500;
    static final int MAX_PHONES = 200;
    static final int PAGE = 100;
    private final Map<String, List<JsonObject>> changes = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<String, Book> books = new ConcurrentHashMap<>();
    private final Map<Integer, Sync> syncs = new ConcurrentHashMap<>();
    private final AppServer server;

    private static final class Book {
        int id;
        String hash;
        String name;
        long updateTimestamp;
        String installation;
        final Map<String, String> hashes = new LinkedHashMap<>();
        final Map<String, JsonObject> contacts = new LinkedHashMap<>();
    }

    private static final class Sync {
        final String user;
        final boolean newBook;
        final Map<String, String> hashes = new LinkedHashMap<>();
        final Map<String, JsonObject> uploads = new HashMap<>();

        Sync(String user, boolean newBook) {
            this.user = user;
            this.newBook = newBook;
        }
    }

    ContactsService(AppServer server) {
        this.server = server;
        server.method("Contacts", "syncStartNewPhoneBook", true, call -> start(call, true));
        server.method("Contacts", "syncStartCurrentPhoneBook", true, call -> start(call, false));
        server.method("Contacts", "syncDiff", true, this::diff);
        server.method("Contacts", "syncUpload", true, this::upload);
        server.method("Contacts", "syncCommit", true, this::commit);
        server.method("Contacts", "getPhoneBook", true, call -> phoneBook(book(call.user), call));
        server.method("Contacts", "getRemoteContactChanges", true, this::remoteChanges);
        server.method("Contacts", "getContactMetadataChanges", true, this::metadataChanges);
        server.method("Contacts", "selectInitialPhoneBook", true, call -> {
            // The account's phone book, chosen by an installation that reads it (answered only for that book).
            if (!call.params.has("phoneBookId") || call.params.get("phoneBookId").getAsInt() != book(call.user).id) {
                throw new AppServer.RpcError(-404, "Not this user's phone book");
            }
            return new JsonObject();
        });
        server.method("Cloudcontacts", "getSyncInfo", true, call -> {
            // An account without a cloud phone book is asked to sync; one that has it syncs by itself.
            JsonObject answer = new JsonObject();
            answer.addProperty("askToSync", !books.containsKey(call.user));
            answer.addProperty("autoSync", books.containsKey(call.user));
            return answer;
        });
    }

    /** The names of the user's stored contacts, in the order they came. */
    public Set<String> contactNames(String user) {
        Set<String> names = new LinkedHashSet<>();
        Book book = books.get(user);
        if (book != null) {
            synchronized (book) {
                book.contacts.values().forEach(contact -> names.add(text(contact, "firstName") + " " + text(contact, "lastName")));
            }
        }
        return names;
    }

    private JsonObject start(AppServer.Call call, boolean newBook) {
        Book book = books.get(call.user);
        int id = lastId.incrementAndGet();
        boolean same = !newBook && book != null && book.hash != null && book.hash.equals(call.param("phoneBookHash"));
        if (!same) {
            syncs.put(id, new Sync(call.user, newBook));
        }
        JsonObject sync = new JsonObject();
        sync.addProperty("id", id);
        sync.addProperty("status", same ? "ALREADY_SYNC" : "NEED_SYNC");
        sync.addProperty("maxPhones", MAX_PHONES);
        sync.addProperty("maxHashes", MAX_HASHES);
        JsonObject answer = new JsonObject();
        answer.add("sync", sync);
        return answer;
    }

    private Sync sync(AppServer.Call call) throws AppServer.RpcError {
        Sync sync = call.params.has("syncId") ? syncs.get(call.params.get("syncId").getAsInt()) : null;
        if (sync == null || !sync.user.equals(call.user)) {
            throw new AppServer.RpcError(404, "Unknown sync");
        }
        return sync;
    }

    private JsonObject diff(AppServer.Call call) throws AppServer.RpcError {
        Sync sync = sync(call);
        if (!call.params.has("hashes") || call.params.getAsJsonArray("hashes").size() > MAX_HASHES) {
            throw new AppServer.RpcError(400, "Between 0 and " + MAX_HASHES + " hashes a page");
        }
        Book book = sync.newBook ? null : books.get(call.user);
        JsonArray newIds = new JsonArray();
        for (JsonElement element : call.params.getAsJsonArray("hashes")) {
            String localId = text(element.getAsJsonObject(), "localId");
            String hash = text(element.getAsJsonObject(), "hash");
            synchronized (sync) {
                sync.hashes.put(localId, hash);
            }
            if (book == null || !hash.equals(book.hashes.get(localId))) {
                newIds.add(localId);
            }
        }
        JsonObject ids = new JsonObject();
        ids.add("newIds", newIds);
        JsonObject answer = new JsonObject();
        answer.add("sync", ids);
        return answer;
    }

    private JsonObject upload(AppServer.Call call) throws AppServer.RpcError {
        Sync sync = sync(call);
        if (!call.params.has("contacts") || call.params.getAsJsonArray("contacts").size() > MAX_PHONES) {
            throw new AppServer.RpcError(400, "Between 0 and " + MAX_PHONES + " contacts a page");
        }
        for (JsonElement contact : call.params.getAsJsonArray("contacts")) {
            synchronized (sync) {
                sync.uploads.put(text(contact.getAsJsonObject(), "localId"), contact.getAsJsonObject());
            }
        }
        return new JsonObject();
    }

    private JsonObject commit(AppServer.Call call) throws AppServer.RpcError {
        Sync sync = sync(call);
        Book old = sync.newBook ? null : books.get(call.user);
        Book book = new Book();
        synchronized (sync) {
            for (Map.Entry<String, String> entry : sync.hashes.entrySet()) {
                JsonObject contact = sync.uploads.containsKey(entry.getKey()) ? sync.uploads.get(entry.getKey())
                        : old != null ? old.contacts.get(entry.getKey()) : null;
                if (contact == null) {
                    throw new AppServer.RpcError(409, "Contact " + entry.getKey() + " was never uploaded");
                }
                book.hashes.put(entry.getKey(), entry.getValue());
                book.contacts.put(entry.getKey(), contact);
            }
        }
        book.id = old != null ? old.id : lastId.incrementAndGet();
        book.hash = call.param("hash");
        JsonElement device = call.params.get("device");
        book.name = device != null && device.isJsonObject() ? text(device.getAsJsonObject(), "name") : null;
        book.updateTimestamp = System.currentTimeMillis() / 1000;
        book.installation = installation(call);
        books.put(call.user, book);
        List<JsonObject> feed = changes.computeIfAbsent(call.user, user -> new CopyOnWriteArrayList<>());
        for (Map.Entry<String, JsonObject> contact : book.contacts.entrySet()) {
            if (old == null || !book.hashes.get(contact.getKey()).equals(old.hashes.get(contact.getKey()))) {
                JsonObject item = contact.getValue().deepCopy();
                item.addProperty("cloudId", book.id + "-" + contact.getKey());
                item.addProperty("updateTimestamp", book.updateTimestamp);
                JsonObject change = new JsonObject();
                change.add("item", item);
                feed.add(change);
            }
        }
        if (old != null) {
            for (String localId : old.contacts.keySet()) {
                if (!book.contacts.containsKey(localId)) {
                    JsonObject change = new JsonObject();
                    change.addProperty("deletedLocalId", localId);
                    change.addProperty("deletedCloudId", old.id + "-" + localId);
                    feed.add(change);
                }
            }
        }
        syncs.remove(call.params.get("syncId").getAsInt());
        JsonObject phoneBook = new JsonObject();
        phoneBook.add("phoneBook", phoneBook(book, call));
        JsonObject answer = new JsonObject();
        answer.add("syncCommit", phoneBook);
        return answer;
    }

    /** The changes after the page id, at most a page of them, with the page id reached. */
    private JsonObject remoteChanges(AppServer.Call call) throws AppServer.RpcError {
        Book book = book(call.user);
        if (!call.params.has("phoneBookId") || call.params.get("phoneBookId").getAsInt() != book.id) {
            throw new AppServer.RpcError(-404, "Not this user's phone book");
        }
        String pageId = call.param("pageId");
        List<JsonObject> feed = changes.getOrDefault(call.user, List.of());
        int from = pageId == null || pageId.isEmpty() ? 0 : Math.min(Integer.parseInt(pageId), feed.size());
        JsonArray items = new JsonArray();
        JsonArray deletedLocalIds = new JsonArray();
        JsonArray deletedCloudIds = new JsonArray();
        int to = Math.min(from + PAGE, feed.size());
        for (JsonObject change : feed.subList(from, to)) {
            if (change.has("item")) {
                items.add(change.get("item"));
            } else {
                deletedLocalIds.add(change.get("deletedLocalId"));
                deletedCloudIds.add(change.get("deletedCloudId"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.add("deletedLocalIds", deletedLocalIds);
        answer.add("deletedCloudIds", deletedCloudIds);
        answer.addProperty("nextPageId", String.valueOf(to));
        return answer;
    }

    /**
     * The contacts' metadata: each contact of the user's phone book with its phones, a phone with the id of the user
     * of the app it belongs to (one who has opened a session, see SessionsService; the id is its number's digits).
     * The page id reached is the metadata's version: asked from it, the answer is an empty page.
     */
    private JsonObject metadataChanges(AppServer.Call call) throws AppServer.RpcError {
        Book book = book(call.user);
        JsonArray items = new JsonArray();
        synchronized (book) {
            for (JsonObject contact : book.contacts.values()) {
                JsonArray phones = new JsonArray();
                if (contact.has("phones")) {
                    for (JsonElement uploaded : contact.getAsJsonArray("phones")) {
                        String raw = text(uploaded.getAsJsonObject(), "raw");
                        JsonObject phone = new JsonObject();
                        phone.addProperty("raw", raw);
                        // Primary as uploaded, else a contact's only phone is its primary one.
                        phone.addProperty("primary", uploaded.getAsJsonObject().has("primary")
                                ? uploaded.getAsJsonObject().get("primary").getAsBoolean()
                                : contact.getAsJsonArray("phones").size() == 1);
                        for (String user : server.sessions.byUser.keySet()) {
                            if (raw != null && !user.equals(call.user) && digits(user).equals(digits(raw))) {
                                phone.addProperty("userId", Long.parseLong(digits(user)));
                                phone.addProperty("verified", true);
                            }
                        }
                        phones.add(phone);
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("localId", text(contact, "localId"));
                item.addProperty("updateTimestamp", book.updateTimestamp);
                item.add("phones", phones);
                items.add(item);
            }
        }
        String version = String.valueOf(items.toString().hashCode());
        JsonObject answer = new JsonObject();
        answer.add("contactItems", version.equals(call.param("pageId")) ? new JsonArray() : items);
        answer.addProperty("nextPageId", version);
        return answer;
    }

    private static String digits(String number) {
        return number.replaceAll("\\D", "");
    }

    private Book book(String user) throws AppServer.RpcError {
        Book book = books.get(user);
        if (book == null) {
            throw new AppServer.RpcError(404, "No phone book yet");
        }
        return book;
    }

    /** The installation that makes the call (its session's, see SessionsService), or its access token without one. */
    private String installation(AppServer.Call call) {
        for (SessionsService.Session session : server.sessions.byUser.getOrDefault(call.user, Map.of()).values()) {
            if (session.accessTokens.contains(call.accessToken)) {
                return session.installationId;
            }
        }
        return call.accessToken;
    }

    private JsonObject phoneBook(Book book, AppServer.Call call) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", book.id);
        answer.addProperty("isLocal", java.util.Objects.equals(installation(call), book.installation));
        answer.addProperty("hash", book.hash);
        answer.addProperty("name", book.name);
        answer.addProperty("updateTimestamp", book.updateTimestamp);
        return answer;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
