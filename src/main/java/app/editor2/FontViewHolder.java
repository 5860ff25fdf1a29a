/*
 * Holds the row root llMain, which carries the selection background and the click listener, and
 * txtFont, which previews each typeface.
 */
package app.editor2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitero.tshirtfashion.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextView fontName;
    public final LinearLayout root;

    public FontViewHolder(View itemView) {
        super(itemView);

        root = itemView.findViewById(R.id.llMain);
        fontName = itemView.findViewById(R.id.txtFont);
    }
}
