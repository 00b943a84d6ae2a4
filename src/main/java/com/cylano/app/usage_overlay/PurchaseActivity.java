/*
 * Screen for buying the premium upgrade, backed by a PurchaseViewModel that is refreshed on every
 * resume; onCreate tags crash reports when telemetry is on and installs the PurchaseContent UI.
 */
package com.cylano.app.usage_overlay;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.JvmClassMappingKt;

import ui.PurchaseContent;
import ui.ViewModelFactoryProvider;
import ui.ViewModelStoreProvider;
import ui.PurchaseViewModel;

import ka.FeatureFlags;

import t0.e_2;

/**
 * Screen for buying the premium upgrade.
 */
public final class PurchaseActivity extends ComponentActivity {

    public static final int $stable;
    public final ViewModelLazy viewModel;
    static {
        $stable = 0;
    }

    public PurchaseActivity() {
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(this, 0);
        // ViewModelLazy takes the model class, then producers for the store, the factory and the
        // creation extras; the model is created on the first getValue and kept in the activity's
        // store.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(PurchaseViewModel.class),
                ownerProducer,
                new ViewModelFactoryProvider(this, 0),
                new ViewModelFactoryProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        int orientation = getResources().getConfiguration().orientation;
        // Crash keys are set only when telemetry is enabled; any non-landscape orientation is
        // logged as portrait.
        if (FeatureFlags.resolve(this).telemetryEnabled) {
            FirebaseCrashlytics log = FirebaseCrashlytics.getInstance();
            log.setCustomKey("compose_screen", "purchase");
            log.setCustomKey("screen_orientation", orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
        }
        PurchaseContent registry = new PurchaseContent(this, 0);
        ComponentActivityKt.setContent(this, null, new e_2(-1735705036, registry, true));
    }

    @Override
    public final void onResume() {
        // Refreshing with false on every resume updates the purchase state whenever the screen
        // returns to the foreground, not just when it is first created.
        super.onResume();
        ((PurchaseViewModel) this.viewModel.getValue()).refresh(false);
    }
}
