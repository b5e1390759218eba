// Stand-in for the YouTube player library's constants (the in-tree player module, whose player is
// not in the tree): the states a player goes through.
package com.elrefen.youtube_player.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }
}
