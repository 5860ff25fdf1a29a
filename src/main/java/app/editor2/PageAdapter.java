package app.editor2;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;

import app.util.compat.BaseActivity;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PageAdapter extends RecyclerView.Adapter<ViewHolder> {

  public final int mode;
  public final BaseActivity owner;
  /**
   * Screen width in pixels, taken at construction; mode 0 subtracts 6 and mode 1 uses the full
   * width. Only the mode 1 binding reads it.
   */
  public final int width;

  // constructor for MyCreationPage (mode 0)
  public PageAdapter(MyCreationPage owner) {
    super();
    this.mode = 0;
    this.owner = owner;
    DisplayMetrics metrics = new DisplayMetrics();
    owner.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    this.width = metrics.widthPixels - 6;
  }

  // constructor for SelectSuitPage (mode 1)
  public PageAdapter(SelectSuitPage owner) {
    super();
    this.mode = 1;
    this.owner = owner;
    DisplayMetrics metrics = new DisplayMetrics();
    owner.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    this.width = metrics.widthPixels;
  }

  @Override
  public int getItemCount() {
    if (mode == 0) {
      return ((MyCreationPage) owner).imagePaths.size();
    } else {
      return ((SelectSuitPage) owner).suitPaths.size();
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    if (mode == 0) {
      ImageViewHolder vh = (ImageViewHolder) holder;
      MyCreationPage page = (MyCreationPage) owner;
      if (page == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      }
      Glide.with(page)
              .load(Uri.parse("file://" + (String) ((MyCreationPage) owner).imagePaths.get(position)))
              .into(vh.imageView);
      if (page.isSelectMode) {
        vh.checkBox.setVisibility(View.VISIBLE);
      } else {
        vh.checkBox.setVisibility(View.GONE);
      }
      // The position is stored as the view id so SwitchClickListener (index 2) can tell which
      // entry its checkbox belongs to.
      vh.checkBox.setId(position);
      vh.imageView.setId(position);
      // Fresh listeners are made on every bind, so a recycled holder always reports its current
      // position.
      SwitchClickListener listener = new SwitchClickListener(1, vh);
      vh.checkboxLayout.setOnClickListener(listener);
      vh.checkBox.setOnClickListener(new SwitchClickListener(2, this));
      // setChecked does not fire the click listener just attached, so binding never changes
      // selectedList.
      vh.checkBox.setChecked((Boolean) page.selectedList.get(position));
      ItemClickListener itemListener = new ItemClickListener(this, position);
      vh.mainLayout.setOnClickListener(itemListener);
    } else {
      TopFrameHolder vh = (TopFrameHolder) holder;
      // Each tile is half the width minus 10 wide and half the width tall: a 1080-pixel screen
      // gives 530×540.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width / 2 - 10, width / 2);
      vh.frameImage.setLayoutParams(params);
      SelectSuitPage page = (SelectSuitPage) owner;
      if (page == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      }
      Glide.with(page).load(Uri.parse("file://" + (String) page.suitPaths.get(position))).into(vh.frameImage);
      // Tile taps go to PhotoDialogClickListener with this position; its adapter field is what
      // PickerClickListener later uses to reach the page.
      PhotoDialogClickListener listener = new PhotoDialogClickListener(this, position);
      vh.topLayout.setOnClickListener(listener);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (mode == 0) {
      // Mode 0 rows use crtdimgitem with ImageViewHolder; mode 1 tiles use item_select_frame with
      // TopFrameHolder.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.crtdimgitem, null);
      return new ImageViewHolder(itemView);
    } else {
      View frameView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_frame, null);
      return new TopFrameHolder(frameView);
    }
  }
}
