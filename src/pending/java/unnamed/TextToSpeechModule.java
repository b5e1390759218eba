package unnamed;


import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0015\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0001\u00a2\u0006\u0002\b\u0007\u00a8\u0006\b", d2 = {"Lcom/elrefen/messenger/texttospeech/adapters/ioc/TextToSpeechModule;", "", "()V", "provideTextToSpeechEngine", "Lcom/elrefen/messenger/texttospeech/adapters/TextToSpeechAdapter;", "engine", "Lcom/elrefen/messenger/texttospeech/adapters/ioc/AndroidTextToSpeech;", "provideTextToSpeechEngine$app_movistarARAllsdkRelease", "app_movistarARAllsdkRelease"})
public final class TextToSpeechModule {
  public static TextToSpeechAdapter toAdapter(AndroidTextToSpeech engine) {
    Intrinsics.checkParameterIsNotNull(engine, "engine");
    return (TextToSpeechAdapter) engine;
  }
}
