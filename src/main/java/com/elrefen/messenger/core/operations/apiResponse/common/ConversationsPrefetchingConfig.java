/*
 * Prefetch settings parsed by Gson. The initial values stay in place when a key is missing from
 * the JSON, because the class keeps its implicit no-argument constructor.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversationsPrefetchingConfig implements Serializable {
    @SerializedName("batchSize")
    private int batchSize = 10;
    @SerializedName("delayedBatchesEnabled")
    private boolean delayedBatchesEnabled = true;
    @SerializedName("secondsDelayBetweenBatches")
    private int secondsDelayBetweenBatches = 60;
    @SerializedName("secondsDelayBeforePrefetching")
    private int secondsDelayBeforePrefetching = 5;
}
