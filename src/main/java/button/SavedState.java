/*
 * Parcels a button's checked flag after the superclass state, and the parcel constructor reads
 * them back in the same order.
 */
package button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.h3_2;

import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new h3_2(6);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        // The flag is written as an int, 1 for true, and reading treats only 1 as checked.
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }
        this.checked = parcel.readInt() == 1;
    }
}
