package a4;

import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;

/** androidx.lifecycle's ViewModelLazy under its minified name, handing on to the real one. */
public final class a_2 {
    private final ViewModelLazy<?> lazy;

    /** ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(KClass viewModelClass, db.a_2 storeProducer, db.a_2 factoryProducer, db.a_2 extrasProducer) {
        lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** The view model, created on the first call. */
    public Object getValue() {
        return lazy.getValue();
    }
}
