/*
 * Dagger factory for the push-to-talk AudioRecorder. It keeps one provider per constructor
 * argument of PushToTalkRecorderImpl, and get() resolves all eight afresh on every call, so each
 * call yields a new recorder instance. The static provide routes the values through
 * PushToTalkModule.provideRecorder and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.os.Vibrator;

import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;

public final class PushToTalkRecorderFactory implements Factory<AudioRecorder> {

    public static AudioRecorder provide(Vibrator vibrator, FileHelper fileHelper,
                                 ElrefenRecorder elrefenRecorder, AudioRecordOptions audioRecordOptions, VoiceFilterList soundEffectRepository,
                                 DefaultPlaceholder placeholder, TaskRunner taskRunner, int maxLength) {
        // checkNotNull throws a NullPointerException with the message shown if provideRecorder
        // returns null; as written it always constructs a new instance.
        return Preconditions.checkNotNull(PushToTalkModule.provideRecorder(vibrator, fileHelper, elrefenRecorder,
                audioRecordOptions, soundEffectRepository, placeholder, taskRunner, maxLength),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final AudioRecorder get() {
        // Argument order must match provide's parameter list; maxLengthProvider yields an Integer
        // that is unboxed to int, so a null there throws NullPointerException.
        return provide(this.vibratorProvider.get(), this.fileHelperProvider.get(), this.recorderProvider.get(),
                this.recordOptionsProvider.get(), this.filterListProvider.get(), this.placeholderProvider.get(),
                this.taskRunnerProvider.get(), this.maxLengthProvider.get());
    }

    /**
     * Providers are only stored here; nothing is resolved until get().
     */
    public PushToTalkRecorderFactory(Provider<Vibrator> vibratorProvider, Provider<FileHelper> fileHelperProvider,
                                     Provider<ElrefenRecorder> recorderProvider, Provider<AudioRecordOptions> recordOptionsProvider,
                                     Provider<VoiceFilterList> filterListProvider, Provider<DefaultPlaceholder> placeholderProvider,
                                     Provider<TaskRunner> taskRunnerProvider, Provider<Integer> maxLengthProvider) {
        this.vibratorProvider = vibratorProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.recorderProvider = recorderProvider;
        this.recordOptionsProvider = recordOptionsProvider;
        this.filterListProvider = filterListProvider;
        this.placeholderProvider = placeholderProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.maxLengthProvider = maxLengthProvider;
    }

    private Provider<Vibrator> vibratorProvider;
    private Provider<FileHelper> fileHelperProvider;
    private Provider<ElrefenRecorder> recorderProvider;
    private Provider<AudioRecordOptions> recordOptionsProvider;
    private Provider<VoiceFilterList> filterListProvider;
    private Provider<DefaultPlaceholder> placeholderProvider;
    private Provider<TaskRunner> taskRunnerProvider;
    private Provider<Integer> maxLengthProvider;
}
