package t0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's ComposableLambdaKt under its minified name. */
public final class k_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    public static e_2 c(int key, Object block, l0.s composer) {
        return new e_2(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
