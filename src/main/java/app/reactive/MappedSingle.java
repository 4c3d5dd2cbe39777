package app.reactive;

import rx.Source;
import rx.Stream;

/**
 * Abstract Stream of U that holds a Source of T for subclasses.
 */
public abstract class MappedSingle<T, U> extends Stream<U> {
    public final Source<T> source;

    public MappedSingle(Source<T> source) {
        this.source = source;
    }
}
