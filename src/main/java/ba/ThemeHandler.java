package ba;

import androidx.compose.runtime.Composer;

import com.cylano.app.usage_overlay.SettingsActivity;

import db.c_2;
import db.e_2;
import ja.SettingsSection;
import kotlin.Unit;
import l0.s;

/** 2: the restart lambda of SettingsActivity.SettingsContent. */
public final class ThemeHandler implements e_2 {
    private final SettingsActivity activity;
    private final SettingsSection section;
    private final c_2 content;
    private final int changed;
    private final int selector;

    public ThemeHandler(SettingsActivity activity, SettingsSection section, c_2 content, int changed, int selector) {
        this.activity = activity;
        this.section = section;
        this.content = content;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        switch (selector) {
            case 2:
                activity.SettingsContent(section, content, s.of((Composer) composer), changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("selector " + selector);
        }
    }
}
