/*
 * Picks one of SettingsActivity's composable bodies by the selector fixed at construction and
 * calls it with the composer it receives. Both cases pass zero changed flags, and the incoming
 * changed argument is ignored.
 */
package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SettingsActivity's composable lambdas: 1 the setContent root, 2 the Scaffold top bar. */
public final class ActivityContentLambda implements Function2<Object, Object, Object> {
    private final SettingsActivity activity;
    private final int selector;

    public ActivityContentLambda(SettingsActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A selector other than 1 or 2 fails only when the lambda is invoked, not when it is
        // built.
        switch (selector) {
            case 1:
                SettingsScreenKt.SettingsRoot(activity, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 2:
                SettingsScreenKt.SettingsTopBar((Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
