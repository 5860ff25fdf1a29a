/*
 * Sets the editor's suit image from the tapped thumbnail's file and records the position in
 * frameList's tag, doing nothing when that position is already selected.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public final class PhotoSelectListener implements View.OnClickListener {

    public final EditorThumbAdapter adapter;
    public final int position;

    public PhotoSelectListener(EditorThumbAdapter adapter, int position) {
        this.adapter=adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int frameTag = Integer.parseInt(adapter.page.frameList.getTag().toString());
        if (frameTag == position) return;

        Bitmap suitBitmap = BitmapFactory.decodeFile((String) adapter.page.suitPaths.get(position));
        adapter.page.frameImage.setImageBitmap(suitBitmap);

        adapter.page.frameList.setTag("" + position);
        // Rebinding every row moves the rect_1 highlight to the new suit.
        adapter.notifyDataSetChanged();
    }
}
