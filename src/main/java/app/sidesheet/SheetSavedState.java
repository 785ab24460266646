/*
 * Saved state for a side sheet that adds one int, lastState, taken from behavior.h on save and
 * read from a Parcel on restore.
 */
package app.sidesheet;

import savedstate.SavedStateBase;
import savedstate.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetSavedState extends SavedStateBase {

    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(9);
    public final int lastState;

    public SheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.lastState = parcel.readInt();
    }

    public SheetSavedState(AbsSavedState absSavedState, SideSheetBehavior behavior) {
        super(absSavedState);
        this.lastState = behavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base state is written first and lastState after it, matching the read order in the
        // Parcel constructor; changing either order would misread the int.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.lastState);
    }
}
