package l0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's RecomposeScopeImpl under its minified name, as s.r() returns it: the real scope runs
 * this when it recomposes, and this runs the restart block d with the composer and changed flags.
 */
public final class q1_2 implements Function2<Composer, Integer, Unit> {
    /** The restart block (updateScope's lambda). */
    public Function2 d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (d != null) {
            d.invoke(s.of(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
