package app.reactive;

import rx.OptionalStream;
import rx.Source;

/**
 * OptionalStream wrapper that holds a Source of T.
 */
public final class SourceEmitter<T> extends OptionalStream<T> {
    public final Source<T> source;

    public SourceEmitter(Source<T> source) {
        this.source = source;
    }
}
