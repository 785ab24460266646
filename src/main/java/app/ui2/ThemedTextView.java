/*
 * A text view that, after a text appearance style is applied, also sets the line height when the
 * theme allows it. The style's attributes are read into a TypedArray, and a static helper turns
 * the first usable dimension among them into pixels, following theme references when needed.
 */
package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import core.SharedBase;

import styles.Styleables;

public final class ThemedTextView extends AppCompatTextView {
    /**
     * Tries each index in order and stops at the first non-negative pixel size. For indices 1 and
     * 2, if index 1 gives 24, index 2 is never read. The result is -1 when none of them resolves.
     */
    public static int resolveDimensionAttr(Context context, TypedArray typedArray, int... attrs) {
        int size = -1;
        for (int index = 0; index < attrs.length && size < 0; index++) {
            int attr = attrs[index];
            TypedValue typedValue = new TypedValue();
            // Type 2 (TYPE_ATTRIBUTE): the value refers to a theme attribute, so resolve it through the theme
            if (typedArray.getValue(attr, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                size = typedArray.getDimensionPixelSize(attr, -1);
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int styleRes) {
        super.setTextAppearance(context, styleRes);
        // true is passed as the fallback value, and the line-height step runs only when this check
        // returns true.
        if (SharedBase.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(styleRes, Styleables.textAppearanceAttrs);
            // Here 1 and 2 are positions in the TypedArray built from
            // Styleables.textAppearanceAttrs, not attribute ids.
            int resolveDimensionAttr = resolveDimensionAttr(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // A negative result means no height was found, so the current line height is kept.
            if (resolveDimensionAttr >= 0) {
                setLineHeight(resolveDimensionAttr);
            }
        }
    }

    public ThemedTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
