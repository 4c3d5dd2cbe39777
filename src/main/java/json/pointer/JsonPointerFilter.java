package json.pointer;

import com.fasterxml.jackson.core.filter.TokenFilter;

import jsoncore.PathPointer;

/**
 * Narrows the held PathPointer by one step for each array index or property name, with a new
 * filter per remaining pointer.
 */
public class JsonPointerFilter extends TokenFilter {

    public final PathPointer pointer;

    public JsonPointerFilter(PathPointer pointer) {
        this.pointer = pointer;
    }

    public JsonPointerFilter(String expr) {
        this(PathPointer.compile(expr));
    }

    @Override
    public TokenFilter c() {
        return this;
    }

    @Override
    public boolean a() {
        return pointer.matches();
    }

    @Override
    public TokenFilter d() {
        return this;
    }

    @Override
    public TokenFilter e(int i) {
        PathPointer next = pointer.matchElement(i);

        // An index that does not match the pointer's next step returns null.
        if (next == null) return null;

        // Once the remaining pointer is fully matched, the shared TokenFilter.a is returned
        // instead of another wrapper.
        if (next.matches()) return TokenFilter.a;
        return new JsonPointerFilter(next);
    }

    @Override
    public TokenFilter f(String name) {
        PathPointer next = pointer.matchProperty(name);

        // A name that does not match the pointer's next step returns null.
        if (next == null) return null;

        if (next.matches()) return TokenFilter.a;
        return new JsonPointerFilter(next);
    }
    
    @Override
    public String toString() {
        return "[JsonPointerFilter at: " + pointer + "]";
    }
}
