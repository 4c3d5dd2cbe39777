package app.reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Abstract Observable of U that holds an ObservableSource of T for subclasses.
 */
public abstract class MappedSingle<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public MappedSingle(ObservableSource<T> source) {
        this.source = source;
    }
}
