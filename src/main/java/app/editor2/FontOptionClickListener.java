package app.editor2;

import android.graphics.Typeface;
import android.view.View;

import com.mitero.tshirtfashion.page.EditorPage;

import java.util.HashMap;

public final class FontOptionClickListener implements View.OnClickListener {
    public final EditorThumbAdapter adapter;
    public final int fontIndex;
    public final HashMap style;

    public FontOptionClickListener(EditorThumbAdapter adapter, HashMap style, int fontIndex) {
        this.adapter=adapter;
        this.style = style;
        this.fontIndex = fontIndex;
    }

    @Override
    public void onClick(View view) {
        // Tapping the font that is already selected does nothing, so the typeface is not reloaded.
        // The unboxing cast throws if "font" is absent.
        if ((int) style.get("font") == fontIndex) return;

        EditorPage.textStickerView.setTypeface(Typeface.createFromFile((String) adapter.page.fontPaths.get(fontIndex)));
        style.put("font", fontIndex);

        // The updated map is written back at the sticker's view id, so that id must be a valid
        // index into textStyles.
        adapter.page.textStyles.set(EditorPage.textStickerView.getId(), style);
        adapter.notifyDataSetChanged();
    }
}
