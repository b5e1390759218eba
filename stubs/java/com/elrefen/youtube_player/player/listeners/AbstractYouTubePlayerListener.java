// Stand-in for the embedded YouTube player library's listener base (served by no registry): each
// callback does nothing until overridden.
package com.elrefen.youtube_player.player.listeners;

import com.elrefen.youtube_player.player.PlayerConstants;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(PlayerConstants.PlayerState state) {
    }
}
