package la;

import android.content.Context;

import provider.AppServices;

/** Run when the overlay settings screen is created: reloads the Pro state from billing. */
public record ScreenInitializer(Context context) {
    public void initialize() {
        AppServices.holder.get(context).refresh(false);
    }
}
