// Stand-in for androidx.appcompat:appcompat's ActionBar (AAR only): passes each call to the
// platform action bar of the activity.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {
    public static final int DISPLAY_USE_LOGO = 0x1;
    public static final int DISPLAY_SHOW_HOME = 0x2;
    public static final int DISPLAY_HOME_AS_UP = 0x4;
    public static final int DISPLAY_SHOW_TITLE = 0x8;
    public static final int DISPLAY_SHOW_CUSTOM = 0x10;

    final android.app.ActionBar mPlatform;

    ActionBar(android.app.ActionBar platform) {
        mPlatform = platform;
    }

    public void setTitle(CharSequence title) {
        mPlatform.setTitle(title);
    }

    public void setTitle(int resId) {
        mPlatform.setTitle(resId);
    }

    public CharSequence getTitle() {
        return mPlatform.getTitle();
    }

    public void setSubtitle(CharSequence subtitle) {
        mPlatform.setSubtitle(subtitle);
    }

    public void setSubtitle(int resId) {
        mPlatform.setSubtitle(resId);
    }

    public CharSequence getSubtitle() {
        return mPlatform.getSubtitle();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mPlatform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        mPlatform.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        mPlatform.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        mPlatform.setDisplayShowCustomEnabled(showCustom);
    }

    public void setDisplayOptions(int options) {
        mPlatform.setDisplayOptions(options);
    }

    public int getDisplayOptions() {
        return mPlatform.getDisplayOptions();
    }

    public void setHomeButtonEnabled(boolean enabled) {
        mPlatform.setHomeButtonEnabled(enabled);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        mPlatform.setHomeAsUpIndicator(indicator);
    }

    public void setHomeAsUpIndicator(int resId) {
        mPlatform.setHomeAsUpIndicator(resId);
    }

    public void setHomeActionContentDescription(int resId) {
        mPlatform.setHomeActionContentDescription(resId);
    }

    public void setCustomView(View view) {
        mPlatform.setCustomView(view);
    }

    public void setCustomView(int resId) {
        mPlatform.setCustomView(resId);
    }

    public View getCustomView() {
        return mPlatform.getCustomView();
    }

    public void setBackgroundDrawable(Drawable d) {
        mPlatform.setBackgroundDrawable(d);
    }

    public void setElevation(float elevation) {
        mPlatform.setElevation(elevation);
    }

    public float getElevation() {
        return mPlatform.getElevation();
    }

    public void setIcon(int resId) {
        mPlatform.setIcon(resId);
    }

    public void setLogo(int resId) {
        mPlatform.setLogo(resId);
    }

    public int getHeight() {
        return mPlatform.getHeight();
    }

    public void show() {
        mPlatform.show();
    }

    public void hide() {
        mPlatform.hide();
    }

    public boolean isShowing() {
        return mPlatform.isShowing();
    }
}
