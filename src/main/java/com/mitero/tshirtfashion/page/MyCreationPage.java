/*
 * Lists the files saved in the app's folder under the first external media directory in a
 * two-column grid, or shows an empty-state message when there are none. onCreate first sets up ad
 * loading only when BitmapUtils.shouldShowAds allows it. It then scans the folder, sorts the paths
 * and builds pathList, selectedList and the adapter. imagePaths and selectedList stay
 * index-aligned, and the listeners on the four toolbar images all receive this page, which holds
 * that state.
 */
package com.mitero.tshirtfashion.page;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitero.tshirtfashion.R;

import d5.a_2;

import app.util.compat.BaseActivity;

import util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.editor2.MyCreationClickListener;
import app.editor2.PageAdapter;
import app.editor2.PageCallback;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerView;

import sorting.SortComparator;

import fragment.DialogHolder;

public class MyCreationPage extends BaseActivity {

    public FrameLayout adContainer;
    public BannerView bannerAd;
    public RelativeLayout bottomAdContainer;
    public a_2 interstitialAd;

    public TextView emptyText;
    public ImageView previewView;
    public ImageView deleteSelView;
    public ImageView selectView;
    public ImageView selectAllView;

    /**
     * Static, so it holds the list view of the most recently created page, not one per instance.
     * That page lets it go when it is destroyed.
     */
    public static RecyclerView myCreationList = null;
    public ArrayList<String> imagePaths;
    public File[] filesArray;
    public boolean isBusy = false;
    public boolean isSelectMode;
    /**
     * Absolute paths of the saved files; imagePaths is later pointed at this same list, so both names
     * share one list.
     */
    public final ArrayList<String> pathList = new ArrayList<>();
    /**
     * One selection flag per entry of imagePaths, same index, all false at start; filled only when
     * imagePaths is non-empty.
     */
    public ArrayList<Boolean> selectedList = new ArrayList<>();
    public PageAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.page_mycreation);
        new BitmapUtils(this);
        bottomAdContainer = (RelativeLayout) findViewById(R.id.bottomads);
        // Ad views are built only when shouldShowAds returns true; otherwise the bottom ad area is
        // hidden and bannerAd and adContainer stay null.
        if (BitmapUtils.shouldShowAds(this)) {
            AdRequestWrapper interstitialRequest = new AdRequestWrapper(new AdRequestBuilder());
            a_2.a(this, getString(R.string.full_id), interstitialRequest, new PageCallback(this, 1));
            this.bottomAdContainer.setVisibility(View.VISIBLE);
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.bannerAd = new BannerView(this);
            this.bannerAd.setAdUnitId(getString(R.string.banner_id));
            this.adContainer.addView(this.bannerAd);
            AdRequestWrapper bannerRequest = new AdRequestWrapper(new AdRequestBuilder());
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // The banner width is the screen width converted from pixels to density-independent
            // units and truncated; for example 1080 pixels at density 2.75 gives 392.7, passed as
            // 392.
            this.bannerAd.setAdSize(AdSizeHelper.forWidth(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
            this.bannerAd.loadAd(bannerRequest);
        } else {
            this.bottomAdContainer.setVisibility(View.GONE);
        }
        getBackDispatcher().addCallbackWithOwner(this, new DialogHolder(this, true, 6));
        myCreationList = (RecyclerView) findViewById(R.id.rcMyCreation);
        emptyText = (TextView) findViewById(R.id.txtNotFound);
        selectAllView = (ImageView) findViewById(R.id.imgSelAll);
        deleteSelView = (ImageView) findViewById(R.id.img_delsel);
        selectView = (ImageView) findViewById(R.id.select_img);
        previewView = (ImageView) findViewById(R.id.imgPrv);
        imagePaths = new ArrayList<>();
        // The folder is named after the app_name string and is created if missing; if mkdirs
        // fails, isDirectory below is false and the list stays empty.
        File file = new File(getExternalMediaDirs()[0] + "/" + getResources().getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.isDirectory()) {
            this.filesArray = file.listFiles();
            // listFiles returns null when the folder cannot be read, which also leaves pathList
            // empty.
            if (this.filesArray != null) {
                for (int i = this.filesArray.length - 1; i >= 0; i--) {
                    File file2 = new File(this.filesArray[i].getAbsolutePath());
                    // Only regular files are kept, so subfolders in the media folder never appear
                    // in the grid.
                    if (file2.isFile()) {
                        pathList.add(this.filesArray[i].getAbsolutePath());
                    }
                }
            }
        }
        // The final order is the SortComparator order reversed; because the sort is stable, the
        // order the loop added paths in only matters for entries the comparator treats as equal.
        Collections.sort(pathList, new SortComparator(1,this));
        Collections.reverse(pathList);
        this.imagePaths = pathList;
        if (!this.imagePaths.isEmpty()) {
            for (int i = 0; i < this.imagePaths.size(); i++) {
                selectedList.add(false);
            }
            // The layout manager and adapter are attached only when there is something to show, so
            // in the empty case adapter stays null.
            this.myCreationList.setLayoutManager(new GridLayoutManager(this, 2));
            PageAdapter pageAdapter = new PageAdapter(this);
            this.adapter = pageAdapter;
            this.myCreationList.setAdapter(pageAdapter);
            this.myCreationList.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
            this.selectView.setVisibility(View.VISIBLE);
        } else {
            // With no files, the select, delete and select-all controls are hidden along with the
            // list, leaving only the empty text.
            this.myCreationList.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            this.selectView.setVisibility(View.GONE);
            this.deleteSelView.setVisibility(View.GONE);
            this.selectAllView.setVisibility(View.GONE);
        }
        // Listeners are attached in both branches, each with a different index, so one listener
        // class serves all four views.
        selectView.setOnClickListener(new MyCreationClickListener(this,0));
        selectAllView.setOnClickListener(new MyCreationClickListener(this,1));
        this.deleteSelView.setOnClickListener(new MyCreationClickListener(this,2));
        previewView.setOnClickListener(new MyCreationClickListener(this,3));
    }

    @Override
    public final void onDestroy() {
        // The context check clears the static only if this page owns the list, so destroying an
        // older page does not drop a newer page's list.
        if (myCreationList != null && myCreationList.getContext() == this) {
            myCreationList = null;
        }
        super.onDestroy();
    }
}
