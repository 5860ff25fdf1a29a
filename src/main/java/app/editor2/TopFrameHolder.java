/*
 * Holds a frame row in its alternate form: it hides imgFrame, shows rl2, and exposes imgFrame2 and
 * llTop for binding.
 */
package app.editor2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitero.tshirtfashion.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TopFrameHolder extends RecyclerView.ViewHolder {

    public final ImageView frameImage;
    public final RelativeLayout topLayout;

    public TopFrameHolder(View itemView) {
        super(itemView);

        topLayout = itemView.findViewById(R.id.llTop);
        frameImage = itemView.findViewById(R.id.imgFrame2);

        // These visibility changes are made once, when the holder is created, so every rebind of a
        // recycled row keeps this layout.
        ImageView hiddenFrameImage = itemView.findViewById(R.id.imgFrame);
        RelativeLayout rl2 = itemView.findViewById(R.id.rl2);
        hiddenFrameImage.setVisibility(View.GONE);
        rl2.setVisibility(View.VISIBLE);
    }
}
