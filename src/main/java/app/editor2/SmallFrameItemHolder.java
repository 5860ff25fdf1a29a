/*
 * Holds the views of one EditorThumbAdapter list item, scaled by screen density: the frame image
 * is 40 times the density square and the border padding is 5 times the density. The casts
 * truncate, so at density 1.5 the image is 60 px and the padding 7.5 becomes 7 px.
 */
package app.editor2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitero.tshirtfashion.R;

import androidx.recyclerview.widget.RecyclerView;

import util.BitmapUtils;

public final class SmallFrameItemHolder extends RecyclerView.ViewHolder {
    public final LinearLayout mainLayout;
    public final LinearLayout borderLayout;
    public final ImageView frameImage;

    public SmallFrameItemHolder(EditorThumbAdapter adapter, View view) {
        super(view);
        this.mainLayout = (LinearLayout) view.findViewById(R.id.llMain);
        this.borderLayout = (LinearLayout) view.findViewById(R.id.llBorder);
        this.frameImage = (ImageView) view.findViewById(R.id.imgFrame);
        int dp = (int) (BitmapUtils.getDensity(adapter.page) * 40.0f);
        int padding = (int) (BitmapUtils.getDensity(adapter.page) * 5.0f);
        this.frameImage.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
        this.borderLayout.setPadding(padding, padding, padding, padding);
    }
}
