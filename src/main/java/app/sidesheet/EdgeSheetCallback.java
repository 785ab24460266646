/*
 * Supplies the edge-specific geometry for dragging a side sheet: offsets, drag fraction, margins,
 * fling tests and direction. Mode 0 works against the parent's left edge and leftMargin; any other
 * mode works against the right edge and rightMargin. Each value is computed from the sheet's
 * fields l, m, n, o and k when the method is called, so results follow changes to those fields.
 */
package app.sidesheet;

import drag.ViewDragCallback;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Strategy for sizing and positioning a sheet against one edge of the parent. */
public final class EdgeSheetCallback extends ViewDragCallback {

    public final SideSheetBehavior sheet;
    public final int mode;

    public EdgeSheetCallback(SideSheetBehavior sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }


    @Override
    public final int getMinOffset() {
        // Mode 0 example: l = 300 and o = 16 give -316.
        switch (mode) {
            case 0: {
                SideSheetBehavior sheet = this.sheet;
                return -sheet.l - sheet.o;
            }
            default: return sheet.m;
        }
    }

    @Override
    public final int getMaxOffset() {
        switch (mode) {
            case 0: {
                SideSheetBehavior sheet = this.sheet;
                // The lower bound of 0 stops the maximum from going negative; with n = 0 and o =
                // 16 the result is 16.
                return Math.max(0, sheet.n + sheet.o);
            }
            default: {
                SideSheetBehavior sheet = this.sheet;
                // Example: m = 1080, l = 300 and o = 16 give 764; if l + o exceeded m, the result
                // would clamp to 0.
                return Math.max(0, sheet.m - sheet.l - sheet.o);
            }
        }
    }

    @Override
    public final int getCollapsedOffset() {
        switch (mode) {
            case 0: return sheet.o;
            default: return sheet.m;
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (mode) {
            case 0: return -sheet.l;
            default: return getMaxOffset();
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams lp, int left, int margin) {
        switch (mode) {
            case 0: {
                // Only positions at or below m change the margin. Mode 0 copies the given margin,
                // while the other mode ignores it and uses m - left; for example, m = 1080 and
                // left = 900 give rightMargin 180.
                if (left <= sheet.m) {
                    lp.leftMargin = margin;
                }
                return;
            }
            default: {
                int m = sheet.m;
                if (left <= m) {
                    lp.rightMargin = m - left;
                }
            }
        }
    }

    @Override
    public final int getViewEdgeOffset(View view) {
        switch (mode) {
            case 0: return view.getRight() + sheet.o;
            default: return view.getLeft() - sheet.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        switch (mode) {
            case 0: return parent.getLeft();
            default: return parent.getRight();
        }
    }

    @Override
    public final float getFraction(int left) {
        switch (mode) {
            case 0: {
                float min = getMinOffset();
                // Linear position between min and max: with min -316, max 16 and left -150, this
                // gives 166 / 332 = 0.5.
                return (left - min) / (getMaxOffset() - min);
            }
            default: {
                float width = sheet.m;
                // Measured from m toward the maximum: m = 1080, max 764 and left 922 give 158 /
                // 316 = 0.5.
                return (width - left) / (width - getMaxOffset());
            }
        }
    }

    @Override
    public final int getDirection() {
        switch (mode) {
            case 0: return 1;
            default: return 0;
        }
    }

    @Override
    public final boolean isFlingToward(float velocityX) {
        switch (mode) {
            // Mode 0 accepts only positive x velocity and the other mode only negative; zero is
            // never accepted.
            case 0: return velocityX > 0;
            default: return velocityX < 0;
        }
    }

    @Override
    public final boolean isPastHalfway(View view) {
        switch (mode) {
            // Both branches use integer division. Other-mode example: max 764 and m 1080 give 922,
            // so a left edge of 950 returns true.
            case 0: return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default: {
                int left = view.getLeft();
                int m = sheet.m;
                return left > (getMaxOffset() + m) / 2;
            }
        }
    }

    @Override
    public final boolean isFastFling(float xVel, float yVel) {
        // Both modes apply the same test: horizontal speed must exceed vertical speed and be above
        // 500.
        switch (mode) {
            case 0: {
                if (Math.abs(xVel) > Math.abs(yVel)) {
                    float abs = Math.abs(xVel);
                    sheet.getClass();
                    if (abs > 500) return true;
                }
                return false;
            }
            default: {
                if (Math.abs(xVel) > Math.abs(yVel)) {
                    float abs = Math.abs(xVel);
                    sheet.getClass();
                    if (abs > 500) return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean isReleasedPastThreshold(View view, float xVel) {
        switch (mode) {
            case 0: {
                float edge = view.getLeft();
                SideSheetBehavior sheet = this.sheet;
                // Projects the edge by xVel times k and compares the magnitude with 0.5; mode 0
                // uses the left edge and the other mode the right edge.
                float abs = Math.abs(xVel * sheet.k + edge);
                sheet.getClass();
                return abs > 0.5f;
            }
            default: {
                float edge = view.getRight();
                SideSheetBehavior sheet = this.sheet;
                float abs = Math.abs(xVel * sheet.k + edge);
                sheet.getClass();
                return abs > 0.5f;
            }
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams lp) {
        switch (mode) {
            case 0: return lp.leftMargin;
            default: return lp.rightMargin;
        }
    }
}
