package com.elrefen.assistant.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/assistant/ui/ErrorRetryAction;", "Ljava/io/Serializable;", "retryMessageId", "", "retryType", "Lcom/elrefen/assistant/ui/RetryType;", "(ILcom/elrefen/assistant/ui/RetryType;)V", "getRetryMessageId", "()I", "getRetryType", "()Lcom/elrefen/assistant/ui/RetryType;", "assistant_movistarARRelease"}) public final class ErrorRetryAction implements Serializable {
    public final int retryMessageId;
    public final RetryType retryType;

    public ErrorRetryAction(int retryMessageId, RetryType retryType) {
        Intrinsics.checkParameterIsNotNull(retryType, "retryType");
        this.retryMessageId = retryMessageId;
        this.retryType = retryType;
    }
}
