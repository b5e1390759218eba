package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the API replacement (see AppServer): the balance transfer's calls of the "Chat" service.
 * checkBalanceTransferValidity answers the signed-in user's balance (amount in the currency's smallest unit,
 * currency, exponent) that a transfer to the recipient can draw on, refused (-404) for a user with none (each check
 * is kept: the user and the recipient);
 * askForRequestBalance keeps the request for balance (the asker, the recipient, the amount if one was named);
 * rejectRequestBalance keeps the denial (the user who denies, the recipient of the answer); requestBalanceTransfer
 * moves the amount out of the sender's balance and keeps the transfer (the sender, the recipient, the amount),
 * refused (-409) when the amount is over the balance (-404 without one). A user with a balance has the transfer on in
 * the session (see {@link #sessionConfig}). With a chat server, a request, a denial and a transfer to a user of the app
 * leave their message in both users' chats (see {@link #hand}).
 */
public final class TransferService {
    /** What the service keeps of a request for balance or its denial. */
    public static final class BalanceRequest {
        public final String user;
        public final String recipient;
        public final JsonElement amount;

        BalanceRequest(String user, String recipient, JsonElement amount) {
            this.user = user;
            this.recipient = recipient;
            this.amount = amount;
        }
    }

    /** Each user's balance as the service answers it: {amount, currency, exponent}. */
    public final Map<String, JsonObject> balances = new ConcurrentHashMap<>();
    public final List<BalanceRequest> checks = new CopyOnWriteArrayList<>();
    public final List<BalanceRequest> requests = new CopyOnWriteArrayList<>();
    public final List<BalanceRequest> rejections = new CopyOnWriteArrayList<>();
    public final List<BalanceRequest> transfers = new CopyOnWriteArrayList<>();

    TransferService(AppServer server) {
        server.method("Chat", "checkBalanceTransferValidity", true, call -> {
            checks.add(new BalanceRequest(call.user, recipient(call), null));
            JsonObject balance = balances.get(call.user);
            if (balance == null) {
                throw new AppServer.RpcError(-404, "No balance for this user");
            }
            JsonObject answer = new JsonObject();
            answer.add("balance", balance);
            return answer;
        });
        server.method("Chat", "askForRequestBalance", true, call -> {
            requests.add(new BalanceRequest(call.user, recipient(call), call.params.get("amount")));
            hand(server, call.user, recipient(call), "request_balance", call.params.get("amount"));
            return new JsonObject();
        });
        server.method("Chat", "rejectRequestBalance", true, call -> {
            rejections.add(new BalanceRequest(call.user, recipient(call), null));
            hand(server, call.user, recipient(call), "request_balance_rejection", null);
            return new JsonObject();
        });
        server.method("Chat", "requestBalanceTransfer", true, call -> {
            String recipient = recipient(call);
            JsonObject amount = call.params.getAsJsonObject("amount");
            synchronized (balances) {
                JsonObject balance = balances.get(call.user);
                if (balance == null) {
                    throw new AppServer.RpcError(-404, "No balance for this user");
                }
                BigDecimal left = value(balance).subtract(value(amount));
                if (left.signum() < 0) {
                    throw new AppServer.RpcError(-409, "The amount is over the balance");
                }
                int exponent = balance.get("exponent").getAsInt();
                balance.addProperty("amount", left.scaleByPowerOfTen(exponent).intValueExact());
            }
            transfers.add(new BalanceRequest(call.user, recipient, amount));
            hand(server, call.user, recipient, "send_balance", amount);
            return new JsonObject();
        });
    }

    /** Gives the user a balance: amount in the currency's smallest unit, with the power of ten that divides it. */
    public void setBalance(String user, int amount, String currency, int exponent) {
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", amount);
        balance.addProperty("currency", currency);
        balance.addProperty("exponent", exponent);
        balances.put(user, balance);
    }

    /**
     * The session's balance transfer settings for the user (the session info's conversationsConfig.balanceTransfer):
     * on while the user has a balance, in its currency, the smallest amount one unit of it (no amount rule of its
     * own), at no cost; null for a user without one.
     */
    JsonObject sessionConfig(String user) {
        JsonObject balance = balances.get(user);
        if (balance == null) {
            return null;
        }
        JsonObject minimumAmount = balance.deepCopy();
        minimumAmount.addProperty("amount", 1);
        JsonObject config = new JsonObject();
        config.addProperty("available", true);
        config.add("minimumAmount", minimumAmount);
        JsonObject costAmount = balance.deepCopy();
        costAmount.addProperty("amount", 0);
        config.add("costAmount", costAmount);
        return config;
    }

    /**
     * The chat server (where one runs) hands the user's message to the recipient, when the recipient uses the app (a user
     * with a session; their chat address is their user id, their number's digits, as ContactsService gives it), and the
     * user's own copy of it to the user's own chat (ChatServer.sendToOwnClients). The message is the rich media chunk of
     * that kind, with the amount as the chat's balance messages read it (its balance: amount, currency symbol, precision;
     * the currency's code); its text names the other user (the name the app shows for a user it has no contact of).
     */
    private static void hand(AppServer server, String user, String recipient, String kind, JsonElement amount) throws AppServer.RpcError {
        ChatServer chat = server.login.chat;
        if (chat == null || server.sessions.byUser.keySet().stream().noneMatch(each -> digits(each).equals(digits(recipient)))) {
            return;
        }
        JsonObject chunk = new JsonObject();
        chunk.addProperty("t", kind);
        if (amount != null && amount.isJsonObject()) {
            String currency = amount.getAsJsonObject().get("currency").getAsString();
            JsonObject balance = new JsonObject();
            balance.addProperty("amount", amount.getAsJsonObject().get("amount").getAsInt());
            // The symbol as the replacement's lines (Argentine numbers) write it.
            balance.addProperty("currencySymbol", Currency.getInstance(currency).getSymbol(Locale.forLanguageTag("es-AR")));
            balance.addProperty("precision", amount.getAsJsonObject().get("exponent").getAsInt());
            chunk.add("balance", balance);
            chunk.addProperty("currencyCode", currency);
        }
        JsonArray chunks = new JsonArray();
        chunks.add(chunk);
        try {
            String password = server.login.chatPasswords.get(user);
            chat.send(user, password, digits(recipient) + "@" + chat.host, user, chunks);
            chat.sendToOwnClients(user, password, digits(recipient) + "@" + chat.host, recipient, chunks);
        } catch (IOException e) {
            throw new AppServer.RpcError(-32603, "The chat could not hand the message on: " + e.getMessage());
        }
    }

    private static String digits(String number) {
        return number.replaceAll("\\D", "");
    }

    /** An amount {amount, exponent} as a number: 1999 with exponent 2 is 19.99. */
    private static BigDecimal value(JsonObject amount) {
        return new BigDecimal(amount.get("amount").getAsInt()).scaleByPowerOfTen(-amount.get("exponent").getAsInt());
    }

    private static String recipient(AppServer.Call call) throws AppServer.RpcError {
        String recipient = call.param("recipient");
        if (recipient == null || recipient.isEmpty()) {
            throw new AppServer.RpcError(-32602, "No recipient");
        }
        return recipient;
    }
}
