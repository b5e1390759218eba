package com.elrefen.remoteconfig.domain;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Metadata;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007\u00a8\u0006\b",
   d2 = {"Lcom/elrefen/remoteconfig/domain/ABTestingKey;", "", "remoteConfigKey", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getRemoteConfigKey", "()Ljava/lang/String;", "POC", "commons_release"}
)
public enum ABTestingKey {
   POC("poc");

   private final String remoteConfigKey;

   private ABTestingKey(String remoteConfigKey) {
      Intrinsics.checkParameterIsNotNull(remoteConfigKey, "remoteConfigKey");
      this.remoteConfigKey = remoteConfigKey;
   }

   public final String getRemoteConfigKey() {
      return this.remoteConfigKey;
   }
}
