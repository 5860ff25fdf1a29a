/*
 * Holds the views of one MyCreationPage grid row, inflated by PageAdapter in mode 0 from the
 * crtdimgitem layout.
 */
package app.editor2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitero.tshirtfashion.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    
    public final ImageView imageView;
    /**
     * Clicks on this layout are forwarded to checkBox by SwitchClickListener, so the whole area
     * toggles the selection.
     */
    public final RelativeLayout checkboxLayout;
    public final CheckBox checkBox;
    /**
     * Receives the ItemClickListener that toggles selection or opens the full view.
     */
    public final RelativeLayout mainLayout;

    public ImageViewHolder(View view) {
        super(view);
        imageView = (ImageView) view.findViewById(R.id.adptimgitem);
        checkboxLayout = (RelativeLayout) view.findViewById(R.id.lincheckbox);
        checkBox = (CheckBox) view.findViewById(R.id.imgcheckbox);
        mainLayout = (RelativeLayout) view.findViewById(R.id.mygeneratemain);
    }
}
