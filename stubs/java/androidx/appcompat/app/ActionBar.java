// Stand-in for androidx.appcompat:appcompat's ActionBar (AAR only): passes each call to the
// platform action bar of the activity; with no platform bar (a FEATURE_NO_TITLE window) it keeps
// none and the calls do nothing.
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
        if (mPlatform != null) mPlatform.setTitle(title);
    }

    public void setTitle(int resId) {
        if (mPlatform != null) mPlatform.setTitle(resId);
    }

    public CharSequence getTitle() {
        return mPlatform == null ? null : mPlatform.getTitle();
    }

    public void setSubtitle(CharSequence subtitle) {
        if (mPlatform != null) mPlatform.setSubtitle(subtitle);
    }

    public void setSubtitle(int resId) {
        if (mPlatform != null) mPlatform.setSubtitle(resId);
    }

    public CharSequence getSubtitle() {
        return mPlatform == null ? null : mPlatform.getSubtitle();
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (mPlatform != null) mPlatform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        if (mPlatform != null) mPlatform.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        if (mPlatform != null) mPlatform.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        if (mPlatform != null) mPlatform.setDisplayShowCustomEnabled(showCustom);
    }

    public void setDisplayOptions(int options) {
        if (mPlatform != null) mPlatform.setDisplayOptions(options);
    }

    public int getDisplayOptions() {
        return mPlatform == null ? 0 : mPlatform.getDisplayOptions();
    }

    public void setHomeButtonEnabled(boolean enabled) {
        if (mPlatform != null) mPlatform.setHomeButtonEnabled(enabled);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        if (mPlatform != null) mPlatform.setHomeAsUpIndicator(indicator);
    }

    public void setHomeAsUpIndicator(int resId) {
        if (mPlatform != null) mPlatform.setHomeAsUpIndicator(resId);
    }

    public void setHomeActionContentDescription(int resId) {
        if (mPlatform != null) mPlatform.setHomeActionContentDescription(resId);
    }

    public void setCustomView(View view) {
        if (mPlatform != null) mPlatform.setCustomView(view);
    }

    public void setCustomView(int resId) {
        if (mPlatform != null) mPlatform.setCustomView(resId);
    }

    public View getCustomView() {
        return mPlatform == null ? null : mPlatform.getCustomView();
    }

    public void setBackgroundDrawable(Drawable d) {
        if (mPlatform != null) mPlatform.setBackgroundDrawable(d);
    }

    public void setElevation(float elevation) {
        if (mPlatform != null) mPlatform.setElevation(elevation);
    }

    public float getElevation() {
        return mPlatform == null ? 0f : mPlatform.getElevation();
    }

    public void setIcon(int resId) {
        if (mPlatform != null) mPlatform.setIcon(resId);
    }

    public void setLogo(int resId) {
        if (mPlatform != null) mPlatform.setLogo(resId);
    }

    public int getHeight() {
        return mPlatform == null ? 0 : mPlatform.getHeight();
    }

    public void show() {
        if (mPlatform != null) mPlatform.show();
    }

    public void hide() {
        if (mPlatform != null) mPlatform.hide();
    }

    public boolean isShowing() {
        return mPlatform == null ? false : mPlatform.isShowing();
    }
}
