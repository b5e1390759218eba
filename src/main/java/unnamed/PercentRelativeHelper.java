/*
 * Turns percentage-based sizes into pixel sizes on a child's layout params and undoes the change
 * afterward. PercentLayoutInformation keeps the percentages and, in percentParams, the width and
 * height the params had before applyPercent overwrote them; restoreParams writes those back. A
 * dimension left without a percentage can be derived from the other through aspectRatio, and two
 * flags record which dimension was derived.
 */
package unnamed;

import android.view.ViewGroup;

@Deprecated
public final class PercentRelativeHelper {
    public final ViewGroup host;

    @Deprecated
    public interface PercentLayoutHolder {
        PercentLayoutInformation getPercentLayoutInfo();
    }

    public PercentRelativeHelper(ViewGroup host) {
        this.host = host;
    }

    @Deprecated
    public static final class PercentLayoutInformation {

        /**
         * -1 marks a percentage as unset; applyPercent acts only on values of zero or more.
         */
        public float widthPercent = -1.0F;
        public float heightPercent = -1.0F;

        public float leftMarginPercent = -1.0F;
        public float topMarginPercent = -1.0F;
        public float rightMarginPercent = -1.0F;
        public float bottomMarginPercent = -1.0F;
        public float startMarginPercent = -1.0F;
        public float endMarginPercent = -1.0F;

        public float aspectRatio;

        public final PercentMarginLayoutParams percentParams = new PercentMarginLayoutParams();

        public final void applyPercent(ViewGroup.LayoutParams params, int width, int height) {
            this.percentParams.width = params.width;
            this.percentParams.height = params.height;
            // A dimension without a percentage is derived from the other one through the aspect ratio.
            boolean widthNotSet = (this.percentParams.widthRatioApplied || this.percentParams.width == 0) && this.widthPercent < 0.0F;
            boolean heightNotSet = (this.percentParams.heightRatioApplied || this.percentParams.height == 0) && this.heightPercent < 0.0F;
            // Both flags are computed before any width or height is written, so they reflect the
            // caller's values. Example: a width of 1000 with widthPercent 0.5 gives params.width
            // 500; if the original height was 0 with no heightPercent and aspectRatio is 2, the
            // height becomes round(500 / 2) = 250.
            if (this.widthPercent >= 0.0F) {
                params.width = Math.round((float) width * this.widthPercent);
            }

            if (this.heightPercent >= 0.0F) {
                params.height = Math.round((float) height * this.heightPercent);
            }

            if (this.aspectRatio >= 0.0F) {
                if (widthNotSet) {
                    params.width = Math.round((float) params.height * this.aspectRatio);
                    this.percentParams.widthRatioApplied = true;
                }

                if (heightNotSet) {
                    params.height = Math.round((float) params.width / this.aspectRatio);
                    this.percentParams.heightRatioApplied = true;
                }
            }

        }

        @Override
        public final String toString() {
            return String.format("PercentLayoutInformation width: %f height %f, margins (%f, %f,  %f, %f, %f, %f)", this.widthPercent, this.heightPercent, this.leftMarginPercent, this.topMarginPercent, this.rightMarginPercent, this.bottomMarginPercent, this.startMarginPercent, this.endMarginPercent);
        }

        /**
         * Puts back the saved width and height unless that dimension was derived from the aspect
         * ratio, then clears both flags for the next pass.
         */
        public final void restoreParams(ViewGroup.LayoutParams params) {
            if (!this.percentParams.widthRatioApplied) {
                params.width = this.percentParams.width;
            }

            if (!this.percentParams.heightRatioApplied) {
                params.height = this.percentParams.height;
            }

            this.percentParams.widthRatioApplied = false;
            this.percentParams.heightRatioApplied = false;
        }
    }

    public static final class PercentMarginLayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Set when applyPercent derives the dimension from aspectRatio; cleared by restoreParams.
         */
        boolean widthRatioApplied;
        boolean heightRatioApplied;

        public PercentMarginLayoutParams() {
            super(0, 0);
        }
    }
}
