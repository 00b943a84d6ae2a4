package l0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** Compose runtime statics (SnapshotStateKt, EffectsKt) under their minified, merged name. */
public final class t_2 {
    /** mutableStateOf(value). */
    public static w0_2 s(Object value) {
        return new w0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** LaunchedEffect(key, block), with the block first. */
    public static void e(db.e_2 block, Object key, s composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect); the effect returns a DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void c(Object key, db.c_2 effect, s composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}
