// Stand-in for the embedded YouTube player library's init listener (served by no registry): told the
// player once the view has one.
package com.elrefen.youtube_player.player.listeners;

import com.elrefen.youtube_player.player.YouTubePlayer;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer player);
}
