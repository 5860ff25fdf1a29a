/*
 * When tapped, applies a background thumbnail to the editor canvas, unless it is already the
 * position stored in backgroundList's tag.
 */
package app.editor2;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

public final class FrameSelectListener implements View.OnClickListener {

    public final EditorThumbAdapter adapter;
    public final int position;

    public FrameSelectListener(EditorThumbAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int frameTag = Integer.parseInt(adapter.page.backgroundList.getTag().toString());
        if (frameTag == position) return;

        // The picker is reset to -1 (opaque white) and the canvas colour to transparent, so the
        // image replaces any colour picked earlier.
        adapter.page.backgroundColorPicker.setColor(-1);

        adapter.page.selectedIndex = 0;
        adapter.page.backgroundImage.setBackgroundColor(Color.TRANSPARENT);

        // Position 0 clears the image instead of decoding a file.
        if (position == 0) {
            adapter.page.backgroundImage.setImageBitmap(null);
        } else {
            adapter.page.backgroundImage.setImageBitmap(BitmapFactory.decodeFile((String) adapter.page.backgroundPaths.get(position)));
        }

        // The position is stored as a string in the same format that the adapter's parseInt reads
        // back.
        adapter.page.backgroundList.setTag(position + "");
        adapter.notifyDataSetChanged();
    }
}
