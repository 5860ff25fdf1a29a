/*
 * Runnable that performs one of many deferred actions, chosen by kind, on the object it was given:
 * activity, camera, capture, rendering, lifecycle and UI work share this one class. The caller
 * must pair each kind with an object of the type its branch casts to, or run throws
 * ClassCastException. Kinds 3 and 27, and any value outside the listed cases, reach the default
 * branch, which calls update(true) on a StateUpdater. Each branch acts once on tmpObj and returns.
 */
package back.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.util.Preconditions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.j0_2;

import camera.CameraController;
import camera.CameraStateCallback;
import camera.CaptureSessionImpl;
import camera.ControllerTimeout;
import camera.ScheduledReopen;
import camera.SessionCloser;
import camera.SessionStateCallback;
import camera.SettleRunnable;

import capture.CaptureTask;
import capture.StateObserver;

import com.mitero.tshirtfashion.page.CropPage;
import com.mitero.tshirtfashion.page.EditorPage;
import com.mitero.tshirtfashion.page.MainPage;
import com.google.android.gms.internal.ads.p51;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util.compat.MultiWrapper;

import concurrent.CancellableTask;

import core.CloseableResource;
import core.ImageItem;
import core.ImageProcessor;

import drag.DragHelper;

import app.editor2.EditorPageRef;

import future.ResultSink;

import holder.MapHolder;

import interop.ResourceHolder;
import interop.ResourceReleaser;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import k0.d_2;

import recreation.RecreateHelper;
import recreation.RecreateLifecycleCallbacks;

import render.FrameTask;
import render.OutputMap;
import render.RenderOutput;
import render.SurfaceEntry;
import render.SurfaceProcessor;

import state.StateUpdater;

import util.BitmapUtils;

public final class TaskRunner implements Runnable {
    public final int kind;
    /**
     * Its required type depends on kind; see the cast in the matching branch.
     */
    public final Object tmpObj;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.tmpObj = obj;
    }

    @Override
    public final void run() {
        boolean recreated = false;
        switch (kind) {
            case 0:
                ((ComponentActivity) tmpObj).invalidateOptionsMenu();
                return;
            case 1: {
                RunnableSlot slot = (RunnableSlot) tmpObj;
                // The stored runnable is cleared only after it returns normally, so later runs of
                // this task find null and do nothing.
                Runnable runnable = slot.runnable;
                if (runnable != null) {
                    runnable.run();
                    slot.runnable = null;
                    return;
                }
                return;
            }
            case 2:
                ScheduledAction.perform((ScheduledAction) tmpObj);
                return;
            // The default label sits in the middle of the switch but still handles every kind
            // without its own case.
            default:
                ((StateUpdater) tmpObj).update(true);
                return;
            case 4:
                ((CaptureTask) tmpObj).execute();
                return;
            case 5: {
                final ScheduledReopen reopen = (ScheduledReopen) tmpObj;
                // A cancelled reopen does nothing. Otherwise the controller must be in state 7, or
                // checkArgument throws IllegalArgumentException; canRetry then chooses
                // reopen(true) over open(true).
                if (!reopen.cancelled) {
                    Preconditions.checkArgument(((CameraStateCallback) reopen.callback).controller.state == 7);
                    if (((CameraStateCallback) reopen.callback).canRetry()) {
                        ((CameraStateCallback) reopen.callback).controller.reopen(true);
                        return;
                    } else {
                        ((CameraStateCallback) reopen.callback).controller.open(true);
                        return;
                    }
                }
                return;
            }
            case 6: {
                SessionCloser tmp = (SessionCloser) tmpObj;
                tmp.finish();
                return;
            }
            case 7: {
                Set sessions = (LinkedHashSet) tmpObj;
                // Each session is notified with itself as the argument.
                for (SessionStateCallback control : (Set<SessionStateCallback>) sessions) {
                    control.notifyClosed(control);
                }
                return;
            }
            case 8:
                ((SessionStateCallback) tmpObj).notifyConfigured((SessionStateCallback) tmpObj);
                return;
            case 9:
                CaptureSessionImpl.finishClose((CaptureSessionImpl) tmpObj);
                return;
            case 10:
                ResourceReleaser.release(((ResourceHolder) tmpObj).resource);
                return;
            case 11: {
                ImageProcessor imageProcessor = (ImageProcessor) tmpObj;
                // pendingTask is cleared, and the pending image is taken and nulled before process
                // runs, so the same image is processed only once; process itself runs while the
                // lock is still held.
                synchronized (imageProcessor.lock) {
                    imageProcessor.pendingTask = null;
                    ImageItem imageItem = imageProcessor.pendingImage;
                    if (imageItem != null) {
                        imageProcessor.pendingImage = null;
                        imageProcessor.process(imageItem);
                    }
                }
                return;
            }
            case 12: {
                final StateObserver observer = (StateObserver) tmpObj;
                ControllerTimeout timeout = (ControllerTimeout) observer;
                // open(false) runs only if the controller is in state 2 when this task fires; in
                // any other state nothing happens.
                if (timeout.controller.state == 2) {
                    timeout.controller.open(false);
                    return;
                }
                return;
            }
            case 13: {
                MultiWrapper wrapper = (MultiWrapper) tmpObj;
                // Release happens only in state 4; in any other state the task does nothing.
                if (((CameraController) wrapper.target).state == 4) {
                    ((CameraController) wrapper.target).release();
                }
                return;
            }
            case 14:
                ((CancellableTask) tmpObj).cancel(true);
                return;
            case 15:
                ((RenderOutput) (CloseableResource) tmpObj).close();
                return;
            case 16: {
                SurfaceProcessor processor = (SurfaceProcessor) tmpObj;
                // released is set first, so releaseIfDone sees the release request.
                processor.released = true;
                processor.releaseIfDone();
                return;
            }
            case 17:
                ((ResultSink) tmpObj).fail(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 18: {
                FrameTask frameTask = (FrameTask) tmpObj;
                frameTask.process();
                return;
            }
            case 19: {
                AbstractMap abstractImageTexture = (OutputMap) ((MapHolder) tmpObj).map;
                // A null map leaves nothing to detach. Each entry is detached and then flagged as
                // detached.
                if (abstractImageTexture != null) {
                    for (SurfaceEntry frameAvailableCallback : (Collection<SurfaceEntry>) abstractImageTexture.values()) {
                        frameAvailableCallback.getClass();
                        com.bumptech.glide.d_2.g();
                        frameAvailableCallback.detach();
                        frameAvailableCallback.detached = true;
                    }
                    return;
                }
                return;
            }
            case 20: {
                Activity activity = (Activity) tmpObj;
                // A finishing activity is left alone. From API 28 the plain recreate is used.
                // Below that a reflective relaunch is tried, and any unmet precondition or
                // exception breaks out of l1 with recreated still false, so the plain recreate
                // runs instead.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    l1: {
                        if (sdk >= 28) {
                            activity.recreate();
                        } else {
                            // API 26 and 27 relaunch through the activity thread's relaunch method.
                            boolean relaunchable = sdk == 26 || sdk == 27;
                            Method method = RecreateHelper.relaunchMethod;
                            // Example: API 27 without relaunchMethod, or any API below 28 with
                            // neither stop method, skips straight to the plain recreate.
                            if (relaunchable && method == null || RecreateHelper.stopMethod == null && RecreateHelper.legacyStopMethod == null) {
                                break l1;
                            }
                            try {
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token == null) {
                                    break l1;
                                }
                                Object mainThread = RecreateHelper.mainThreadField.get(activity);
                                if (mainThread == null) {
                                    break l1;
                                }
                                Application application = activity.getApplication();
                                // The lifecycle callbacks are registered before the relaunch. The
                                // follow-up task holding the application and these callbacks is
                                // posted in finally, so it is posted even when the relaunch
                                // throws.
                                RecreateLifecycleCallbacks lifecycleCallbacks = new RecreateLifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                Handler handler = RecreateHelper.mainHandler;
                                handler.post(new androidx.appcompat.widget.k_2(lifecycleCallbacks, token, 3));
                                try {
                                    if (relaunchable) {
                                        method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new androidx.appcompat.widget.k_2(application, lifecycleCallbacks, 4));
                                }
                            } catch (Throwable th) {
                                break l1;
                            }
                        }
                        // Reached when either the API 28 recreate or the reflective path completed
                        // without breaking out.
                        recreated = true;
                    }

                    if (!recreated) {
                        activity.recreate();
                    }
                    return;
                } else {
                    return;
                }
            }
            case 21: {
                View view = (View) tmpObj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 22: {
                j0_2 processOwner = (j0_2) tmpObj;
                p51.m(processOwner, "this$0");
                // The pause check comes first because the stop check reads c, which the pause step
                // may set. Example: with b and a both 0 and c false, one run dispatches ON_PAUSE
                // and then ON_STOP.
                if (processOwner.b == 0) {
                    processOwner.c = true;
                    processOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    processOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.d = true;
                }
                return;
            }
            case 23: {
                EditorPage editorPage = (EditorPage) tmpObj;
                editorPage.getClass();
                // Any exception from get or bindCamera shows a toast and finishes the page.
                try {
                    d_2 cameraSource = (d_2) editorPage.cameraDisposable.get();
                    editorPage.bindCamera(cameraSource);
                } catch (Exception e) {
                    Toast.makeText(editorPage, "Enable to start camera, Try again", Toast.LENGTH_SHORT).show();
                    editorPage.finish();
                }
                return;
            }
            case 24: {
                EditorPageRef fragment = (EditorPageRef) tmpObj;
                fragment.getClass();
                // The bitmap is handed over through a static field and assigned before the launch,
                // so it is in place when the intent is sent.
                CropPage.sourceBitmap = EditorPage.editorBitmap;
                EditorPage editorPage2 = fragment.page;
                editorPage2.resultLauncher.launch(new Intent(editorPage2, CropPage.class));
                return;
            }
            case 25: {
                MainPage mainPage = (MainPage) tmpObj;
                // commit writes synchronously, so the flag is stored before the loading dialog is
                // dismissed.
                BitmapUtils.prefsEditor.putBoolean("setAllAssetsSave", true);
                BitmapUtils.prefsEditor.commit();
                mainPage.loadingDialog.dismiss();
                return;
            }
            case 26:
                ((CarouselLayoutManager) tmpObj).m0();
                return;
            case 28: {
                final SettleRunnable settleRunnable = (SettleRunnable) tmpObj;
                // posted is cleared on every run, before either branch. While the drag helper is
                // still settling, settle is called again with the same targetState; otherwise s is
                // called only when h is 2.
                settleRunnable.posted = false;
                final SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.behavior;
                final DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.isSettling()) {
                    settleRunnable.settle(settleRunnable.targetState);
                    return;
                }
                if (behavior.h == 2) {
                    behavior.s(settleRunnable.targetState);
                    return;
                }
                return;
            }
        }
    }
}
