/*
 * Holds one audio message uploader as a public reference that cannot be reassigned.
 */
package unnamed;

public final class ChatBusHolder {
    public final AudioMessageUploader audioMessageUploader;

    public ChatBusHolder(AudioMessageUploader audioMessageUploader) {
        this.audioMessageUploader = audioMessageUploader;
    }

}
