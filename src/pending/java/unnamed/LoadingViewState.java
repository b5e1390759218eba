/*
 * Pairs a loading mode with result data for a loading view.
 */
package unnamed;

import com.elrefen.messenger.verifyphone.domain.LoadingMode;

public final class LoadingViewState {

    public ResultData resultData;
    public LoadingMode loadingMode;
}
