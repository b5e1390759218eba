/*
 * Supplies a list of accounts taken from an AccountsSource, keeping only those with ipComms set
 * that are not marked removed. The asynchronous path maps the source's load promise through
 * DeferredBinder using the same two-pass filter that the synchronous path applies directly, so
 * both return the same selection for the same input, in the source's order. Each call builds new
 * lists and never changes the source list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserAccountsInteractor implements RecentAccountsSource {
  private final AccountsSource getUserAccounts;

  public UserAccountsInteractor(AccountsSource getUserAccounts) {
    // Throws the Kotlin null-parameter exception at construction when no source is injected.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getUserAccounts, "getUserAccounts");
    this.getUserAccounts = getUserAccounts;
  }

  @Override
  public final Promise<List<UserAccount>, Void, Void> executeAsync() {
    Promise promise = getUserAccounts.load();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(promise, "getUserAccounts.execute()");
    // The lambda runs on the resolved list; Mode2.Default is the runner mode handed to
    // DeferredBinder for that mapping.
    return DeferredBinder.map(promise, (ActionRunner.Mode2) ActionRunner.Mode2.Default.INSTANCE, (Function1) ((Function1<List, List>) allUserAccounts -> {
      List list = (List) allUserAccounts;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "allUserAccounts");
      Iterable iterable = (Iterable) list;
      Collection collection = (Collection) new ArrayList<>();
      for (Object item : iterable) {
        Object account;
        Object accountCopy = account = item;
        if (((UserAccount) accountCopy).ipComms) {
          collection.add(accountCopy);
        }
      }
      Iterable iterable1 = (Iterable) (List) collection;
      Collection collection1 = (Collection) new ArrayList<>();
      for (Object item : iterable1) {
        Object account;
        Object accountCopy = account = item;
        // Example: A (ipComms, not removed), B (ipComms, removed) and C (no ipComms, not removed)
        // give [A] after both passes.
        if (!(((UserAccount) accountCopy).removed)) {
          collection1.add(accountCopy);
        }
      }
      return (List) collection1;
    }));
  }

  @Override
  public final List<UserAccount> executeSync() {
    // Same two-pass filter as executeAsync, run at once on the source's current list; a null list
    // throws at the following check.
    List<UserAccount> list = getUserAccounts.getCurrentAccounts();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "getUserAccounts.executeSync()");
    Iterable<UserAccount> iterable = (Iterable) list;
    Collection collection = (Collection) new ArrayList<>();
    for (Object item : iterable) {
      Object account;
      Object accountCopy = account = item;
      if (((UserAccount) accountCopy).ipComms) {
        collection.add(accountCopy);
      }
    }
    Iterable iterable1 = (Iterable) (List) collection;
    Collection collection1 = (Collection) new ArrayList<>();
    for (Object item : iterable1) {
      Object account;
      Object accountCopy = account = item;
      if (!(((UserAccount) accountCopy).removed)) {
        collection1.add(accountCopy);
      }
    }
    return (List) collection1;
  }
}
