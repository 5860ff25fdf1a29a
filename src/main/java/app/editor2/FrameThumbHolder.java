/*
 * Finds the frame row views and sizes the background thumbnail to 50 by 60 density-scaled units,
 * with 2 units of padding on its border.
 */
package app.editor2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitero.tshirtfashion.R;

import androidx.recyclerview.widget.RecyclerView;

import util.BitmapUtils;

public final class FrameThumbHolder extends RecyclerView.ViewHolder {
    public final LinearLayout border;
    public final ImageView image;
    public final LinearLayout root;

    public FrameThumbHolder(EditorThumbAdapter adapter,View base) {
        super(base);
        root = base.findViewById(R.id.llMain);
        border = base.findViewById(R.id.llBorder);
        image = base.findViewById(R.id.imgFrame);

        // Multiplying by the screen density turns these values into pixels, and the int cast drops
        // any fraction. For example, at density 3 the image is 150 by 180 pixels with 6 pixels of
        // padding.
        final int twidth = (int) (50 * BitmapUtils.getDensity(adapter.page));
        final int theight = (int) (60 * BitmapUtils.getDensity(adapter.page));
        final int padding = (int) (2 * BitmapUtils.getDensity(adapter.page));
        LinearLayout.LayoutParams rlparams = new LinearLayout.LayoutParams(twidth, theight);
        image.setLayoutParams(rlparams);
        border.setPadding(padding, padding, padding, padding);
    }
}
