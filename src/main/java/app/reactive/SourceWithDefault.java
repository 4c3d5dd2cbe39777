package app.reactive;

import rx.Source;
import rx.ValueStream;

/**
 * ValueStream over a Source of T or a subtype, carrying defaultValue alongside.
 */
public final class SourceWithDefault<T> extends ValueStream<T> {
    public final T defaultValue;
    public final Source<? extends T> source;

    public SourceWithDefault(Source<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }
}
