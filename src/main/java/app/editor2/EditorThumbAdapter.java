/*
 * Backs one RecyclerView of editor thumbnails, and `mode` picks whether it shows fonts, background
 * images, suit images or stickers from the page's path lists. Each mode picks its own list in
 * getItemCount, its own holder in onCreateViewHolder and its own branch in onBindViewHolder, so
 * the three switches must agree. Background and suit selection is kept as a numeric string tag on
 * the page's backgroundList and frameList views. Font selection is the "font" entry of the current
 * text sticker's style map. Click listeners change that state and call notifyDataSetChanged to
 * move the highlight.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.EditorPage;
import com.google.android.gms.internal.ads.km1;

import editor.StickerAdapterKey;

import java.util.HashMap;

public final class EditorThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The page is both the data source (path lists, tags, style maps) and the Context used for
     * inflation and Glide.
     */
    public final EditorPage page;
    // 0: fonts, 1: backgrounds, 2: suits, any other value: stickers
    public int mode;

    /**
     * With no marker the adapter starts in mode 0, the font list.
     */
    public EditorThumbAdapter(EditorPage page) {
        this(page, 0);
    }

    /**
     * The marker only selects the overload and its value is never read. Any argument not
     * statically typed km1 or StickerAdapterKey lands here and gives mode 1.
     */
    public EditorThumbAdapter(EditorPage page, Object marker) {
        this(page, 1);
    }

    /**
     * A km1-typed argument selects mode 2, the suit list; its value is never read.
     */
    public EditorThumbAdapter(EditorPage page, km1 marker) {
        this(page, 2);
    }

    /**
     * A StickerAdapterKey argument selects mode 3, which takes the default (sticker) branch in
     * every switch.
     */
    public EditorThumbAdapter(EditorPage page, StickerAdapterKey marker) {
        this(page, 3);
    }

    /**
     * Any int is accepted; every value other than 0, 1 and 2 behaves as the sticker mode.
     */
    public EditorThumbAdapter(EditorPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return page.fontPaths.size();
            case 1:
                return page.backgroundPaths.size();
            case 2:
                return page.suitPaths.size();
            default:
                return page.stickerPaths.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // Font rows inflate with the page as context, while the other modes use the
                // parent's context; a null root means the layout's own root layout params are not
                // applied.
                return new FontViewHolder(LayoutInflater.from(page).inflate(R.layout.item_select_add_text_font, null));
            case 1:
                return new FrameThumbHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, null));
            case 2:
                return new FrameItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, null));
            default:
                return new SmallFrameItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, null));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                FontViewHolder fontHolder = (FontViewHolder) holder;
                // The typeface is read from its file again on every bind; nothing is cached
                // between binds.
                Typeface typeface = Typeface.createFromFile((String) page.fontPaths.get(position));
                fontHolder.fontName.setTypeface(typeface);

                // The style list is indexed by the current text sticker view's id; the map's
                // "font" entry holds the selected font position, and unboxing throws if that entry
                // is absent.
                HashMap attr = (HashMap) page.textStyles.get(EditorPage.textStickerView.getId());
                if ((int) attr.get("font") == position) {
                    fontHolder.root.setBackgroundResource(R.drawable.rect_1);
                } else {
                    fontHolder.root.setBackgroundResource(0);
                }

                // The listener gets this same map object, so its write to "font" is seen by the
                // rebinds that notifyDataSetChanged causes.
                fontHolder.root.setOnClickListener(new FontOptionClickListener(this, attr, position));
                return;
            case 1:
                // The full image file is decoded on each bind, on the thread that binds.
                Bitmap frameBitmap = BitmapFactory.decodeFile((String) page.backgroundPaths.get(position));
                ((FrameThumbHolder) holder).image.setImageBitmap(frameBitmap);

                // The tag holds the selected background position as a string, for example "3"; a
                // missing or non-numeric tag makes this line throw.
                int frameSelectedTag = Integer.parseInt(page.backgroundList.getTag().toString());
                if (frameSelectedTag == position) {
                    ((FrameThumbHolder) holder).border.setBackgroundResource(R.drawable.rect_1);
                } else {
                    ((FrameThumbHolder) holder).border.setBackgroundResource(R.drawable.rect_5);
                }

                FrameSelectListener onFrameClick = new FrameSelectListener(this, position);
                ((FrameThumbHolder) holder).root.setOnClickListener(onFrameClick);
                return;
            case 2:
                // Glide.with needs a non-null page, so a null page fails here with this message
                // before any load starts.
                if (page == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                Glide.with(page).load(Uri.parse("file://" + (String) page.suitPaths.get(position))).into(((FrameItemHolder) holder).frameImage);

                // Suit selection is read from frameList's tag, which PhotoSelectListener writes.
                int suitSelectedTag = Integer.parseInt(page.frameList.getTag().toString());
                if (suitSelectedTag == position) {
                    ((FrameItemHolder) holder).borderLayout.setBackgroundResource(R.drawable.rect_1);
                } else {
                    ((FrameItemHolder) holder).borderLayout.setBackgroundResource(R.drawable.rect_5);
                }

                PhotoSelectListener onSuitClick = new PhotoSelectListener(this, position);
                ((FrameItemHolder) holder).mainLayout.setOnClickListener(onSuitClick);
                return;
            default:
                if (page == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                // Stickers always get the unselected rect_5 border, because this adapter tracks no
                // sticker selection.
                Glide.with(page).load(Uri.parse("file://" + (String) page.stickerPaths.get(position))).into(((SmallFrameItemHolder) holder).frameImage);
                ((SmallFrameItemHolder) holder).borderLayout.setBackgroundResource(R.drawable.rect_5);

                StickerClickListener onStickerClick = new StickerClickListener(this, position);
                ((SmallFrameItemHolder) holder).mainLayout.setOnClickListener(onStickerClick);
                return;
        }
    }
}
