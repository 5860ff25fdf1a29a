/*
 * Keeps an ordered list of back callbacks and routes each back press to the most recently added
 * enabled one, running fallbackRunnable only when none is enabled. addCancellableCallback appends
 * callbacks and gives each one a CallbackCanceller for removal and a CallbackAdapter that
 * recomputes hasEnabledCallbacks. On API 33 and later, whenever that flag flips,
 * updateEnabledCallbacks registers or unregisters a platform OnBackInvokedCallback through
 * setOnBackInvokedCallbackEnabled. onBackPressed treats the chosen callback as a DialogHolder and
 * picks a screen-specific action from its kind and owner, so each kind must be paired with an
 * owner of the matching page type.
 */
package back.dispatch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;


import collection.DequeList;

import com.mitero.tshirtfashion.R;
import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.EraserPage;
import com.mitero.tshirtfashion.page.FullViewPage;
import com.mitero.tshirtfashion.page.MainPage;
import com.mitero.tshirtfashion.page.MyCreationPage;
import com.mitero.tshirtfashion.page.PrivacyPolicyPage;
import com.mitero.tshirtfashion.page.SelectSuitPage;
import com.google.android.gms.internal.ads.p51;

import app.editor2.CallbackClearer;
import app.editor2.DialogActionListener;
import app.editor2.DialogClickListener;

import fragment.DialogHolder;
import fragment.FragmentStack;

import d5.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import rating.AppRater;

import util.BitmapUtils;

public final class OnBackPressedDispatcher {
    /**
     * Runs only when no callback is enabled at back press; it may be null, and then such a press
     * does nothing.
     */
    public final Runnable fallbackRunnable;
    /**
     * Order matters: onBackPressed scans from the end, so the last added enabled callback wins.
     */
    public final DequeList callbacks;
    /**
     * Set to null at the start of every onBackPressed; CallbackCanceller also clears it when its
     * own callback is removed.
     */
    public OnBackPressedCallback currentCallback;

    /**
     * Built in the constructor only on API 33 and later; below that it stays null, which turns
     * setOnBackInvokedCallbackEnabled into a no-op.
     */
    public OnBackInvokedCallback onBackInvokedCallback;
    /**
     * Until something outside assigns it, enabling or disabling the platform callback does nothing
     * and registered stays unchanged.
     */
    public OnBackInvokedDispatcher inputDispatcher;
    /**
     * Guards register and unregister so each runs once per state change.
     */
    public boolean registered;
    /**
     * Cached result of the last updateEnabledCallbacks scan; only a change in it reaches the
     * platform dispatcher.
     */
    public boolean hasEnabledCallbacks;

    public OnBackPressedDispatcher(Runnable runnable) {
        this.fallbackRunnable = runnable;
        this.callbacks = new DequeList();
        if (Build.VERSION.SDK_INT >= 33) {
            // API 34 and up gets a callback built from two BackEventHandler and two
            // BackActionHandler instances; API 33 gets one built from a single BackActionHandler
            // of kind 2.
            this.onBackInvokedCallback = Build.VERSION.SDK_INT >= 34 ? BackAnimationCallbacks.INSTANCE.createCallback(new BackEventHandler(0, this), new BackEventHandler(1, this), new BackActionHandler(0, this), new BackActionHandler(1, this)) : EditorContext.INSTANCE.createCallback(new BackActionHandler(2, this));
        }
    }

    /**
     * Recomputes whether any callback is enabled, stopping at the first enabled one. Example: if
     * the flag was false and the list is [disabled, enabled], the flag becomes true and, on API 33
     * and later, the platform callback is registered; a second call with the same list changes
     * nothing.
     */
    public final void updateEnabledCallbacks() {
        boolean hadEnabledCallbacks = this.hasEnabledCallbacks;
        DequeList callbackList = this.callbacks;
        boolean enabledFound = false;
        // An empty list skips the scan and leaves enabledFound false.
        if (!(callbackList instanceof Collection) || !callbackList.isEmpty()) {
            Iterator it = callbackList.iterator();
            while (it.hasNext()) {
                if (((OnBackPressedCallback) it.next()).enabled) {
                    enabledFound = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = enabledFound;
        if (enabledFound != hadEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            setOnBackInvokedCallbackEnabled(enabledFound);
        }
    }

    /**
     * Both branches need a non-null inputDispatcher and onBackInvokedCallback. Checking registered
     * means that calling twice with the same value makes no second register or unregister call.
     */
    public final void setOnBackInvokedCallbackEnabled(boolean enabled) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.inputDispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
            if (onBackInvokedCallback != null) {
                if (enabled && !this.registered) {
                    EditorContext.INSTANCE.register(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                    this.registered = true;
                } else if (!enabled && this.registered) {
                    EditorContext.INSTANCE.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                    this.registered = false;
                }
            }
        }
    }

    /**
     * Returns at once if the owner's lifecycle is already DESTROYED. Unlike
     * addCancellableCallback, it does not append the holder to callbacks here. It attaches a
     * LifecycleBoundCallback to the holder's cancellables, recomputes enabled state, and installs
     * a kind-0 CallbackAdapter as the cancellable.
     */
    public final void addCallbackWithOwner(LifecycleOwner owner, DialogHolder dialogHolder) {
        p51.m(owner, "owner");
        p51.m(dialogHolder, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        dialogHolder.cancellables.add(new LifecycleBoundCallback(this, lifecycle, dialogHolder));
        updateEnabledCallbacks();
        dialogHolder.cancellable = new CallbackAdapter(0, this);
    }

    /**
     * Discards the returned CallbackCanceller; the holder's cancellables still contain it for
     * later removal.
     */
    public final void addCallback(DialogHolder onBackPressedCallback) {
        p51.m(onBackPressedCallback, "onBackPressedCallback");
        addCancellableCallback(onBackPressedCallback);
    }

    /**
     * Appends to the end, so this callback outranks earlier ones in onBackPressed. The canceller
     * goes into the callback's cancellables and a kind-1 adapter becomes its cancellable, so a
     * later cancel both removes the callback and recomputes enabled state.
     */
    public final CallbackCanceller addCancellableCallback(OnBackPressedCallback onBackPressedCallback) {
        p51.m(onBackPressedCallback, "onBackPressedCallback");
        this.callbacks.addLast(onBackPressedCallback);
        CallbackCanceller callbackCanceller = new CallbackCanceller(this, onBackPressedCallback);
        onBackPressedCallback.cancellables.add(callbackCanceller);
        // Runs after the append, so a newly added enabled callback is counted.
        updateEnabledCallbacks();
        onBackPressedCallback.cancellable = new CallbackAdapter(1, this);
        return callbackCanceller;
    }

    /**
     * Scans callbacks newest first. Example: with [A enabled, B disabled, C enabled], C is chosen;
     * if all are disabled, obj stays null and the fallback runs. Every kind branch returns, so the
     * fallback never runs once an enabled callback is found.
     */
    public final void onBackPressed() {
        Object obj;
        DequeList callbackList = this.callbacks;
        // Walk from the most recently added callback to find the first enabled one.
        ListIterator listIterator = callbackList.listIterator(callbackList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            if (((OnBackPressedCallback) obj).enabled) {
                break;
            }
        }
        // Cleared before any branch runs, whether or not a callback was found.
        this.currentCallback = null;
        if (obj != null) {
            // The chosen callback must be a DialogHolder. kind selects the branch, and owner must
            // be the page type that branch casts to, or a ClassCastException is thrown.
            DialogHolder dialogHolder = (DialogHolder) obj;
            int kind = dialogHolder.kind;
            Object owner = dialogHolder.owner;
            switch(kind){
                case 0:{
                    FragmentStack fragmentStack = (FragmentStack) owner;
                    // flushPending(true) runs before the backCallback.enabled check, so the check
                    // sees whatever that call changes. When the stack's own callback is off, the
                    // press is forwarded to backDispatcher.
                    fragmentStack.flushPending(true);
                    if (fragmentStack.backCallback.enabled) {
                        fragmentStack.popBackStack();
                        return;
                    } else {
                        fragmentStack.backDispatcher.onBackPressed();
                        return;
                    }
                }
                case 1:{
                    // The temp file is removed before the dialog is shown, so it is gone whichever
                    // button is picked. Only Yes gets a listener, a DialogActionListener of kind
                    // 1.
                    if (BitmapUtils.getTempPath() != null) {
                        File sourceFile = new File(String.valueOf(BitmapUtils.getTempPath()));
                        if (sourceFile.exists()) {
                            sourceFile.delete();
                        }
                    }
                    CropPage cropPage = (CropPage) owner;
                    AlertDialog.Builder builder = new AlertDialog.Builder(cropPage, R.style.DimAlertDialog);
                    builder.setMessage("Do you want to go back without crop image?");
                    DialogActionListener positiveButton = new DialogActionListener(1, dialogHolder);
                    builder.setPositiveButton("Yes", positiveButton);
                    DialogClickListener negativeButton = null;
                    builder.setNegativeButton("No", negativeButton);
                    builder.create().show();
                    return;
                }
                case 2:{
                    final EditorPage editorPage = (EditorPage) owner;
                    // A press closes only the first visible panel in this order: camera, frame,
                    // background, background color, erase, sticker, add text. The exit dialog
                    // appears only when none of them is visible. Example: if the frame and sticker
                    // panels are both visible, only the frame panel closes.
                    if (editorPage.cameraPanel.getVisibility() == View.VISIBLE) {
                        editorPage.cameraPreview.setVisibility(View.GONE);
                        editorPage.flipFloatingButton.setVisibility(View.VISIBLE);
                        editorPage.cameraPanel.setVisibility(View.GONE);
                        editorPage.bottomPanel.setVisibility(View.VISIBLE);
                        editorPage.applyButton.setVisibility(View.VISIBLE);
                        editorPage.headerText.setText("Editor");
                        return;
                    } else if (editorPage.framePanel.getVisibility() == View.VISIBLE) {
                        editorPage.frameSelectButton.setImageResource(R.drawable.img_suit_opt1_unpresed);
                        editorPage.framePanel.setVisibility(View.GONE);
                        return;
                    } else if (editorPage.backgroundPanel.getVisibility() == View.VISIBLE) {
                        editorPage.backgroundSelectButton.setImageResource(R.drawable.img_suit_opt4_unpresed);
                        editorPage.backgroundPanel.setVisibility(View.GONE);
                        return;
                    } else if (editorPage.backgroundColorPanel.getVisibility() == View.VISIBLE) {
                        editorPage.backgroundColorButton.setImageResource(R.drawable.img_suit_opt5_unpresed);
                        editorPage.backgroundColorPanel.setVisibility(View.GONE);
                        return;
                    } else if (editorPage.erasePanel.getVisibility() == View.VISIBLE) {
                        editorPage.undoButton.setVisibility(View.GONE);
                        editorPage.redoButton.setVisibility(View.GONE);
                        editorPage.applyButton.setVisibility(View.VISIBLE);
                        editorPage.lockButton.setVisibility(View.VISIBLE);
                        editorPage.headerText.setText("Editor");
                        editorPage.erasePanel.setVisibility(View.GONE);
                        return;
                    } else if (editorPage.stickerPanel.getVisibility() == View.VISIBLE) {
                        editorPage.stickerButton.setImageResource(R.drawable.img_suit_opt8_unpresed);
                        editorPage.stickerPanel.setVisibility(View.GONE);
                        return;
                    } else if (EditorPage.addTextPanel.getVisibility() == View.VISIBLE) {
                        editorPage.clearEditingState();
                        EditorPage.addTextPanel.setVisibility(View.GONE);
                        EditorPage.addTextButton.setImageResource(R.drawable.img_suit_opt9_unpresed);
                        return;
                    }
                    // Both buttons get a DialogClickListener on the same holder, told apart by the
                    // second argument: 0 for No and 1 for Yes.
                    AlertDialog.Builder builder = new AlertDialog.Builder(editorPage, R.style.DimAlertDialog);
                    builder.setMessage("Do you want to exit the editor screen without saving image?");
                    DialogClickListener negativeButtonListener = new DialogClickListener(dialogHolder, 0);
                    builder.setNegativeButton("No", negativeButtonListener);
                    DialogClickListener positiveButtonListener = new DialogClickListener(dialogHolder, 1);
                    builder.setPositiveButton("Yes", positiveButtonListener);
                    builder.show();
                    return;
                }
                case 3:{
                    final EraserPage eraserPage = (EraserPage) owner;
                    // Both views need a non-null tag, because getTag().toString() is called on it.
                    // A tag of "1" marks an active tool: the first active one is switched off and
                    // the press ends there. With neither active, fromMainPage is reset and the
                    // page finishes.
                    if (eraserPage.eraseView.getTag().toString().equals("1")) {
                        eraserPage.eraserView.setToggle(false);
                        eraserPage.eraseView.setTag("0");
                        eraserPage.eraseView.setImageResource(R.drawable.img_erase_erase_unpresed);
                        eraserPage.eraseSizeLayout.setVisibility(View.GONE);
                        return;
                    } else if (eraserPage.repairView.getTag().toString().equals("1")) {
                        eraserPage.eraserView.setToggle(false);
                        eraserPage.repairView.setTag("0");
                        eraserPage.repairView.setImageResource(R.drawable.img_erase_repair_unpresed);
                        eraserPage.eraseSizeLayout.setVisibility(View.GONE);
                        return;
                    }
                    EraserPage.fromMainPage = false;
                    eraserPage.finish();
                    return;
                }
                case 4:{
                    FullViewPage fullViewPage = (FullViewPage) owner;
                    // Opens MyCreationPage and then finishes this page.
                    fullViewPage.startActivity(new Intent(fullViewPage, MyCreationPage.class));
                    fullViewPage.finish();
                    return;
                }
                case 5:{
                    MainPage mainPage = (MainPage) owner;
                    // The rating flow keeps its state in static AppRater fields, refreshed here
                    // from the app_rater preferences on each press.
                    AppRater.context = mainPage;
                    SharedPreferences prefs = mainPage.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    AppRater.launchCount = prefs.getInt("total_launch_count", 1);
                    prefs.getInt("never_count", 1);
                    AppRater.rateCount = prefs.getInt("rate_count", 1);
                    // With do_not_show_again set, no dialog: the press leaves the app.
                    if (prefs.getBoolean("do_not_show_again", false)) {
                        MainPage.isPermissionDialogShown = true;
                        mainPage.finishAffinity();
                        return;
                    }
                    Long date_firstLaunch = Long.valueOf(prefs.getLong("first_launch_date_time", 0L));
                    // A stored 0 means no first-launch time has been recorded yet, so the current
                    // time is put into the editor and committed later with the other edits.
                    if (date_firstLaunch.longValue() == 0) {
                        editor.putLong("first_launch_date_time", Long.valueOf(System.currentTimeMillis()));
                    }
                    AppRater.lastLaunchTime = prefs.getLong("launch_date_time", 0L);
                    // 86400000 ms is one day. lastLaunchTime keeps the value read before this
                    // update, so the one-day check inside the launch-count branch still compares
                    // against the previous launch.
                    if (System.currentTimeMillis() >= 86400000 + AppRater.lastLaunchTime && AppRater.dayCount <= 5) {
                        editor.putLong("launch_date_time", System.currentTimeMillis());
                        AppRater.dayCount++;
                    }
                    // Example: launchCount 1 stores 2 and shows the rate dialog. launchCount 3
                    // with the last launch 10 hours ago stores 4 and closes the app. launchCount 6
                    // skips the counter update and closes the app.
                    if (AppRater.launchCount <= 5) {
                        if (editor != null) {
                            editor.putInt("total_launch_count", AppRater.launchCount + 1);
                            editor.commit();
                        }
                        if (AppRater.launchCount == 1) {
                            AppRater.showRateDialog(AppRater.context);
                        }
                        else
                        {
                            if (System.currentTimeMillis() >= 86400000 + AppRater.lastLaunchTime) {
                                AppRater.showRateDialog(AppRater.context);
                            }
                            else
                            {
                                MainPage.isPermissionDialogShown = true;
                                mainPage.finishAffinity();
                            }
                        }
                    }
                    else
                    {
                        MainPage.isPermissionDialogShown = true;
                        mainPage.finishAffinity();
                    }
                    editor.commit();
                    return;
                }
                case 6:{
                    MyCreationPage myCreationPage = (MyCreationPage) owner;
                    // While multi-select is showing, back only leaves select mode: each selection
                    // flag is reset to FALSE, one per image path, the adapter is redrawn, and the
                    // page stays open.
                    if (myCreationPage.deleteSelView.getVisibility() == View.VISIBLE) {
                        // With no images, the existing selection list is left as it is.
                        if (!myCreationPage.imagePaths.isEmpty()) {
                            myCreationPage.selectedList.clear();
                            myCreationPage.selectedList = new ArrayList<>();
                            for (int i = 0; i < myCreationPage.imagePaths.size(); i++) {
                                myCreationPage.selectedList.add(Boolean.FALSE);
                            }
                        }
                        myCreationPage.isSelectMode = false;
                        myCreationPage.selectAllView.setImageResource(R.drawable.ic_select_normal);
                        myCreationPage.isBusy = false;
                        myCreationPage.adapter.notifyDataSetChanged();
                        myCreationPage.selectView.setVisibility(View.VISIBLE);
                        myCreationPage.deleteSelView.setVisibility(View.GONE);
                        myCreationPage.selectAllView.setVisibility(View.GONE);
                        return;
                    }
                    // Outside select mode, MainPage is started. If interstitialAd is non-null, it
                    // is shown with a CallbackClearer as its content callback. Then this page
                    // finishes.
                    myCreationPage.startActivity(new Intent(myCreationPage, MainPage.class));
                    a_2 mInterstitialAd_dialog = myCreationPage.interstitialAd;
                    if (mInterstitialAd_dialog != null) {
                        mInterstitialAd_dialog.show(myCreationPage);
                        mInterstitialAd_dialog.setContentCallback(new CallbackClearer(myCreationPage, 1));
                    }
                    myCreationPage.finish();
                    return;
                }
                case 7:{
                    PrivacyPolicyPage privacyPolicyPage = (PrivacyPolicyPage) owner;
                    privacyPolicyPage.finish();
                    return;
                }
                case 8:{
                    // The static instance reference is cleared before navigating to MainPage.
                    if (SelectSuitPage.instance != null) {
                        SelectSuitPage.instance = null;
                    }
                    SelectSuitPage selectSuitPage = (SelectSuitPage) owner;
                    selectSuitPage.startActivity(new Intent(selectSuitPage, MainPage.class));
                    selectSuitPage.finish();
                    return;
                }
                default:{
                    // Any kind other than 0 to 8 ends the process with status 1 instead of running
                    // the fallback.
                    System.exit(1);
                    return;
                }
            }
        }
        // Reached only when no enabled callback was found, because every kind branch returns.
        Runnable runnable = this.fallbackRunnable;
        if (runnable != null) {
            runnable.run();
        }
    }
}
