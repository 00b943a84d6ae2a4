/*
 * Re-enters SettingsActivity.SettingsContent with the section and content lambda it was built
 * with. This lets Compose restart that composable on its own. Only selector 2 is handled; the
 * stored flags have bit 0 set before the call.
 */
package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.SettingsActivity;

import ja.SettingsSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l0.s;

/** 2: the restart lambda of SettingsActivity.SettingsContent. */
public final class SettingsContentRestart implements Function2<Object, Object, Object> {
    private final SettingsActivity activity;
    private final SettingsSection section;
    private final Function1 content;
    private final int changed;
    /**
     * Chooses the branch in invoke; only 2 is accepted.
     */
    private final int selector;

    public SettingsContentRestart(SettingsActivity activity, SettingsSection section, Function1 content, int changed, int selector) {
        this.activity = activity;
        this.section = section;
        this.content = content;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch (selector) {
            case 2:
                // Bit 0 is ORred into the saved flags; for example, 0 is passed as 1.
                activity.SettingsContent(section, content, s.of((Composer) composer), changed | 1);
                return Unit.INSTANCE;
            // Any other selector throws on every invocation.
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
