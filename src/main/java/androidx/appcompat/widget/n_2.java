package androidx.appcompat.widget;

import android.graphics.Color;

import com.mitero.tshirtfashion.page.EditorPage;

import app.editor.StringCallback;

/**
 * (kind, target) callback. Kind 27: the editor's background colour picker. The colour comes from
 * CustomHorizontalSlideColorPicker as a decimal int string (touch) or "#aarrggbb" (trackball).
 */
public final class n_2 implements StringCallback, r_2 {
    public int kind;
    public Object b;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.b = target;
    }

    /** Library-only forms (Glide ModelCache, WebMessagePort); no job reaches them. */
    public n_2() {
        this.kind = -1;
    }

    public n_2(java.lang.reflect.InvocationHandler handler) {
        this.kind = -2;
        this.b = handler;
    }

    @Override
    public final void deliver(String value) {
        switch (kind) {
            case 27: {
                EditorPage page = (EditorPage) b;
                int color = value.startsWith("#") ? Color.parseColor(value) : Integer.parseInt(value);
                // The mirror of FrameSelectListener: a colour clears the background image, and
                // the background list goes back to entry 0, "no background".
                page.backgroundImage.setImageBitmap(null);
                page.backgroundImage.setBackgroundColor(color);
                page.backgroundList.setTag("0");
                page.backgroundAdapter.notifyDataSetChanged();
                return;
            }
            default:
                return;
        }
    }
}
