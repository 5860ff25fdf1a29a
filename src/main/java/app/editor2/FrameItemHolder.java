/*
 * Holds the views of one EditorThumbAdapter list item and makes the frame image a square 85 times
 * the screen density: at density 2.0 it is 170 by 170 px. The border padding is a fixed 10 px and
 * is not scaled by density.
 */
package app.editor2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitero.tshirtfashion.R;

import androidx.recyclerview.widget.RecyclerView;

import util.BitmapUtils;

public final class FrameItemHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    public final LinearLayout borderLayout;
    public final ImageView frameImage;

    public FrameItemHolder(EditorThumbAdapter adapter, View view) {
        super(view);
        this.mainLayout = (LinearLayout) view.findViewById(R.id.llMain);
        this.borderLayout = (LinearLayout) view.findViewById(R.id.llBorder);
        this.frameImage = (ImageView) view.findViewById(R.id.imgFrame);
        int dp = (int) (BitmapUtils.getDensity(adapter.page) * 85.0f);
        this.frameImage.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
        this.borderLayout.setPadding(10, 10, 10, 10);
    }
}
