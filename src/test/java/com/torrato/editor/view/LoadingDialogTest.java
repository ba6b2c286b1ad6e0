/*
 * Checks, under Robolectric, that a loading dialog shown over a container disables its children
 * while visible, restores each child's earlier enabled state on dismiss, and passes touches
 * through to the container.
 */
package com.torrato.editor.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final FrameLayout container = new FrameLayout(activity);

    @Test
    public void showDisablesChildrenUntilDismiss() {
        View a = new View(activity), b = new View(activity);
        container.addView(a);
        container.addView(b);
        // Starting b disabled means dismiss must restore each child's prior state rather than
        // enable every child.
        b.setEnabled(false);
        LoadingDialog dialog = LoadingDialog.showLoading(container);
        assertTrue(dialog.isShowing());
        assertFalse(a.isEnabled() || b.isEnabled());
        dialog.dismiss();
        assertTrue(a.isEnabled() && !b.isEnabled());
    }

    @Test
    public void touchGoesToContainer() {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // The single-slot array lets the lambda record the event, since lambdas capture only
        // effectively final locals.
        MotionEvent[] seen = new MotionEvent[1];
        container.setOnTouchListener((v, e) -> { seen[0] = e; return true; });
        // Expects the listener's true result and the same event object to arrive through the
        // dialog.
        assertTrue(LoadingDialog.showLoading(container).onTouchEvent(event));
        assertSame(event, seen[0]);
    }
}
