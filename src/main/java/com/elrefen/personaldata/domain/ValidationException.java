package com.elrefen.personaldata.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00060\u0001j\u0002`\u0002B\u001b\u0012\u0014\u0010\u0003\u001a\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\t\u001a\u0004\u0018\u00010\u00052\u0006\u0010\n\u001a\u00020\u0005R\u001f\u0010\u0003\u001a\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/personaldata/domain/ValidationException;",
        "Ljava/lang/RuntimeException;", "Lkotlin/RuntimeException;", "validationErrors", "", "", "(Ljava/util/Map;)V",
        "getValidationErrors", "()Ljava/util/Map;", "getValidationError", "key", "personal-data_release"})
public final class ValidationException extends RuntimeException {

  public final Map<String, String> validationErrors;

  public ValidationException(Map<String, String> validationErrors) {
    this.validationErrors = validationErrors;
  }

  public final String getValidationError(String key) {
    Intrinsics.checkParameterIsNotNull(key, "key");
    Map<String, String> errors = this.validationErrors;
    return errors != null ? errors.get(key) : null;
  }
}
