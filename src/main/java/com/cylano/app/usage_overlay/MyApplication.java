/*
 * Starts the Mobile Ads SDK at most once, and only from the main process after ads are enabled and
 * consent allows ad requests. initializeAds checks the process name, adsEnabled, the consent state
 * and the one-shot initStarted flag, then configures the SDK manager singleton and publishes
 * completion through initializedFlow. consentFlow and initializedFlow are read-only views of the
 * mutable flows for other code to observe. onCreate only refreshes the app repository.
 */
package com.cylano.app.usage_overlay;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.RemoteException;

import data.AppRepository;

import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.tf0;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.ym;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import provider.AppServices;

import i6.f1_2;
import i6.g2_2;
import i6.h2_2;
import i6.i2_2;
import i6.r_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import config.ConsentState;

import m6.b_2;
import m6.i_2;

/**
 * Application that starts the Mobile Ads SDK once ads are allowed, in the main process only.
 */
public final class MyApplication extends Application {

    /**
     * AtomicBooleans give every thread the same view of each flag; the shown code only ever flips
     * initStarted from false to true.
     */
    public final AtomicBoolean adsEnabled = new AtomicBoolean(false);
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public final MutableStateFlow<ConsentState> consentState = StateFlowKt.MutableStateFlow(new ConsentState(false, false, false, false));
    public final MutableStateFlow<Boolean> initializedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow<ConsentState> consentFlow = FlowKt.asStateFlow(consentState);
    public final StateFlow<Boolean> initializedFlow = FlowKt.asStateFlow(initializedState);

    public final void initializeAds() {
        String appPackageName = getApplicationContext().getPackageName();
        String processName;
        // Android P and later report the process name directly; older releases scan the running
        // processes for the entry whose pid matches this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                int myPid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                if (runningProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningProcesses.iterator();
                    ActivityManager.RunningAppProcessInfo found = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        ActivityManager.RunningAppProcessInfo candidate = iterator.next();
                        if (candidate.pid == myPid) {
                            found = candidate;
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo info = found;
                    // processName stays null when ActivityManager, the process list or a matching
                    // pid is missing, and null never equals the package name, so initialization is
                    // then skipped.
                    processName = info != null ? info.processName : null;
                } else {
                    processName = null;
                }
            } else {
                processName = null;
            }
        }

        // Because of short-circuit evaluation the compare-and-set runs last, so a call refused for
        // a secondary process, disabled ads or missing consent leaves initStarted false and a
        // later call can still initialize; after one success, every further call returns here.
        if (!Intrinsics.areEqual(appPackageName, processName) || !this.adsEnabled.get() || !this.consentState.getValue().canRequestAds || !this.initStarted.compareAndSet(false, true)) {
            return;
        }
        final i2_2 mobileAdsSettingManager = i2_2.c();
        // Skip SDK setup when it is already running or done, but still report the state below.
        setup: {
            // Under the first lock, a manager with either checked field already set skips straight
            // to publishing the state; otherwise the first field is set before the lock is
            // released, so a concurrent caller entering afterwards sees it set.
            synchronized (mobileAdsSettingManager.d) {
                if (mobileAdsSettingManager.f) {
                    break setup;
                }
                if (mobileAdsSettingManager.g) {
                    break setup;
                }
                mobileAdsSettingManager.f = true;
            }
            synchronized (mobileAdsSettingManager.h) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mobileAdsSettingManager.a(this);
                    f1_2 client = mobileAdsSettingManager.i;
                    if (client != null) {
                        client.t2(new tf0(1, mobileAdsSettingManager));
                        mobileAdsSettingManager.i.v2(new as());
                    }
                    mobileAdsSettingManager.j.getClass();
                    mobileAdsSettingManager.j.getClass();
                } catch (RemoteException e3) {
                    i_2.i("MobileAdsSettingManager initialization failed", e3);
                }
                xl.a(this);
                tl qc = xl.qc;
                // Setup goes to one of two executors when the matching flag and the qc setting
                // both read true, and otherwise runs synchronously on the calling thread.
                if (((Boolean) ym.a.r()).booleanValue() && ((Boolean) r_2.e.c.a(qc)).booleanValue()) {
                    i_2.c("Initializing on bg thread");
                    b_2.a.execute(new h2_2(mobileAdsSettingManager, 1));
                } else if (((Boolean) ym.b.r()).booleanValue() && ((Boolean) r_2.e.c.a(qc)).booleanValue()) {
                    b_2.b.execute(new h2_2(mobileAdsSettingManager, 0));
                } else {
                    i_2.c("Initializing on calling thread");
                    mobileAdsSettingManager.b();
                }
                // One g2_2 is constructed with this application for each of the interstitial,
                // rewarded and app-open formats.
                mobileAdsSettingManager.a = new g2_2(this, c6.b_2.INTERSTITIAL);
                mobileAdsSettingManager.b = new g2_2(this, c6.b_2.REWARDED);
                mobileAdsSettingManager.c = new g2_2(this, c6.b_2.APP_OPEN_AD);
            }
        }
        // Reached whether setup ran or was skipped, but never after the early return; with an
        // executor branch, true can be published before background setup finishes.
        this.initializedState.setValue(Boolean.TRUE);
    }

    /**
     * Each process start asks the shared AppRepository to refresh with false, regardless of the
     * ads gate.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        ((AppRepository) AppServices.holder.get(this)).refresh(false);
    }
}
