/*
 * Draws the overlay settings' top bar for selector 2, passing it the toggle callback and the
 * enabled state with changed flags of 0. Every other selector throws.
 */
package ba;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l0.w0_2;

/** The overlay settings' top bars; 2: the title and the overlay's on/off switch. */
public record TopBarContent(int selector, Function1 onToggle, w0_2 enabledState) implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (selector) {
            case 2:
                // onToggle and enabledState are passed through unchanged; the bar itself reads and
                // writes them.
                OverlaySettingsKt.OverlayTopBar(onToggle, enabledState, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
