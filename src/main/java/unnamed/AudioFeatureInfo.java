/*
 * Bundles an audio feature of a chat audio message with its position, a string key and a URL, all
 * set once in the constructor and read directly.
 */
package unnamed;

import com.elrefen.chat.data.message.ChatAudioMessage;

public final class AudioFeatureInfo {

  public final int position;
  public final String key;
  public final String url;
  public final ChatAudioMessage.AudioFeature audioFeature;

  public AudioFeatureInfo(int position, String key, String url, ChatAudioMessage.AudioFeature audioFeature) {
    this.position = position;
    this.key = key;
    this.url = url;
    this.audioFeature = audioFeature;
  }
}
