/*
 * Wraps one int, value, that several interfaces expose in different ways. kind is fixed at
 * construction and picks the branch taken in a_5, getMappedValue and k. The no-argument, copy and
 * single-int constructors set kind to 9, 10 and 11, while the other two constructors take kind
 * from the caller.
 */
package app.overlay;

import app.callback.IntCallback;
import app.common.ValueSource;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a60;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.s60;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.ads.yx0;

/**
 * Holds a single int; {@code kind} selects which role the instance plays.
 */
public final class TextEffectValue implements ValueSource, s60, a60, cq0, yx0 {
    public final int kind;

    public int value;

    public TextEffectValue() {
        this.kind = 9;
        this.value = 2;
    }

    public TextEffectValue(TextEffectValue other) {
        this.kind = 10;
        this.value = other.value;
    }

    public TextEffectValue(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public TextEffectValue(int value) {
        this.kind = 11;
        this.value = value;
    }

    /**
     * With kind 2, the second argument is stored instead of the first.
     */
    public TextEffectValue(int value, int flag, int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.value = value;
        } else {
            this.value = flag;
        }
    }

    /**
     * Every kind returns value, boxed as an Integer.
     */
    @Override
    public final Object a_5() {
        switch (this.kind) {
            case 12:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public final int b(Context context, String str) {
        return this.value;
    }

    @Override
    public final int c(Context context, String str, boolean z) {
        return 0;
    }

    public final int getMappedValue() {
        switch (this.kind) {
            // Only kind 2 remaps value through a fixed table: e.g. 2 gives 10, 5 gives 11, and any
            // code not listed gives 0. Every other kind returns value unchanged.
            case 2: {
                int code = this.value;
                return code != 2 ? code != 5 ? code != 29 ? code != 42 ? code != 22 ? code != 23 ? 0 : 15 : 1073741824 : 16 : 12 : 11
                        : 10;
            }
            default:
                return this.value;
        }
    }

    @Override
    public final void k(Object obj) {
        // Kinds 4 to 7 pass value to the callback's own method. Any other kind, including 9, 10
        // and 11 from the constructors, falls to the default branch, which needs obj to be a bs.
        switch (this.kind) {
            case 4:
                ((IntCallback) obj).R2(this.value);
                break;
            case 5:
                ((op0) obj).R2(this.value);
                return;
            case 6:
                ((IntCallback) obj).R2(this.value);
                return;
            case 7:
                ((us) obj).E(this.value);
                return;
            default:
                cs listener = (cs) obj;
                int code = this.value;
                wc proxy = (bs) listener;
                Parcel parcel = proxy.R0();
                parcel.writeInt(code);
                proxy.z1(7, parcel);
                return;
        }
    }
}
