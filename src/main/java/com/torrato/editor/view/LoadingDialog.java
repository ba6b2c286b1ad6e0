/*
 * Shows a non-cancelable spinner dialog over a container, disables the container's enabled
 * children until it is dismissed, and forwards touches on the dialog to the container.
 */
package com.torrato.editor.view;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.app.ui.resources.Styles;

public class LoadingDialog extends Dialog {

    private final ViewGroup container;
    /**
     * Holds only the children that were enabled when loading began, so dismissing re-enables
     * exactly those and leaves already-disabled children disabled.
     */
    private final java.util.List<View> wasEnabled = new java.util.ArrayList<>();

    private LoadingDialog(ViewGroup container) {
        super(container.getContext(), Styles.SpinnerProgressDialog);
        ProgressBar progressBar = new ProgressBar(container.getContext());
        addContentView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.container = container;
        // Children are disabled here, before show, so they stay disabled even if show fails.
        setChildrenEnabled(false);
    }

    public static LoadingDialog showLoading(ViewGroup container) {
        LoadingDialog dialog = new LoadingDialog(container);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    // Disables the container's enabled children while loading, re-enables them on dismiss
    private void setChildrenEnabled(boolean enabled) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (!enabled && child.isEnabled()) wasEnabled.add(child);
            if (wasEnabled.contains(child)) child.setEnabled(enabled);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setChildrenEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The container's handling result is returned, and the dialog's own result is ignored.
        return container.dispatchTouchEvent(event);
    }
}
