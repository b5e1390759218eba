/*
 * Presents an AudioFeatureInfo as an AudioMessageSource for playback. load asks the downloader for
 * the file by the lowercased key. If that fetch fails, it fetches again by the same key plus the
 * info's URL, and the stream from a successful fetch goes to the callback. The getters read
 * straight from the info, identity is decided by key alone, and the three status queries always
 * answer false.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.data.message.ChatAudioMessage;

final class AudioSourceAdapter implements AudioMessageSource {

    final PlayerFactory playerFactory;
    final AudioFeatureInfo audioFeatureInfo;

    AudioSourceAdapter(PlayerFactory playerFactory, AudioFeatureInfo audioFeatureInfo) {
        this.playerFactory = playerFactory;
        this.audioFeatureInfo = audioFeatureInfo;
    }

    @Override
    public void load(ResourceDownloader downloader, Callback cb) {
        // The key is lowercased once so both fetches use the same value; getKey and isSameAs still
        // use the key exactly as stored.
        final String key = audioFeatureInfo.key.toLowerCase();
        downloader.fetchFileById(key)
                .onDone(cb::onStreamReady)
                .onFail(exception -> loadFallback(downloader, key, audioFeatureInfo, cb, exception));
    }

    private static void loadFallback(ResourceDownloader downloader, String key, AudioFeatureInfo audioFeatureInfo, Callback cb, Throwable throwable) {
        downloader.fetchFile(key, audioFeatureInfo.url)
                .onDone(cb::onStreamReady);
    }

    @Override
    public Uri getUri() {
        return Uri.parse(this.audioFeatureInfo.url);
    }

    @Override
    public String getKey() {
        return this.audioFeatureInfo.key;
    }

    @Override
    public ChatAudioMessage.AudioFeature getAudioFeature() {
        return this.audioFeatureInfo.audioFeature;
    }

    @Override
    public int getLength() {
        // The reported length is the info's position field.
        return this.audioFeatureInfo.position;
    }

    @Override
    public boolean isSameAs(AudioMessageSource another) {
        if (another == null) {
            return false;
        }
        // Keys are compared case-sensitively, so keys that differ only in case count as different
        // sources.
        return audioFeatureInfo.key.equals(another.getKey());
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public boolean isCached() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

}
