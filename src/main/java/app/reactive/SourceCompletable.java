package app.reactive;

import rx.Completion;
import rx.Source;

/**
 * Completion that wraps a Source of T in a public field.
 */
public final class SourceCompletable<T> extends Completion {
    public final Source<T> source;

    public SourceCompletable(Source<T> source) {
        this.source = source;
    }
}
