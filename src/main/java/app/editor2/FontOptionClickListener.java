package app.editor2;

import android.graphics.Typeface;
import android.view.View;

import com.mitero.tshirtfashion.page.EditorPage;

import java.util.HashMap;

public final class FontOptionClickListener implements View.OnClickListener {
    public final EditorThumbAdapter adapter;
    public final int fontIndex;
    public final HashMap _attr;

    public FontOptionClickListener(EditorThumbAdapter adapter, HashMap attr, int fontIndex) {
        this.adapter=adapter;
        this._attr = attr;
        this.fontIndex = fontIndex;
    }

    @Override
    public void onClick(View view) {
        // Tapping the font that is already selected does nothing, so the typeface is not reloaded.
        // The unboxing cast throws if "font" is absent.
        if ((int) _attr.get("font") == fontIndex) return;

        EditorPage.textStickerView.setTypeface(Typeface.createFromFile((String) adapter.page.fontPaths.get(fontIndex)));
        _attr.put("font", fontIndex);

        // The updated map is written back at the sticker's view id, so that id must be a valid
        // index into textStyles.
        adapter.page.textStyles.set(EditorPage.textStickerView.getId(), _attr);
        adapter.notifyDataSetChanged();
    }
}
