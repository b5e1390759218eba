/*
 * Persists user accounts in key-value storage. Each account field lives under its own key, built
 * from a base key plus the account id. A comma-joined id list under multiaccountAccountIds records
 * which accounts exist and in what order. saveAccount writes the fields and then appends the id if
 * it is missing, removeAccount deletes the fields and then drops the id, and getAccounts rebuilds
 * each account from the id list. The account methods are synchronized on this instance but the
 * flag methods are not, and loadAccountsAsync runs getAccounts on the task runner.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.function.Predicate;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;

import java.util.Collections;
import java.util.List;

public final class AccountRepositoryImpl implements AccountRepository
{
   private final DeferredFactory deferredFactory;

   private final TaskRunner executor;
   private KeyValueStorage preferenceManager;
   public AccountRepositoryImpl(KeyValueStorage preferenceManager, DeferredFactory deferredFactory, TaskRunner executor)
   {
      this.preferenceManager = preferenceManager;
      this.deferredFactory = deferredFactory;
      this.executor = executor;
   } 

   @Override
   public final synchronized Optional<String> getActiveAccountId() {
      String s = (preferenceManager.getString2(PreferenceKeys.currentAccountId));
      // A stored empty string counts as no active account, so the Optional is empty both for that
      // and for a missing value.
      if ("".equals(s)) s = null;
      return Optional.ofNullable(s);
   }

   @Override
   public final synchronized void setActiveAccountId(String nextAccountId) {
      this.preferenceManager.putString2(PreferenceKeys.currentAccountId, nextAccountId);
   }

   @Override
   public final Promise<List<UserAccount>, Void, Void> loadAccountsAsync() {
      // getAccounts runs on the task runner with the default job config, and pipeFailAll sends any
      // failure to onLoadError, so a failed load resolves instead of rejecting.
      return executor.postCallableLegacy(this::getAccounts, JobConfig.DEFAULT)
              .pipeFailAll(e -> onLoadError(e));
   }

   /**
    * Recovers from a failed load with an already resolved promise holding an empty list; the error
    * itself is dropped.
    */
   private Promise onLoadError(Throwable e) {
      return deferredFactory.newDeferred().resolve(Collections.emptyList());
   }

   @Override
   public final synchronized void removeAccount(String id) {
      // Deletes all nine per-account field keys for this id in one editor batch; this set must
      // match the keys written in saveAccount, or fields are left behind after removal.
      this.preferenceManager.edit().remove(keyFor(PreferenceKeys.multiaccountAvatar, id)).remove(keyFor(PreferenceKeys.multiaccountMainPhone, id)).remove(keyFor(PreferenceKeys.multiaccountUsername, id)).remove(keyFor(PreferenceKeys.multiaccountIsAdmin, id)).remove(keyFor(PreferenceKeys.multiaccountIsPriority, id)).remove(keyFor(PreferenceKeys.multiaccountHasIpcomms, id)).remove(keyFor(PreferenceKeys.multiaccountLoginMode, id)).remove(keyFor(PreferenceKeys.multiaccountProfileTitle, id)).remove(keyFor(PreferenceKeys.multiaccountProfileSubtitle, id)).apply();

      // The id list is rewritten without every entry equal to this id; removing an id that was
      // never saved leaves the list's contents unchanged but still writes it.
      Stream<String> stream = getAccountIds();
      Predicate<String> p = s2 -> isSameId(id, s2);
      this.saveAccountIds(stream.filterNot(p).collect(Collectors.toList()));
   }

   private static boolean isSameId(String accountId, String otherIdId) {
      return otherIdId.equals(accountId);
   }

   @Override
   public final synchronized void saveAccount(UserAccount editedUser) {
      String id = editedUser.id;
      // Writes all nine fields for the account, so saving again with the same id overwrites the
      // earlier values.
      this.preferenceManager.edit().putString(keyFor(PreferenceKeys.multiaccountAvatar, id), editedUser.avatarUrl).putString(keyFor(PreferenceKeys.multiaccountMainPhone, id), editedUser.mainPhone).putString(keyFor(PreferenceKeys.multiaccountUsername, id), editedUser.name).putBoolean(keyFor(PreferenceKeys.multiaccountIsAdmin, id), editedUser.isAdmin).putBoolean(keyFor(PreferenceKeys.multiaccountIsPriority, id), editedUser.isPriority()).putBoolean(keyFor(PreferenceKeys.multiaccountHasIpcomms, id), editedUser.hasIpcomms()).putString(keyFor(PreferenceKeys.multiaccountLoginMode, id), editedUser.loginMode.getMode()).putString(keyFor(PreferenceKeys.multiaccountProfileTitle, id), editedUser.title).putString(keyFor(PreferenceKeys.multiaccountProfileSubtitle, id), editedUser.subtitle).apply();

      // The id is appended only when it is not already listed, so saving an existing account keeps
      // its position and adds no duplicate. Example: with ids "a,b", saving b keeps "a,b" and
      // saving c gives "a,b,c".
      Stream<String> ids = getAccountIds().filter(s -> { return hasId(editedUser, s); });
      ids.findFirst().executeIfAbsent(() -> addAccountId(editedUser));
 }

   private static boolean hasId(UserAccount editedUser, String s) {
      return s.equals(editedUser.id);
   }

   /**
    * Appends at the end by concatenating the current ids with a one-element stream, then writes
    * the joined result.
    */
   private void addAccountId(UserAccount editedUser) {
      Stream<String> s1 = getAccountIds();
      String[] added = {editedUser.id};
      Stream<String> s = Stream.of(added);
      Stream<String> ids = Stream.concat(s1, s);
      this.saveAccountIds(ids.collect(Collectors.toList()));
   }

   /**
    * The flag methods are not synchronized, unlike the account methods; each one is a single
    * storage read or write.
    */
   @Override
   public final void enableFlag() {
      this.preferenceManager.putBoolean2(PreferenceKeys.currentlyImpersonating, true);
   }

   @Override
   public final void disableFlag() {
      this.preferenceManager.putBoolean2(PreferenceKeys.currentlyImpersonating, false);
   }

   @Override
   public final boolean isFlagEnabled() {
      return this.preferenceManager.getBoolean(PreferenceKeys.currentlyImpersonating, false);
   }

   @Override
   public final synchronized List<UserAccount> getAccounts() {
      Stream<String> accountIds = this.getAccountIds();
      return accountIds.map(s -> this.loadAccount(s)).collect(Collectors.toList());
   }

   /**
    * A missing phone or username becomes an empty string, missing booleans become false, and a
    * missing or unrecognized login mode becomes LoginMode.DEFAULT. Avatar, title and subtitle are
    * passed on exactly as storage returns them.
    */
   private UserAccount loadAccount(String s) {
      String mainPhone = preferenceManager.getString2(keyFor(PreferenceKeys.multiaccountMainPhone, s));
      String username = preferenceManager.getString2(keyFor(PreferenceKeys.multiaccountUsername, s));

      Optional optional = LoginMode.fromString(preferenceManager.getString2(keyFor(PreferenceKeys.multiaccountLoginMode, s)));
      String title = preferenceManager.getString2(keyFor(PreferenceKeys.multiaccountProfileTitle, s));
      String subtitle = preferenceManager.getString2(keyFor(PreferenceKeys.multiaccountProfileSubtitle, s));

      // The active state is worked out per account by comparing with the stored active id;
      // getActiveAccountId is also synchronized, but Java locks are reentrant, so calling it while
      // getAccounts holds the lock does not block.
      return new UserAccount(s, preferenceManager.getString2(keyFor(PreferenceKeys.multiaccountAvatar, s)), mainPhone == null ? "" : mainPhone, username == null ? "" : username, getActiveAccountId().filter(s6 -> { return isSameAccountId(s, s6); }).isPresent(), preferenceManager.getBoolean(keyFor(PreferenceKeys.multiaccountIsAdmin, s), false), preferenceManager.getBoolean(keyFor(PreferenceKeys.multiaccountIsPriority, s), false), preferenceManager.getBoolean(keyFor(PreferenceKeys.multiaccountHasIpcomms, s), false), title, subtitle,
              (LoginMode) optional.orElse(LoginMode.DEFAULT));
   }

   private static boolean isSameAccountId(String otherUserId, String otherStorageId) {
      return otherStorageId.equals(otherUserId);
   }

   /**
    * The per-account key is built from the base key's name and the account id; its exact layout is
    * set by MultiAccountSharedPreferenceKey.
    */
   private static SharedPreferenceKey keyFor(SharedPreferenceKey key, String id) {
      return new MultiAccountSharedPreferenceKey(key.name, id);
   }

   /**
    * A missing or empty id list yields an empty stream, because the isEmpty filter runs before the
    * split; splitting an empty string would produce one empty id.
    */
   private Stream<String> getAccountIds() {
      String ids = preferenceManager.getString2(PreferenceKeys.multiaccountAccountIds);
      if (ids == null) {
         ids = "";
      }
      Stream<String> s = Stream.of(new String[]{ids});
      Stream<String> c = s.filterNot(String::isEmpty);
      return c.flatMap(s1 -> splitIds(s1));
   }

   /**
    * Ids must not contain commas, since the comma is the separator and is not escaped. Example:
    * "a,b" splits into a and b.
    */
   private static Stream<String> splitIds(String s1) {
      String[] commaSeparatedIds = s1.split(",");
      return Stream.of(commaSeparatedIds);
   }

   /**
    * Overwrites the whole id list; an empty list is stored as an empty string, which getAccountIds
    * reads back as no ids.
    */
   private void saveAccountIds(List<String> ids) {
      preferenceManager.putString2(PreferenceKeys.multiaccountAccountIds, TextUtils.join(",", ids));
   }
}
