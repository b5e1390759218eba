// Stand-in for Material Components' BottomSheetDialog (served as an AAR only): a dialog whose
// content sits at the bottom of a CoordinatorLayout in a sheet with a BottomSheetBehavior. The
// sheet opens expanded; hiding it or touching outside it cancels the dialog.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDialog extends AppCompatDialog {

    private BottomSheetBehavior<FrameLayout> behavior;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(View.inflate(getContext(), layoutResId, null)));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(view));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        super.setContentView(wrapInBottomSheet(view));
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private View wrapInBottomSheet(View view) {
        Context context = getContext();
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        View touchOutside = new View(context);
        touchOutside.setOnClickListener(v -> cancel());
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout sheet = new FrameLayout(context);
        sheet.setBackgroundColor(Color.WHITE);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        behavior = new BottomSheetBehavior<>();
        behavior.setHideable(true);
        params.setBehavior(behavior);
        coordinator.addView(sheet, params);
        BottomSheetBehavior.from(sheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }
        });
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams contentParams = view.getLayoutParams();
        sheet.addView(view, contentParams == null ? new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : contentParams);
        return coordinator;
    }
}
