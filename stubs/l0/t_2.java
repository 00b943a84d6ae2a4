package l0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose runtime statics (SnapshotStateKt, EffectsKt, Updater) under their minified, merged name. */
public final class t_2 {
    /** mutableStateOf(value). */
    public static w0_2 s(Object value) {
        return new w0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** LaunchedEffect(key, block), with the block first. */
    public static void e(Function2 block, Object key, s composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect); the effect returns a DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void c(Object key, Function1 effect, s composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Updater.set: when inserting or when the value changed, remembers it and applies the setter to the node. */
    public static void y(z1.e_2 setter, Object value, s composer) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.set of the composite key hash. */
    public static void q(s composer, Object key, z1.e_2 setter) {
        y(setter, key, composer);
    }

    /** Updater.reconcile. */
    public static void u(s composer, z1.d_2 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> block.invoke(node));
    }
}
