package com.cylano.app.usage_overlay;

import a4.a_2;

import android.os.Bundle;

import ui.PurchaseContent;
import ui.ViewModelFactoryProvider;
import ui.ViewModelStoreProvider;
import ui.PurchaseViewModel;

import d.i_2;
import d.m_2;

import eb.v_2;

import java.util.concurrent.atomic.AtomicBoolean;

import ka.FeatureFlags;

import t0.e_2;

/**
 * Screen for buying the premium upgrade.
 */
public final class PurchaseActivity extends i_2 {

    public static final int $stable;
    public final a_2 viewModel;
    static {
        $stable = 0;
    }

    /**
     * Built in the constructor, before onCreate. The view model itself is only resolved when
     * getValue is first called.
     */
    public PurchaseActivity() {
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(this, 0);
        this.viewModel = new a_2(v_2.a(PurchaseViewModel.class),
                ownerProducer,
                new ViewModelFactoryProvider(this, 0),
                new ViewModelFactoryProvider(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_2.a(this);
        // Orientation 2 is ORIENTATION_LANDSCAPE. Every other value is logged as portrait.
        int orientation = getResources().getConfiguration().orientation;
        AtomicBoolean loaded = FeatureFlags.overrideFlag;
        if (FeatureFlags.resolve(this).telemetryEnabled) {
            r8.b_2 log = r8.b_2.a();
            log.b("compose_screen", "purchase");
            log.b("screen_orientation", orientation == 2 ? "landscape" : "portrait");
        }
        PurchaseContent registry = new PurchaseContent(this, 0);
        e.b_2.a(this, new e_2(-1735705036, registry, true));
    }

    @Override
    public final void onResume() {
        // The view model refreshes on every resume, so data is reloaded whenever the screen
        // returns to the foreground.
        super.onResume();
        ((PurchaseViewModel) this.viewModel.getValue()).refresh(false);
    }
}
