// Stand-in for an R8-merged Parcelable.Creator (kind 6 = Material's MaterialButton.SavedState).
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class h3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public h3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        // The kind is ignored, so every kind builds a MaterialButton SavedState.
        return new button.SavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new button.SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new button.SavedState[size];
    }
}
