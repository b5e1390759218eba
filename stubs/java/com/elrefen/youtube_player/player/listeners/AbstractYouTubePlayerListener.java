// Stand-in for the YouTube player library's listener base (the in-tree player module, whose
// player is not in the tree): every callback does nothing unless overridden.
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
