package app.reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Completable that wraps an ObservableSource of T in a public field; it completes or fails as the
 * source does, dropping its items.
 */
public final class SourceCompletable<T> extends Completable {
    public final ObservableSource<T> source;

    public SourceCompletable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
