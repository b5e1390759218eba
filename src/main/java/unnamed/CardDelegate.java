/*
 * Declares the operations a card implementation supplies for a CardViewHost: corner radius,
 * elevation and its maximum, background color, padding, and minimum width and height. Every method
 * takes the host to act on except refreshPadding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardDelegate {

    float getRadius(CardViewHost host);

    void setRadius(CardViewHost host, float radius);

    /**
     * Sets background, radius, elevation and maximum elevation in one call.
     */
    void initialize(CardViewHost host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setBackgroundColor(CardViewHost host, ColorStateList color);

    float getElevation(CardViewHost host);

    void setElevation(CardViewHost host, float elevation);

    float getMaxElevation(CardViewHost host);

    void setMaxElevation(CardViewHost host, float maxElevation);

    void refreshPadding();

    float getMinWidth(CardViewHost host);

    float getMinHeight(CardViewHost host);

    void updatePadding(CardViewHost host);

    void onPreventCornerOverlap(CardViewHost host);

    void onCompatPadding(CardViewHost host);

    ColorStateList getBackgroundColor(CardViewHost host);
}
