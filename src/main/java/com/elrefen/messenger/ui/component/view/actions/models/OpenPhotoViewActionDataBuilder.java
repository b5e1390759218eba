/*
 * Wraps one OpenPhotoViewActionData made in the constructor and fills its other fields through
 * chained setters. Every setter writes straight into that instance and returns the builder.
 * build() hands back the same instance each time, so setter calls made after build() also change
 * data already returned. A bare MomentPhoto is first wrapped in a new Moment of type 35, with all
 * layouts hidden.
 */
package com.elrefen.messenger.ui.component.view.actions.models;

import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;

import java.io.Serializable;

/**
 * This class is used to give a builder pattern for the full data for the photoView action.
 */
public class OpenPhotoViewActionDataBuilder implements Serializable{

    /**
     * The single instance that every setter changes and build() returns.
     */
    public OpenPhotoViewActionData data;

    /**
     * ALL_INVISIBLE turns off both the upper and lower layouts; setLowerLayoutsVisible can turn
     * the lower ones back on.
     */
    public OpenPhotoViewActionDataBuilder(MomentPhoto content) {
        Moment content1 = new Moment();
        content1.setType(35);
        content1.setPhoto(content);
        this.data = new OpenPhotoViewActionData(
                content1,
                null,
                OpenPhotoViewActionData.Config.ALL_INVISIBLE);
    }

    /**
     * Uses ALL_VISIBLE with no album id.
     */
    public OpenPhotoViewActionDataBuilder(Moment content) {
        this.data = new OpenPhotoViewActionData(content);
    }

    public OpenPhotoViewActionDataBuilder(Moment content,
                                          String albumId,
                                          OpenPhotoViewActionData.Config config) {
        this.data = new OpenPhotoViewActionData(content, albumId, config);
    }

    final public OpenPhotoViewActionDataBuilder setShowTitle(final boolean showTitle) {
        this.data.showTitle = showTitle;
        return this;
    }

    /**
     * Overrides the lower-layout visibility chosen by the config; the builder has no setter for
     * the upper layouts.
     */
    final public OpenPhotoViewActionDataBuilder setLowerLayoutsVisible(
            final boolean lowerLayoutsVisible) {
        this.data.lowerLayoutsVisible = lowerLayoutsVisible;
        return this;
    }

    /**
     * Only sets full screen on; the builder cannot turn it off again.
     */
    final public OpenPhotoViewActionDataBuilder enableFullScreen() {
        this.data.fullScreen = true;
        return this;
    }

    final public OpenPhotoViewActionDataBuilder setCaption(final String caption) {
        this.data.caption = caption;
        return this;
    }

    final public OpenPhotoViewActionDataBuilder setHideComments(final boolean hideComments) {
        this.data.hideComments = hideComments;
        return this;
    }

    final public OpenPhotoViewActionDataBuilder setSource(final String source) {
        this.data.source = source;
        return this;
    }

    final public OpenPhotoViewActionDataBuilder setShareEnabled(final boolean shareEnabled) {
        this.data.shareEnabled = shareEnabled;
        return this;
    }

    final public OpenPhotoViewActionData build() {
        return this.data;
    }
}
