package viewmodel;

import androidx.lifecycle.ViewModel;

/** The main screen's view model; it holds nothing yet. */
public final class SettingsViewModel extends ViewModel {
}
