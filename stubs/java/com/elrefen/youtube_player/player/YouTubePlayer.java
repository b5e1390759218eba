// Stand-in for the YouTube player library's player (the in-tree player module, whose player is
// not in the tree): the calls the app makes on a player.
package com.elrefen.youtube_player.player;

import com.elrefen.youtube_player.player.listeners.YouTubePlayerListener;

public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    boolean addListener(YouTubePlayerListener listener);
}
