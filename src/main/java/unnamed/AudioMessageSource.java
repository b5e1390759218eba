/*
 * Declares what an audio message source must offer: download, cache and readiness checks, a key, a
 * length and a URI, a way to compare two sources, release, and an asynchronous load whose stream
 * arrives through the nested Callback.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.chat.data.message.ChatAudioMessage;

import java.io.InputStream;

public interface AudioMessageSource {
    
    public abstract ChatAudioMessage.AudioFeature getAudioFeature();
    
    public abstract boolean isDownloaded();
    
    public abstract boolean isCached();
    
    public abstract void release();
    
    public abstract boolean isReady();
    
    /**
     * load returns nothing, so the audio is delivered only when the implementation calls
     * Callback.onStreamReady with an InputStream.
     */
    public abstract void load(ResourceDownloader downloadRequest, AudioMessageSource.Callback callback);
    
    public abstract boolean isSameAs(AudioMessageSource candidate);
    
    public abstract String getKey();
    
    public abstract int getLength();
    
    public abstract Uri getUri();
    
    public static abstract interface Callback {
        
        public abstract void onStreamReady(InputStream input);
    }
}
