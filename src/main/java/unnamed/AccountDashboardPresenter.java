/*
 * Shows dashboard sections from the session config on an AccountDashboardView, and refreshes them
 * when a config-change broadcast arrives. The receiver refreshes at once while isResumed is true;
 * otherwise it sets shouldProcessConfigChangeOnResume. onConfigChanged clears that flag and posts
 * the refresh to the JobDispatcher, and the refresh reaches the view only if hasLoggedAccount
 * reports a logged account when the job runs. getTitles, getStatLabels and getUrls each read the
 * config's entries afresh and map them in list order, so the three lists line up by index only if
 * the config does not change between the calls.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AccountDashboardPresenter {
        private final GetMVNOSessionConfig getMVNOSessionConfig;
        public final LocalBroadcastManager localBroadcastManager;
        private final JobDispatcher jobDispatcher;
        public final HasLoggedAccount hasLoggedAccount;
        /**
         * Read by the receiver but never assigned in this class, so it keeps its default false
         * until other code sets it.
         */
        public boolean isResumed;
        /**
         * Set when a broadcast arrives while not resumed, and cleared by onConfigChanged; nothing
         * in this class reads it.
         */
        public boolean shouldProcessConfigChangeOnResume;
        /**
         * Read only inside the posted job; if it is still unset when the job runs, the job throws
         * Kotlin's UninitializedPropertyAccessException instead of reaching updateSections.
         */
        public AccountDashboardView view;

        public final BroadcastReceiver configChangeReceiver;

        public AccountDashboardPresenter(GetMVNOSessionConfig getMVNOSessionConfig,
                                         LocalBroadcastManager localBroadcastManager,
                                         JobDispatcher jobDispatcher,
                                         HasLoggedAccount hasLoggedAccount) {
            Intrinsics.checkParameterIsNotNull(getMVNOSessionConfig, "getMVNOSessionConfig");
            Intrinsics.checkParameterIsNotNull(localBroadcastManager, "localBroadcastManager");
            Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
            Intrinsics.checkParameterIsNotNull(hasLoggedAccount, "hasLoggedAccount");
            this.getMVNOSessionConfig = getMVNOSessionConfig;
            this.localBroadcastManager = localBroadcastManager;
            this.jobDispatcher = jobDispatcher;
            this.hasLoggedAccount = hasLoggedAccount;
            configChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    Intrinsics.checkParameterIsNotNull(intent, "intent");
                    // A broadcast never refreshes a paused view directly; it only records that a
                    // refresh is owed.
                    if (isResumed) {
                        onConfigChanged();
                    } else {
                        shouldProcessConfigChangeOnResume = true;
                    }
                }
            };
        }

        /**
         * Posts the refresh instead of running it, so the config reads and the view update happen
         * on whatever thread the JobDispatcher uses.
         */
        public final void onConfigChanged() {
            jobDispatcher.post((Runnable) new Runnable() {
                @Override
                public final void run() {
                    // The account check runs when the job runs, not when it is posted, so a logout
                    // in between skips the update.
                    if (hasLoggedAccount.get()) {
                        AccountDashboardView view = AccountDashboardPresenter.this.view;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        }

                        // The arguments are evaluated left to right, giving three separate config
                        // reads in the order titles, stat labels, URLs.
                        view.updateSections(getTitles(), getStatLabels(), getUrls());
                    }

                }
            });
            // Cleared right after posting, before the job has run or passed its account check.
            shouldProcessConfigChangeOnResume = false;
        }

        /**
         * Maps each section to its URL, keeping section order; an empty entry list gives an empty
         * list.
         */
        public final List<String> getUrls() {
            List<DashboardSection> sections = getMVNOSessionConfig.getConfig().getEntries();
            Intrinsics.checkExpressionValueIsNotNull(sections, "getMVNOSessionConfig.exe…eSync().dashboardSections");
            Iterable<DashboardSection> iterable = (Iterable<DashboardSection>) sections;
            // The entries are a List, so collectionSizeOrDefault returns their real size; the
            // default of 10 applies only to iterables that are not collections.
            Collection<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DashboardSection section : iterable) {
                urls.add(section.getUrl());
            }

            return (List<String>) urls;
        }

        /**
         * Same mapping as getUrls, taking each section's title.
         */
        public final List<String> getTitles() {
            List<DashboardSection> sections = getMVNOSessionConfig.getConfig().getEntries();
            Intrinsics.checkExpressionValueIsNotNull(sections, "getMVNOSessionConfig.exe…eSync().dashboardSections");
            Iterable<DashboardSection> iterable = (Iterable<DashboardSection>) sections;
            Collection<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DashboardSection section : iterable) {
                titles.add(section.getTitle());
            }

            return (List<String>) titles;
        }

        /**
         * Same mapping again, but reads the statLabel field directly instead of going through a
         * getter.
         */
        public final List<String> getStatLabels() {
            List<DashboardSection> sections = getMVNOSessionConfig.getConfig().getEntries();
            Intrinsics.checkExpressionValueIsNotNull(sections, "getMVNOSessionConfig.exe…eSync().dashboardSections");
            Iterable<DashboardSection> iterable = (Iterable<DashboardSection>) sections;
            Collection<String> statLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DashboardSection section : iterable) {
                statLabels.add(section.statLabel);
            }

            return (List<String>) statLabels;
        }
    }
