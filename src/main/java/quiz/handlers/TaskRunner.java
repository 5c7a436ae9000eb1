package quiz.handlers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.T9;
import com.google.android.gms.internal.ads.cd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.ump.ConsentInformation;
import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;

import adlog.AdLogger;
import ads.AdListenerProxy;
import ads.AdLoaderTask;
import ads.AdRequestTask;
import ads.InitializationTask;
import appset.AppSetIdStore;
import billing.Events;
import billing.Request;
import billing.Result;
import billing.Results;
import billing.SetupCallback;
import billing.StoreClient;
import app.billing.AdCallback;
import clients.ApiClient;
import collections.MapIterator;
import compat.Holder;
import compat.ViewStore;
import connection.ConnectionStatus;
import consent.ConsentError;
import consent.ConsentTask;
import consent.FormLoadCallback;
import consent.FormLoader;
import constraints.ConstraintWatcher;
import drag.DragHelper;
import futures.PendingResult;
import listeners.Registration;
import logging.Logs;
import model.WorkRecord;
import room.ChangeTracker;
import room.Database;
import room.ObserverEntry;
import runtime.WorkRuntime;
import scroll.AutoScroller;
import scroll.ScrollAnimator;
import sheet.SettleTask;
import sqlite.DatabaseHandle;
import text.Strings;
import widget.StatefulView;
import work.FailureResult;
import work.RetryResult;
import work.WorkLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Runs one of many unrelated actions chosen by kind. The type of target must match what that case
 * casts it to, or run() throws ClassCastException. Kinds 0 to 28 have their own case; any other
 * value treats target as a StatefulView.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    // Only the registration is kept; the source argument is not used.
    public TaskRunner(com.google.android.gms.common.api.internal.j_2 source, Registration builder) {
        this.kind = 23;
        this.target = builder;
    }

    public TaskRunner(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Reads the ids of all rows flagged invalidated = 1 from the modification log. Duplicate ids
     * collapse in the set. An empty set means no table changed.
     */
    public HashSet collectInvalidatedTableIds() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((ChangeTracker) this.target).database.query(new Request("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 11));
        try {
            // The cursor is closed on both the normal and the throwing path, so a failed read
            // still releases it.
            while (cursor.moveToNext()) {
                hashSet.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
        cursor.close();
        // The cleanup statement runs only when at least one id was found, so an idle check writes
        // nothing.
        if (!hashSet.isEmpty()) {
            ((ChangeTracker) this.target).cleanupStatement.execute();
        }
        return hashSet;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                new DelayedTask(this, 1).start();
                return;
            case 1: {
                AdCallback callback = (AdCallback) this.target;
                Log.e("test", "run()");
                try {
                    // Queries in-app purchases. If starting the query throws, ads are treated as
                    // not removed.
                    StoreClient client = ((MainActivity) callback.target).billingClient;
                    Request request = new Request(2);
                    request.productType = "inapp";
                    client.queryPurchases(new Request(request), new TaskDispatcher(0));
                } catch (Exception e) {
                    MainActivity.adsRemoved = false;
                }
                ((MainActivity) callback.target).runOnUiThread(new TaskRunner(this, 0));
                return;
            }
            case 2: {
                Log.e("test", "runOnUiThread");
                AdCallback callback = (AdCallback) this.target;
                ((AdsInitRunnable) callback.target).owner.mode.statusLabel.setText(((AdsInitRunnable) callback.target).owner.mode.getResources().getString(2131951728) + ": " + ((AdsInitRunnable) callback.target).owner.mode.statusValue);
                ((AdsInitRunnable) callback.target).owner.mode.adsDisabled = true;
                return;
            }
            case 3: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // Every exit before the constraint check reports FailureResult: a missing class
                // name, a factory that returns no worker, or no stored record for this id. Only
                // unmet constraints, or a failed start under the flag checked below, give
                // RetryResult.
                if (TextUtils.isEmpty(className)) {
                    WorkLog.get().debug(ConstraintTrackingWorker.l, "No worker to delegate to.");
                    constraintTrackingWorker.j.j(new FailureResult());
                } else if ((constraintTrackingWorker.k = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.g)) == null) {
                    WorkLog.get().info(ConstraintTrackingWorker.l, "No worker to delegate to.");
                    constraintTrackingWorker.j.j(new FailureResult());
                } else {
                    WorkRecord record = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                    if (record == null) {
                        constraintTrackingWorker.j.j(new FailureResult());
                    } else {
                        ConstraintWatcher watcher = new ConstraintWatcher(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                        // The watcher is given this worker's single record before it is asked
                        // whether that id's constraints hold.
                        watcher.replace(Collections.singletonList(record));
                        if (watcher.allConstraintsMet(constraintTrackingWorker.getId().toString())) {
                            WorkLog.get().info(ConstraintTrackingWorker.l, Strings.concat("Constraints met for delegate ", className));
                            try {
                                PendingResult result = constraintTrackingWorker.k.startWork();
                                // The delegate's result is handled on the background executor, not
                                // on the thread that started it.
                                result.addListener(new Ny(5, constraintTrackingWorker, result, false), constraintTrackingWorker.getBackgroundExecutor());
                            } catch (Throwable e) {
                                Throwable[] errors = {e};
                                WorkLog log = WorkLog.get();
                                String tag = ConstraintTrackingWorker.l;
                                log.info(tag, Strings.wrap("Delegated worker ", className, " threw exception in startWork."), errors);
                                // The flag is read under the same lock it is guarded by. If it is
                                // set the worker retries, otherwise it fails.
                                synchronized (constraintTrackingWorker.h) {
                                    if (constraintTrackingWorker.i) {
                                        WorkLog.get().info(tag, "Constraints were unmet, Retrying.");
                                        constraintTrackingWorker.j.j(new RetryResult());
                                    } else {
                                        constraintTrackingWorker.j.j(new FailureResult());
                                    }
                                }
                            }
                        } else {
                            WorkLog.get().info(ConstraintTrackingWorker.l, Strings.wrap("Constraints not met for delegate ", className, ". Requesting retry."));
                            constraintTrackingWorker.j.j(new RetryResult());
                        }
                    }
                }
                return;
            }
            case 4: {
                SetupCallback setup = (SetupCallback) this.target;
                // The connection state and service are reset before the timeout is logged and
                // reported. Listeners told of the failure therefore see a disconnected client.
                setup.client.connectionState = 0;
                setup.client.service = null;
                Result timeout = Results.SERVICE_TIMEOUT;
                setup.client.logEvent(Events.failure(24, 6, timeout));
                setup.finish(timeout);
                return;
            }
            case 5: {
                AppSetIdStore store = (AppSetIdStore) this.target;
                long lastUsed = AppSetIdStore.preferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                // -1 means no last-used time was ever stored, and then the ID never expires.
                // 33,696,000,000 ms is 390 days, so an ID last used at time T expires once the
                // clock passes T + 390 days.
                if (lastUsed != -1L) {
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context) store.context;
                    // Failed commits are only logged. The second value sits in the
                    // "app_set_id_storage" preferences and is removed on its own.
                    if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 6: {
                ConsentError error = new ConsentError(4, "Web view timed out.");
                // getAndSet(null) takes the listener exactly once. A timeout racing a load result
                // can notify it at most once, and a later timeout does nothing.
                FormLoadCallback loadCallback = (FormLoadCallback) ((FormLoader) this.target).pendingListener.getAndSet(null);
                if (loadCallback != null) {
                    loadCallback.onConsentFormLoadFailure(error.toFormError());
                }
                return;
            }
            case 7:
                ((ConsentTask) this.target).execute();
                return;
            case 8:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.target).onConsentInfoUpdateSuccess();
                return;
            case 9: {
                AutoScroller scroller = (AutoScroller) this.target;
                if (scroller.animating) {
                    boolean needsReset = scroller.needsReset;
                    ScrollAnimator animator = scroller.animator;
                    if (needsReset) {
                        scroller.needsReset = false;
                        // A reset restarts the ramp from now with no stop time. This also sets
                        // lastTime, so the start() check below passes.
                        long now = animator.startTime = AnimationUtils.currentAnimationTimeMillis();
                        animator.stopTime = -1L;
                        animator.lastTime = now;
                        animator.stopValue = 0.5F;
                    }
                    // Animation ends once the ramp-down after a stop has fully elapsed, or when
                    // the scroller no longer wants to scroll.
                    if (animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        boolean needsCancel = scroller.needsCancel;
                        View targetView = scroller.targetView;
                        if (needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once to the target
                            // view before scrolling begins, and the event is recycled right after.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        if (animator.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = animator.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - animator.lastTime;
                        animator.lastTime = currentAnimationTimeMillis;
                        // 4v - 4v² peaks at 1 when v = 0.5 and is 0 at v = 0 or 1. For example, 16
                        // ms elapsed at v = 0.25 gives 16 * 0.75 * velocity.
                        int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * animator.velocity);
                        scroller.listView.scrollListBy(delta);
                        WeakHashMap viewMap = ViewStore.views;
                        // Reposting this same runner each frame keeps the scroll going until
                        // animating is cleared above.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 10:
                // Only Exception is caught and logged, so a failing task does not escape the
                // executor. Errors still propagate.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Logs.error("Executor", "Background execution failure.", e);
                    return;
                }
            case 11:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 12: {
                SettleTask settleTask = (SettleTask) this.target;
                // posted is cleared first so that schedule() can post this task again while
                // settling continues.
                settleTask.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settleTask.behavior;
                DragHelper dragHelper = behavior.M_3;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.schedule(settleTask.targetState);
                    return;
                } else if (behavior.L_3 == 2) {
                    behavior.C(settleTask.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 13:
                try {
                    androidx.activity.k_2.d((androidx.activity.k_2) this.target);
                    return;
                } catch (IllegalStateException e2) {
                    // Only these two exact messages are swallowed. Any other IllegalStateException
                    // or NullPointerException, or a reworded message, is rethrown.
                    if (!TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e2;
                    }
                    return;
                } catch (NullPointerException e3) {
                    if (!TextUtils.equals(e3.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e3;
                    }
                    return;
                }
            case 14: {
                androidx.fragment.app.e_2 transition = (androidx.fragment.app.e_2) this.target;
                transition.b.endViewTransition(transition.c);
                transition.d.d();
                return;
            }
            case 15:
                androidx.fragment.app.O_2.a(4, (ArrayList) this.target);
                return;
            case 16: {
                androidx.fragment.app.l_2 dialogFragment = (androidx.fragment.app.l_2) this.target;
                dialogFragment.X.onDismiss(dialogFragment.f0);
                return;
            }
            case 17:
                ((androidx.fragment.app.G_2) this.target).x(true);
                return;
            case 18: {
                androidx.lifecycle.z_2 liveData = (androidx.lifecycle.z_2) this.target;
                Object obj;
                // The swap happens under the lock. The taken value is delivered only after the
                // lock is released, so delivery does not hold it.
                synchronized (liveData.a) {
                    obj = liveData.f;
                    liveData.f = androidx.lifecycle.z_2.k_3;
                }
                liveData.e(obj);
                return;
            }
            case 19: {
                MediaView mediaView = (MediaView) this.target;
                // Old child views and the component API are dropped before a new media view API is
                // built, attached and initialized.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 20:
                ((com.google.android.gms.common.api.internal.l_2) this.target).e();
                return;
            case 21: {
                ApiClient client = ((com.google.android.gms.common.api.internal.l_2) ((Holder) this.target).value).b;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 22:
                ((com.google.android.gms.common.api.internal.t_2) this.target).h.b(new ConnectionStatus(4));
                return;
            case 23:
                // Set by the constructor that takes a Registration; running it always throws.
                throw null;
            case 24: {
                AdListenerProxy listener = ((AdLoaderTask) this.target).owner.listener;
                if (listener != null) {
                    // A RemoteException from the listener is logged and not rethrown. A null
                    // listener is skipped.
                    try {
                        listener.onFailedToLoad(1);
                    } catch (RemoteException e5) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e5);
                    }
                }
                return;
            }
            case 25: {
                AdListenerProxy listener = ((AdRequestTask) this.target).listener;
                if (listener != null) {
                    try {
                        listener.onFailedToLoad(1);
                    } catch (RemoteException e6) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e6);
                    }
                }
                return;
            }
            case 26: {
                T9 t9 = ((InitializationTask) this.target).callback;
                if (t9 != null) {
                    try {
                        t9.y1(Collections.emptyList());
                    } catch (RemoteException e7) {
                        AdLogger.warn("Could not notify onComplete event.", e7);
                    }
                }
                return;
            }
            case 27: {
                cd cdListener = (cd) this.target;
                if (cdListener != null) {
                    try {
                        cdListener.n(1);
                    } catch (RemoteException e8) {
                        AdLogger.error("#007 Could not call remote method.", e8);
                    }
                }
                return;
            }
            case 28: {
                ChangeTracker tracker = (ChangeTracker) this.target;
                // The read lock on closeLock is held for the whole check, so the database is not
                // closed while the log is queried.
                Lock readLock = tracker.database.closeLock.readLock();
                Set invalidated = null;
                try {
                    readLock.lock();
                    if (!tracker.ensureInitialized()) {
                        return;
                    }
                    // compareAndSet lets only one run consume a pending refresh. If none is
                    // pending, nothing is queried.
                    if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // When the writable database is already inside a transaction, the check is
                    // skipped. The refresh flag has been cleared at this point.
                    if (((SQLiteDatabase) tracker.database.openHelper.writableDatabase().database).inTransaction()) {
                        return;
                    }
                    Database database = tracker.database;
                    // With write-ahead logging the read and cleanup run inside their own
                    // transaction.
                    if (database.writeAheadLogging) {
                        DatabaseHandle handle = database.openHelper.writableDatabase();
                        handle.beginTransaction();
                        try {
                            invalidated = collectInvalidatedTableIds();
                            handle.setTransactionSuccessful();
                        } finally {
                            handle.endTransaction();
                        }
                    } else {
                        invalidated = collectInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException e9) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e9);
                } finally {
                    readLock.unlock();
                }
                if (invalidated != null && !invalidated.isEmpty()) {
                    synchronized (tracker.observerMap) {
                        MapIterator iterator = (MapIterator) tracker.observerMap.iterator();
                        if (iterator.hasNext()) {
                            ((ObserverEntry) ((Map.Entry) iterator.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            }
            default: {
                StatefulView statefulView = (StatefulView) this.target;
                // The pending action is cleared before the drawable state is refreshed.
                statefulView.pendingAction = null;
                statefulView.drawableStateChanged();
                return;
            }
        }
    }
}
