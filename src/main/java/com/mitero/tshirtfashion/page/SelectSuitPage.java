/*
 * Shows the entries of the app's private data/suit folder in a two-column grid, with a banner ad
 * at the bottom when ads are allowed. onCreate publishes the page through the static instance,
 * points BitmapUtils.dataDir at the data folder and collects the paths into suitPaths before the
 * adapter is attached. Three result launchers are registered while the page is constructed.
 * getImageOrientation reads an image's stored rotation from the media provider.
 */
package com.mitero.tshirtfashion.page;

import android.content.Context;
import android.content.Intent;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.util.compat.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.editor2.PageAdapter;
import app.editor2.ActivityResultHandler;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerView;

import sorting.SortComparator;

import fragment.DialogHolder;

import util.BitmapUtils;

public class SelectSuitPage extends BaseActivity implements View.OnClickListener {

	public FrameLayout adContainer;
	public BannerView bannerAd;
	public RelativeLayout bottomAdContainer;

	/**
	 * Set on every onCreate and cleared when that page is destroyed, so it points at the latest
	 * page while it lives.
	 */
	public static SelectSuitPage instance;
	public String cameraFileName;
	public RecyclerView suitList;
	public ArrayList<String> suitPaths;
	public final DialogHolder backCallback = new DialogHolder(this,true,8);

	/**
	 * Queries the content resolver for the image's orientation column and returns that value. It
	 * returns -1 when the cursor is null, the result is not exactly one row, or the query throws;
	 * try-with-resources closes the cursor on every path.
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
		// The back image is routed to the back dispatcher rather than finishing the page directly.
		if (v.getId()==R.id.imgPrv) {
			getBackDispatcher().onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.page_select_suit);
		bottomAdContainer = (RelativeLayout) findViewById(R.id.bottomads);
		new BitmapUtils(this);
		if (BitmapUtils.shouldShowAds(this)) {
			this.bottomAdContainer.setVisibility(View.VISIBLE);
			adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
			this.bannerAd = new BannerView(this);
			this.bannerAd.setAdUnitId(getString(R.string.banner_id));
			this.adContainer.addView(this.bannerAd);
			AdRequestWrapper build = new AdRequestWrapper(new AdRequestBuilder());
			Display defaultDisplay = getWindowManager().getDefaultDisplay();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			defaultDisplay.getMetrics(displayMetrics);
			// Width in density-independent units, truncated; for example 720 pixels at density 2.0
			// gives 360.
			this.bannerAd.setAdSize(AdSizeHelper.forWidth(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
			this.bannerAd.loadAd(build);
		} else {
			this.bottomAdContainer.setVisibility(View.GONE);
		}
		getBackDispatcher().addCallback(backCallback);
		instance = this;
        suitList = findViewById(R.id.rcList);
		// dataDir is static, so once any SelectSuitPage has been created, every later reader of
		// BitmapUtils.dataDir sees this files/data folder.
		BitmapUtils.dataDir = new File(getFilesDir(), "data");
		findViewById(R.id.imgPrv).setOnClickListener(this);
		suitPaths = new ArrayList<>();
		File file = new File(BitmapUtils.dataDir + "/suit");
		if (file.exists()) {
			// Every entry name is added, files and subfolders alike, with no filter on type.
			for (String item : file.list()) {
				File file2 = new File(file.getPath() + "/" + item);
				suitPaths.add(file2.getPath());
			}
		}
		// Paths are sorted before the adapter is created, so the grid shows them in SortComparator
		// order.
		Collections.sort(suitPaths, new SortComparator(2,this));
		suitList.setLayoutManager(new GridLayoutManager(this, 2));
		suitList.setAdapter(new PageAdapter(this));
	}

	/**
	 * The launchers are field initializers, so registration happens during construction, before
	 * the activity starts, which registerForActivityResult requires; each handler gets its own
	 * index.
	 */
	public final ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this,0));

	public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this,1));

	public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this,2));

	@Override
	public final void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
