package unnamed;

import com.elrefen.commons.log.Logger;

import java.io.IOException;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "it", "Ljava/io/IOException;", "kotlin.jvm.PlatformType", "onFail"})
final class AvatarUploadFailureHandler<F> implements CallbackFailure.FailListener {
  public static final AvatarUploadFailureHandler INSTANCE = new AvatarUploadFailureHandler<>();
  
  @Override
  public final void onFail(Object failure) {
    IOException exception = (IOException) failure;
    Logger.e("CREATE_CHANNEL", "Channel group avatar upload failed due to " + exception.getMessage());
  }
}
