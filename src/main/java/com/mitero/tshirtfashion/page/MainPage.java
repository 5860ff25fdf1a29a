/*
 * Start screen activity. On first run it copies and unpacks the bundled data, it asks for camera
 * (and notification) permission before either main button continues, and it shows a native ad when
 * allowed. The constructor registers the result launcher and back callback. onCreate then loads
 * the ad, sizes the status bar spacer, wires the buttons and starts LoadDataTask when the
 * "setAllAssetsSave" preference is still false. Button clicks go to PermissionHelper.request with
 * a MainPageCallback whose code records which button was pressed and on which SDK branch.
 * onRequestPermissionsResult forwards the system's answer back to PermissionHelper. copyDataZip
 * and extractDataZip turn the data.zip asset into files under filesDir.
 */
package com.mitero.tshirtfashion.page;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import adclient.ErrorAdListener;
import adclient.NativeAdApi;
import adclient.VideoOptionsWrapper;

import ads.AdLoader;
import ads.AdRequestBuilder;
import ads.AdRequestWrapper;
import ads.NativeAdBuilder;

import app.editor2.MainMenuItemClickListener;
import app.editor2.MainPageCallback;
import app.editor2.MainPageClickListener;
import app.editor2.ErrorLogger;
import app.editor2.SettingsDialogClickListener;
import app.util.compat.BaseActivity;

import net.lingala.zip4j.ZipFile;

import camera.adapter.MultiCallbackAdapter;
import camera.adapter.SwitchAdapter;

import com.mitero.tshirtfashion.R;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.jd1;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.zp;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import nativead.NativeAd;

import fragment.DialogHolder;

import permission.PermissionHelper;

import rationale.PermissionCompat;
import rationale.PermissionCompatS;
import rationale.PermissionCompatT;

import task.LoadDataTask;

import util.BitmapUtils;

import video.VideoOptionsBuilder;

public class MainPage extends BaseActivity implements View.OnClickListener {

   /**
    * Static, so both flags keep their values across MainPage instances for the life of the
    * process.
    */
   public static boolean isDataLoaded = false;
   public static boolean isPermissionDialogShown = false;

   public ImageView moreView;
   public ImageView selectSuitView;
   public ImageView myCreationView;

   @Override
   public final void onDestroy() {
      if (nativeAd != null) {
         zp nativeAdImpl = (zp) nativeAd;
         try {
            nativeAdImpl.a.w();
         } catch (RemoteException e) {
            jd1.x("", e);
         }
      }
      super.onDestroy();
   }
   /**
    * Registered during construction, with results passed to a SwitchAdapter built with code 20.
    */
   public final ActivityResultLauncher<Intent> permissionLauncher;

   /**
    * Created in the constructor and added to the back dispatcher in onCreate.
    */
   public final DialogHolder backPressCallback;

   /**
    * Depth-first: children are removed before their directory, because File.delete does not remove
    * a directory that still has entries. For example, dir/a.txt is deleted first and dir after it.
    * Delete failures are not reported.
    */
   public static void deleteRecursively(File file) {
      if (file.isDirectory()) {
         File[] listFiles = file.listFiles();
         int length = listFiles.length;
         for (int i = 0; i < length; i++) {
            deleteRecursively(listFiles[i]);
         }
      }
      file.delete();
   }

   /**
    * Chooses the rationale check by API level. POST_NOTIFICATIONS below API 33 always counts as no
    * rationale. API 32 and above use PermissionCompatT, API 31 uses PermissionCompatS, and older
    * levels use PermissionCompat. For example, a POST_NOTIFICATIONS denial on API 30 skips the
    * toast and goes to the settings dialog.
    */
   public final void checkPermission(String permission) {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean showRequestPermissionRationale = false;
      if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
         showRequestPermissionRationale = false;
      } else if (sdkInt >= Build.VERSION_CODES.S_V2) {
         showRequestPermissionRationale = PermissionCompatT.shouldShowRationale(this, permission);
      } else if (sdkInt == Build.VERSION_CODES.S) {
         showRequestPermissionRationale = PermissionCompatS.shouldShowRationale(this, permission);
      } else {
         showRequestPermissionRationale = PermissionCompat.shouldShowRationale(this, permission);
      }
      // When a rationale is due, a short toast is shown and the settings dialog is skipped.
      if (showRequestPermissionRationale) {
         Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
         return;
      }
      // This dialog cannot be cancelled, so the user has to pick a button. "Open settings" uses
      // SettingsDialogClickListener code 1 and "Later" uses code 0.
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.DimAlertDialog);
      alertDialog.setMessage("Please allow the permission or you can't use this application");
      DialogInterface.OnClickListener settingsListener = new SettingsDialogClickListener(this, 1);
      alertDialog.setPositiveButton("Open settings", settingsListener);
      DialogInterface.OnClickListener laterListener = new SettingsDialogClickListener(this, 0);
      alertDialog.setNegativeButton("Later", laterListener);
      Dialog dialog = alertDialog.create();
      dialog.setCancelable(false);
      dialog.show();
   }

   /**
    * Copies the stream to filesDir/data.zip in 1 KB chunks, replacing any earlier copy. Returns
    * null on IOException; both streams are closed in every case.
    */
   public final File copyDataZip(InputStream inputStream) {
      File outFile = new File(getFilesDir() + "/data.zip");
      // Java 9 try-with-resources accepts the effectively final parameter, so the caller's stream
      // is closed here too.
      try (inputStream; FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
         byte[] buff = new byte[1024];
         int len;
         // read returns -1 at end of stream, which ends the loop. A final partial chunk is written
         // with its real length, so a 2500-byte asset is written as 1024, 1024 and 452 bytes.
         while ((len = inputStream.read(buff)) > 0) {
            fileOutputStream.write(buff, 0, len);
         }
         return outFile;
      } catch (IOException e) {
         Log.e("error", e.getMessage());
         return null;
      }
   }

   /**
    * Anchored to moreView, with three text items. MainMenuItemClickListener receives this page to
    * act on the chosen item.
    */
   public final void showPopupMenu() {
      PopupMenu popup = new PopupMenu(this, moreView);
      popup.getMenu().add("Share App");
      popup.getMenu().add("Rate App");
      popup.getMenu().add("Privacy Policy");
      popup.setOnMenuItemClickListener(new MainMenuItemClickListener(this));
      popup.show();
   }

   /**
    * Copies the data.zip asset into filesDir and then unpacks it there. A missing asset or a zip
    * error is logged and the method simply returns, so callers get no signal of failure.
    */
   public final void extractDataZip() {
      AssetManager assetManager = getAssets();
      try {
         InputStream inputStream = assetManager.open("data.zip");
         File zipFile = copyDataZip(inputStream);
         // The copy failed and was logged: there is no archive to open.
         if (zipFile == null) {
            return;
         }
         try {
            ZipFile zipArchive = new ZipFile(zipFile);
            // An encrypted archive gets the empty password, always before extraction.
            if (zipArchive.isEncrypted())
               zipArchive.setPassword(new char[0]);
            // Entries are extracted under filesDir, keeping their paths from inside the archive.
            zipArchive.extractAll(this.getFilesDir() + "/");
         } catch (ZipException e) {
            Log.e("error", e.getMessage());
         }
      } catch (IOException e) {
         Log.e("error", e.getMessage());
      }
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      PermissionHelper.onResult(requestCode, permissions, grantResults);
   }

   @Override
   public void onClick(View view) {
     int id = view.getId();
     // onCreate gives moreView its own MainPageClickListener, so this branch runs only when some
     // other wiring sends that click here.
     if (id == R.id.imgMore) {
        showPopupMenu();
     } else if (id == R.id.selectSuitBtn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           PermissionHelper.request(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS},
                   new MainPageCallback(this,0));
        } else {
           PermissionHelper.request(this, new String[]{Manifest.permission.CAMERA},
                   new MainPageCallback(this,1));
        }
     } else if (id == R.id.myCreationBtn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           PermissionHelper.request(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS},
                   new MainPageCallback(this,2));
        } else {
           PermissionHelper.request(this, new String[]{Manifest.permission.CAMERA},
                   new MainPageCallback(this,3));
        }
     }
  }

   public LinearLayout nativeExitLayout;
   public LinearLayout bottomAdsLayout;
   public NativeAd nativeAd;
   public ProgressDialog loadingDialog;

  /**
   * The launcher is registered during construction, because activity result registration must
   * happen before the activity is created.
   */
  public MainPage() {
     this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SwitchAdapter(20));
     this.backPressCallback = new DialogHolder(this, true, 5);
  }

  @Override
  public final void onCreate(Bundle bundle) {
     super.onCreate(bundle);
     setContentView(R.layout.activity_main_page);
     nativeExitLayout = findViewById(R.id.tv_nativeexit);
     new BitmapUtils(this);
      bottomAdsLayout = findViewById(R.id.bottomads);
      if (BitmapUtils.shouldShowAds(this)) {
         bottomAdsLayout.setVisibility(View.VISIBLE);
         // Each ad setup call below can throw RemoteException. Each one is caught and logged on
         // its own, so a failed step does not stop the ad from loading.
         NativeAdBuilder builder = new NativeAdBuilder(this, getString(R.string.native_id));
         NativeAdApi adApi = builder.api;
         MultiCallbackAdapter adCallback = new MultiCallbackAdapter(15,this);
         try {
            adApi.addNativeAdListener(new gl(1, adCallback));
         } catch (RemoteException e) {
            jd1.A("Failed to add google native ad listener", e);
         }
         VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder();
         // Video in the native ad starts muted. The options object is a second builder copied from
         // this one.
         videoOptionsBuilder.startMuted = true;
         VideoOptionsBuilder videoOptions = new VideoOptionsBuilder(videoOptionsBuilder);
         try {
            adApi.setNativeAdOptions(new nj(4, false, -1, false, 1, new VideoOptionsWrapper(videoOptions), false, 0, 0, false, 0));
         } catch (RemoteException e) {
            jd1.A("Failed to specify native ad options", e);
         }
         ErrorLogger adListener = new ErrorLogger();
         try {
            adApi.setAdListener(new ErrorAdListener(adListener));
         } catch (RemoteException e) {
            jd1.A("Failed to set AdListener.", e);
         }
         AdLoader adLoader = builder.build();
         adLoader.loadAd(new AdRequestWrapper(new AdRequestBuilder()));
      } else {
         bottomAdsLayout.setVisibility(View.GONE);
      }
      this.getBackDispatcher().addCallback(this.backPressCallback);
      ImageView statusImage = findViewById(R.id.statusimg1);
      ViewGroup.LayoutParams params = statusImage.getLayoutParams();
      Resources resources = this.getResources();
      int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
      // getIdentifier returns 0 when the system dimen is missing. The fallback is then 24 dp
      // rounded up, for example 24 × 2.75 = 66 px.
      int px = resId > 0 ? resources.getDimensionPixelSize(resId) : (int) Math.ceil((double) (24 * resources.getDisplayMetrics().density));
      // The params object is changed in place before the first layout pass, so the spacer picks up
      // the new height when it is laid out.
      params.height = px;

      moreView = findViewById(R.id.imgMore);
      selectSuitView = findViewById(R.id.selectSuitBtn);
      myCreationView = findViewById(R.id.myCreationBtn);
      selectSuitView.setOnClickListener(this);
      myCreationView.setOnClickListener(this);

      // Objects.toString turns a null directory entry into the text "null" instead of throwing.
      File saveFolder = this.getExternalMediaDirs()[0];
      String folderName = Objects.toString(saveFolder);
      String folderPath = folderName + "/" + this.getResources().getString(R.string.app_name);
      // An unset preference reads as false, so a fresh install always takes the loading path.
      boolean assetsSaved = BitmapUtils.preferences.getBoolean("setAllAssetsSave", false);
      if (!assetsSaved) {
         // The dialog cannot be cancelled and is kept in the public loadingDialog field, so the
         // task built with this page can dismiss it once loading ends.
         loadingDialog = new ProgressDialog(this, R.style.DimAlertDialog);
         loadingDialog.setMessage("Loading data...");
         loadingDialog.setCancelable(false);
         loadingDialog.show();
         Executor executor = Executors.newSingleThreadExecutor();
         Handler handler = new Handler(Looper.getMainLooper());
         // LoadDataTask runs on a new worker thread with code 9 and a main-looper Handler, which
         // lets it post results back to the UI thread.
         executor.execute(new LoadDataTask(this, 9, handler));
      }
      moreView.setOnClickListener(new MainPageClickListener(this));

  }

}
