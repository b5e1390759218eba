package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/elrefen/core/adapter/web/WebResourceProviderAdapter;", "Lcom/elrefen/web/adapter/WebResourceProvider;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getWebErrorTitle", "", "app_exampleAllsdkRelease"})
public final class WebResourceProviderAdapter implements WebResourceProvider {
  private final Context context;

  @Override
  public final String getWebErrorTitle() {
    String string = context.getString(2131821636);
    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.page_load_error_title)");
    return string;
  }

  public WebResourceProviderAdapter(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }
}
