/*
 * Full-screen viewer for a saved image whose file path arrives in the "path" intent extra. The
 * same path is decoded for display and turned into a content URI for sharing. onCreate shows an
 * adaptive banner ad only when BitmapUtils.shouldShowAds allows it, and otherwise removes the
 * bottom ad area. onClick handles three views: back goes through the back dispatcher, share sends
 * the file through FileProvider with a promotional text, and delete asks for confirmation before
 * passing control to DialogActionListener with mode 2.
 */
package com.mitero.tshirtfashion.page;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.AdSizeHelper;
import ads.BannerView;

import app.editor2.DialogActionListener;
import app.util.compat.BaseActivity;

import com.mitero.tshirtfashion.R;

import java.io.File;

import fragment.DialogHolder;

import util.BitmapUtils;

public class FullViewPage extends BaseActivity {

   public ImageView imageView;

   /**
    * Read once in onCreate and reused by the share action, so both work on the same file.
    */
   public String imagePath;

   public RelativeLayout bottomAdsLayout;

   public FrameLayout adViewContainer;
   public BannerView bannerAdView;

   /**
    * Built in the field initialiser and attached to the back dispatcher in onCreate.
    */
   public final DialogHolder backPressCallback = new DialogHolder(this, true, 4);

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.page_full_view);
      new BitmapUtils(this);
      bottomAdsLayout = findViewById(R.id.bottomads);
      // When ads are off, the layout is set to GONE so it takes no space at all.
      if (BitmapUtils.shouldShowAds(this)) {
         bottomAdsLayout.setVisibility(View.VISIBLE);
         adViewContainer = findViewById(R.id.ad_view_container);
         bannerAdView = new BannerView(this);
         bannerAdView.setAdUnitId(getString(R.string.banner_id));
         adViewContainer.addView(bannerAdView);
         AdRequestWrapper adRequest = new AdRequestWrapper(new AdRequestBuilder());
         Display display = getWindowManager().getDefaultDisplay();
         DisplayMetrics outMetrics = new DisplayMetrics();
         display.getMetrics(outMetrics);
         float density = outMetrics.density;
         float adWidthPixels = outMetrics.widthPixels;
         // Adaptive banners are sized in dp. For example, 1080 px at density 2.75 gives 392.7,
         // which the int cast truncates to 392.
         int adWidth = (int) (adWidthPixels / density);
         AdSizeHelper adSize = AdSizeHelper.forWidth(this, adWidth);
         bannerAdView.setAdSize(adSize);
         bannerAdView.loadAd(adRequest);
      } else {
         bottomAdsLayout.setVisibility(View.GONE);
      }

      // Installs a VM policy built with no detections enabled. It replaces any VM policy that was
      // active for the process.
      StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
      StrictMode.setVmPolicy(builder.build());
      this.getBackDispatcher().addCallback(this.backPressCallback);
      imageView = findViewById(R.id.imgView);
      imagePath = getIntent().getStringExtra("path");
      // If the file cannot be decoded, decodeFile returns null and the view is left empty.
      imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
   }

   /**
    * Chooses the action by the clicked view's id. Any other id does nothing.
    */
   public void onClick(View view) {
      int id = view.getId();
      if (id == R.id.imgPrv) {
         // Routing through the dispatcher lets backPressCallback handle this button exactly as it
         // handles the system back.
         this.getBackDispatcher().onBackPressed();
      } else if (id == R.id.imgSr) {
         Intent shareIntent = new Intent(Intent.ACTION_SEND);
         String message = "I created this awesome image using this amazing app " + getString(R.string.app_name) + ". Click on the link to download now http://play.google.com/store/apps/details?id=" + getPackageName();
         shareIntent.putExtra(Intent.EXTRA_TEXT, message);

         shareIntent.setType("image/*");
         // FileProvider needs this authority to match a provider declared for the app.
         // getUriForFile throws IllegalArgumentException when the file lies outside that
         // provider's configured paths.
         String providerName = getPackageName() + ".provider";
         File fileWithinMyDir = new File(imagePath);
         Uri imageUri = FileProvider.getUriForFile(this, providerName, fileWithinMyDir);
         shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

         startActivity(Intent.createChooser(shareIntent, "Share via"));
      } else if (id == R.id.imgDel) {
         AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.DimAlertDialog);
         alertDialog.setMessage("Do you want to delete this image?");
         // Deletion runs only through the Yes button. No has a null listener, so it just closes
         // the dialog.
         DialogInterface.OnClickListener deleteListener = new DialogActionListener(2,this);
         alertDialog.setNegativeButton("No", null);
         alertDialog.setPositiveButton("Yes", deleteListener);
         Dialog dialog = alertDialog.create();
         dialog.show();
      }
   }

}
