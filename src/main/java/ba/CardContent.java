package ba;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** Card content lambdas (ColumnScope, Composer, changed); 2: a settings card's content, a composable () -> Unit. */
public record CardContent(int selector, t0.e_2 content) implements Function3<Object, Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (selector) {
            case 2:
                return content.invoke((Composer) composer, 0);
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
