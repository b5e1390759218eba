/*
 * Supplies an ElrefenRecorder by taking the PttRecorder from its provider, giving it the Context,
 * and returning it as an ElrefenRecorder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.elrefen.trec.rec.ElrefenRecorder;

public final class ElrefenRecorderFactory implements Factory<ElrefenRecorder> {

  private Provider<Context> contextProvider;
  private Provider<PttRecorder> recorderProvider;

  /**
   * The fields are set after construction, so get() only works on instances built through create.
   */
  public static ElrefenRecorderFactory create(
      Provider<Context> contextProvider, Provider<PttRecorder> recorderProvider) {
    ElrefenRecorderFactory factory = new ElrefenRecorderFactory();
    factory.contextProvider = contextProvider;
    factory.recorderProvider = recorderProvider;
    return factory;
  }

  /**
   * setContext runs before the null check, so a null recorder fails on that call rather than in
   * checkNotNull.
   */
  public static ElrefenRecorder provide(Context context, PttRecorder recorder) {
    recorder.setContext(context);
    return Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ElrefenRecorder get() {
    return provide(contextProvider.get(), recorderProvider.get());
  }
}
