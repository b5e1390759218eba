package unnamed;

import com.elrefen.commons.log.Logger;

@Metadata(
        mv = {1, 1, 13},
        d1 = {
                "\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H"
                        + "\n¢\u0006\u0002\b\u0002"
        },
        d2 = {"<anonymous>", "", "onDeviceUpsideDown"}
)
public final class UpsideDownListener implements ProximityGestureDetector.Callback {
    final VoipCallProcessor processor;

    public UpsideDownListener(VoipCallProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onGestureDetected() {
        Logger.d(
                "VoipCallProcessor",
                "Phone turned upside down while in a incoming call. Stop ringing.");
        VoipCallProcessor.getVoipCallSoundManager(processor).stopAudio();
    }
}
