package t0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose's ComposableLambdaImpl under its minified name: hands on to a real composable lambda.
 * It is a composable () -> Unit (Function2) and a composable (T) -> Unit (Function3).
 */
public final class e_2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    /** ComposableLambdaImpl(key, tracked, block), with the block before tracked. */
    public e_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    e_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object parameter, Composer composer, Integer changed) {
        lambda.invoke(parameter, composer, changed);
        return Unit.INSTANCE;
    }

    /** Equal when both hand on to the same remembered lambda, as the real one is the same instance. */
    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }
}
