package ui;

import android.app.Activity;
import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;

import data.AppRepository;
import provider.AppServices;

/** The purchase screen's state: whether Pro is owned and its price, as billing reports them. */
public final class PurchaseViewModel extends AndroidViewModel {
    private final AppRepository repository;
    public final MutableState<Boolean> proUnlocked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /** Null when the store offers no price. */
    public final MutableState<String> price = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public PurchaseViewModel(Application application) {
        super(application);
        repository = AppServices.holder.get(application);
    }

    /** Reloads the owned state, and the product when forced or not yet loaded, from billing. */
    public void refresh(boolean force) {
        repository.refresh(force);
        proUnlocked.setValue(repository.isProUnlocked());
        price.setValue(repository.getProPrice());
    }

    /** Starts the purchase; the screen shows Pro once billing reports it owned. */
    public void buy(Activity activity) {
        repository.purchase(activity);
        refresh(false);
    }
}
