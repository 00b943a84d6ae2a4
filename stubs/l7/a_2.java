package l7;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function1;

/** activity-compose's rememberLauncherForActivityResult under its minified name. */
public final class a_2 {
    /** The remembered launcher for the contract; the same object while the real launcher stays. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static e.e_2 L(h.a_2 contract, Function1 onResult, l0.s composer) {
        ManagedActivityResultLauncher<Object, Object> launcher =
                ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
        Object cached = composer.L();
        if (!(cached instanceof e.e_2) || ((e.e_2) cached).launcher != launcher) {
            cached = new e.e_2(launcher);
            composer.g0(cached);
        }
        return (e.e_2) cached;
    }
}
