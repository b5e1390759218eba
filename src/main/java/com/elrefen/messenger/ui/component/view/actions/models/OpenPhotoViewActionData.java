package com.elrefen.messenger.ui.component.view.actions.models;

import com.elrefen.messenger.datamodel.db.version.Content;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.io.Serializable;

/**
 * This class is used to build a full data model for the open photo view action.
 */
public class OpenPhotoViewActionData implements Serializable {

    public Content content;
    public String caption;
    public boolean showTitle;
    public boolean upperLayoutsVisible;
    public boolean lowerLayoutsVisible;
    public boolean fullScreen;
    public String albumId;
    public String userId;
    /** Opened from a profile's photos rather than from a conversation. */
    public boolean fromProfile;
    /** Where the photo is opened from (a chat's photo: richmedia_photo), whether its comments are hidden and it may be shared. */
    public String source;
    public boolean hideComments;
    public boolean shareEnabled;
    // All the options for action configurations
    public enum Config {
        ALL_VISIBLE,
        ALL_INVISIBLE,
        UPPER_LAYOUTS_HIDDEN,
        LOWER_LAYOUTS_HIDDEN,
        FOR_CHAT
    }

    /**
     * Uses no album and all layouts visible. fullScreen stays false, and caption and userId stay
     * null.
     */
    public OpenPhotoViewActionData(Moment momentPhoto) {
        this(momentPhoto, null, Config.ALL_VISIBLE);
    }

    public OpenPhotoViewActionData(Moment momentPhoto,
                                   String albumId,
                                   Config config) {
        // These defaults are the ALL_VISIBLE result. The switch below only overrides the two
        // layout flags.
        showTitle = false;
        upperLayoutsVisible = true;
        lowerLayoutsVisible = true;
        this.content = momentPhoto;
        this.albumId = albumId;
        // config must not be null. Switching on a null enum throws NullPointerException.
        switch (config) {
            case ALL_INVISIBLE:
                upperLayoutsVisible = false;
                lowerLayoutsVisible = false;
                break;
            case LOWER_LAYOUTS_HIDDEN:
                upperLayoutsVisible = false;
                lowerLayoutsVisible = true;
                break;
            case UPPER_LAYOUTS_HIDDEN:
                upperLayoutsVisible = true;
                lowerLayoutsVisible = false;
                break;
            case FOR_CHAT:
                upperLayoutsVisible = false;
                lowerLayoutsVisible = false;
                break;
        }
    }
}
