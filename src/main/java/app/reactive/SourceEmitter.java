package app.reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Maybe wrapper that holds an ObservableSource of T; it emits the source's only item, completes
 * empty for an empty source and fails when the source has more than one.
 */
public final class SourceEmitter<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public SourceEmitter(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Observable.wrap(source).singleElement().subscribe(observer);
    }
}
