/*
 * Dagger factory that builds a new ShareInvite from a provided Context and GetShareConfig on each
 * get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ShareInviteFactory implements Factory<ShareInvite> {
    private final Provider<Context> contextProvider;
    private final Provider<GetShareConfig> getShareConfigProvider;

    public ShareInviteFactory(Provider<Context> contextProvider, Provider<GetShareConfig> getShareConfigProvider) {
        this.contextProvider = contextProvider;
        this.getShareConfigProvider = getShareConfigProvider;
    }

    @Override
    public final ShareInvite get() {
        Context context = contextProvider.get();
        GetShareConfig getShareConfig = getShareConfigProvider.get();
        // ShareInvite's constructor checks both arguments for null, so a provider returning null
        // makes this throw.
        return new ShareInvite(context, getShareConfig);
    }
}
