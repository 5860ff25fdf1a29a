package com.mitero.tshirtfashion.page;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitero.tshirtfashion.R;

import d.e_2;

import e.c_2;

import app.util.compat.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.editor2.PageAdapter;
import app.editor2.ActivityResultHandler;

import s4.f_2;
import s4.g_2;
import s4.i_2;

import sorting.SortComparator;

import callbacks.DialogHolder;

import utils.BitmapUtils;

/**
 * Grid of suit images read from data/suit under internal files storage.
 */
public class SelectSuitPage extends l_2 implements View.OnClickListener {

	public FrameLayout adContainer;
	public i_2 bannerAd;
	public RelativeLayout bottomAdContainer;

	/**
	 * Set on every onCreate and never cleared here, so it points at the latest page even after
	 * that page is gone.
	 */
	public static SelectSuitPage instance;
	public String suitDir;
	public RecyclerView suitList;
	public ArrayList<String> suitPaths;
	public final DialogHolder backCallback = new DialogHolder(this,true,8);

	/**
	 * Returns the orientation column for one image URI, or -1 when the query throws, returns null,
	 * or does not match exactly one row. The cursor is closed by try-with-resources.
	 */
	public final int getImageOrientation(Context context, Uri uri) {
		try (Cursor cursor = context.getContentResolver().query(uri,
				new String[]{MediaStore.Images.Media.ORIENTATION},
				null, null, null)) {
			if (cursor != null && cursor.getCount() == 1) {
				if (cursor.moveToFirst()) {
					return cursor.getInt(0);
				}
			}
		} catch (Exception ex) {
			// orientation unknown
		}
		return -1;
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.imgPrv) {
			w().d();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.page_select_suit);
		bottomAdContainer = (RelativeLayout) findViewById(R.id.bottomads);
		new BitmapUtils(this);
		if (BitmapUtils.canShowAds(this)) {
			this.bottomAdContainer.setVisibility(View.VISIBLE);
			adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
			this.bannerAd = new i_2(this);
			this.bannerAd.setAdUnitId(getString(R.string.banner_id));
			this.adContainer.addView(this.bannerAd);
			f_2 build = new f_2(new s4.e_2());
			Display defaultDisplay = getWindowManager().getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			defaultDisplay.getMetrics(displayMetrics);
			// Same width calculation as the gallery page: pixels over density, e.g. 1080 / 3.0 =
			// 360 dp.
			this.bannerAd.setAdSize(g_2.a(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
			this.bannerAd.a(build);
		} else {
			this.bottomAdContainer.setVisibility(View.GONE);
		}
		w().b(backCallback);
		instance = this;
        suitList = findViewById(R.id.rcList);
		// dataDir is static and set here, before the suit path below is built from it.
		BitmapUtils.dataDir = new File(getFilesDir(), "data");
		findViewById(R.id.imgPrv).setOnClickListener(this);
		suitPaths = new ArrayList<>();
		File file = new File(BitmapUtils.dataDir + "/suit");
		if (file.exists()) {
			// Every entry is added without filtering, so subfolders would appear too.
			for (String item : file.list()) {
				File file2 = new File(file.getPath() + "/" + item);
				suitPaths.add(file2.getPath());
			}
		}
		// Comparator mode 2, with no reverse afterwards.
		Collections.sort(suitPaths, new SortComparator(2,this));
		suitList.setLayoutManager(new GridLayoutManager());
		suitList.setAdapter(new PageAdapter(this));
	}

	/**
	 * Field initializers, so all three exist from construction, before onCreate; each gets its own
	 * handler index, 0 to 2.
	 */
	public final e_2 photoLauncher = z(new ActivityResultHandler(this,0), new c_2());

	public final e_2 galleryLauncher = z(new ActivityResultHandler(this,1), new c_2());

	public final e_2 cropLauncher = z(new ActivityResultHandler(this,2), new c_2());

}
