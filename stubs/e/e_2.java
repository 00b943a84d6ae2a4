package e;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** activity-compose's ManagedActivityResultLauncher under its minified name: hands on to the real one. */
public final class e_2 extends ActivityResultLauncher<Object> {
    public final ManagedActivityResultLauncher<Object, Object> launcher;

    public e_2(ManagedActivityResultLauncher<Object, Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
