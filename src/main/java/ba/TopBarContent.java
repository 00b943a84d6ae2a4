package ba;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import l0.w0_2;

/** The overlay settings' top bars; 2: the title and the overlay's on/off switch. */
public record TopBarContent(int selector, db.c_2 onToggle, w0_2 enabledState) implements db.e_2 {
    @Override
    public Object i(Object composer, Object changed) {
        switch (selector) {
            case 2:
                OverlaySettingsKt.OverlayTopBar(onToggle, enabledState, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
