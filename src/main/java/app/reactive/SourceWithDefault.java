package app.reactive;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Single over an ObservableSource of T or a subtype: the source's only item, or defaultValue when
 * it is empty; more than one item is an error.
 */
public final class SourceWithDefault<T> extends Single<T> {
    public final T defaultValue;
    public final ObservableSource<? extends T> source;

    public SourceWithDefault(ObservableSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Observable.<T>wrap((ObservableSource<T>) source).single(defaultValue).subscribe(observer);
    }
}
