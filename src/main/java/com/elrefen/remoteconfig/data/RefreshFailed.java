package com.elrefen.remoteconfig.data;

/** Why a remote config refresh failed: the fetch or the activation did not succeed. */
public final class RefreshFailed {
}
