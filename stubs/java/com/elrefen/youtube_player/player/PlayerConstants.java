// Stand-in for the embedded YouTube player library's constants (a copy of an outside library in the
// app's own package, served by no registry): the states a player reports.
package com.elrefen.youtube_player.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }
}
