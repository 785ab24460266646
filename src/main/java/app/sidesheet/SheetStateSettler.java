/*
 * View command that applies a requested sheet state and always returns true. States 1 and 2 are
 * rejected. Any other state goes straight to sheet.r when no child view is held; otherwise it is
 * wrapped in a runnable, which is posted when the child is attached and its parent has a layout
 * pending, and run immediately in every other case.
 */
package app.sidesheet;

import task.Lazy;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import compat.ViewCompatHolder;

import command.ViewCommand;

import text.StringBuilders;

/** View command that settles/finalises sheet state once layout completes. */
public final class SheetStateSettler implements ViewCommand {

    public final SideSheetBehavior sheet;
    public final int state;

    public SheetStateSettler(SideSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sheet = this.sheet;
        sheet.getClass();
        final int state = this.state;
        // Example: state 1 throws IllegalArgumentException with the message "STATE_DRAGGING should
        // not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(StringBuilders.appendAll(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sheet.p;
        if (reference == null || reference.get() == null) {
            sheet.r(state);
        } else {
            final View child = (View) sheet.p.get();
            final Lazy lazy = new Lazy(sheet, state, 2);
            final ViewParent parent = child.getParent();
            // Posting runs the change from the view's message queue later, instead of while a
            // layout is still pending.
            if (parent != null && parent.isLayoutRequested()) {
                final WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
                if (child.isAttachedToWindow()) {
                    child.post(lazy);
                    return true;
                }
            }
            lazy.run();
        }
        return true;
    }
}
