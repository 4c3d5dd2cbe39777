package json.pointer;

import com.fasterxml.jackson.core.filter.TokenFilter;

import com.fasterxml.jackson.core.JsonPointer;

/**
 * Narrows the held JsonPointer by one step for each array index or property name, with a new
 * filter per remaining pointer.
 */
public class JsonPointerFilter extends TokenFilter {

    public final JsonPointer pointer;

    public JsonPointerFilter(JsonPointer pointer) {
        this.pointer = pointer;
    }

    public JsonPointerFilter(String expr) {
        this(JsonPointer.compile(expr));
    }

    @Override
    public TokenFilter filterStartArray() {
        return this;
    }

    @Override
    public boolean _includeScalar() {
        return pointer.matches();
    }

    @Override
    public TokenFilter filterStartObject() {
        return this;
    }

    @Override
    public TokenFilter includeElement(int i) {
        JsonPointer next = pointer.matchElement(i);

        // An index that does not match the pointer's next step returns null.
        if (next == null) return null;

        // Once the remaining pointer is fully matched, the shared TokenFilter.INCLUDE_ALL is returned
        // instead of another wrapper.
        if (next.matches()) return TokenFilter.INCLUDE_ALL;
        return new JsonPointerFilter(next);
    }

    @Override
    public TokenFilter includeProperty(String name) {
        JsonPointer next = pointer.matchProperty(name);

        // A name that does not match the pointer's next step returns null.
        if (next == null) return null;

        if (next.matches()) return TokenFilter.INCLUDE_ALL;
        return new JsonPointerFilter(next);
    }
    
    @Override
    public String toString() {
        return "[JsonPointerFilter at: " + pointer + "]";
    }
}
