// Stand-in for the embedded YouTube player library's player (served by no registry; the video
// service is not rebuilt): it holds its listeners and reports the state a load or cue puts it in.
package com.elrefen.youtube_player.player;

import com.elrefen.youtube_player.player.listeners.YouTubePlayerListener;

public interface YouTubePlayer {
    /** A listener added once the player is ready is told so at once. */
    void addListener(YouTubePlayerListener listener);

    /** Loads the video and plays it from the given second. */
    void loadVideo(String videoId, float startSeconds);

    /** Loads the video's first frame without playing it. */
    void cueVideo(String videoId, float startSeconds);
}
