/*
 * Tracks where a filtering JSON reader is in a document, with one context per nesting level linked
 * through parent, of kind root, array or object. When descending, each level reuses its one cached
 * child through reset, so a context object is allocated once per depth and is then recycled. Each
 * context holds its level's TokenFilter, the current array index or field name, and whether its
 * start token has been emitted yet. nextToken returns a pending start token and then a pending
 * field name for that level, and appendPath renders the chain as a readable path.
 */
package json.pointer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.filter.TokenFilter;


// Context types: 0 = root, 1 = array, 2 = object
public class PointerContext extends JsonStreamContext {
    // Parent context, if any
    public final PointerContext parent;

    /**
     * Cached child reused by createArrayChild and createObjectChild, so the same object may later
     * stand for a different array or object at this depth.
     */
    public PointerContext child;

    public String fieldName;

    // Filter plus state
    public TokenFilter filter;

    /**
     * True once this level's START_OBJECT or START_ARRAY has been emitted; if false, nextToken
     * returns it once and sets this flag.
     */
    public boolean started;

    /**
     * Set by setFieldName and cleared by nextToken after it returns FIELD_NAME, so each pending
     * name is given out at most once.
     */
    public boolean hasFieldName;

    /*
    /**********************************************************
    /* Construction, initialization
    /**********************************************************
     */

    public PointerContext(int type, PointerContext parent, TokenFilter filter, boolean started) {
        this._type = type;
        this.parent = parent;
        this.filter = filter;
        // Starts at -1 so that the first nextFilter call pre-increments it to index 0.
        _index = -1;
        this.started = started;
        hasFieldName = false;
    }

    public static PointerContext root(TokenFilter filter) {
        return new PointerContext(0, null, filter, true);
    }

    /**
     * Reinitialises a recycled context; parent is final and child is kept, so only the per-level
     * state changes.
     */
    public PointerContext reset(int type, TokenFilter filter, boolean started) {
        this._type = type;
        this.filter = filter;
        _index = -1;
        fieldName = null;
        this.started = started;
        hasFieldName = false;
        return this;
    }

    public void appendPath(StringBuilder sb) {
        if (parent != null) {
            parent.appendPath(sb);
        }
        // Example: a root whose object field "a" holds an array currently at index 2 renders as
        // /{"a"}[2].
        if (_type == 2) {
            sb.append('{');
            if (fieldName != null) {
                sb.append('"');
                sb.append(fieldName);
                sb.append('"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else if (_type == 1) {
            sb.append('[');
            sb.append(getCurrentIndex());
            sb.append(']');
        } else {
            sb.append("/");
        }
    }

    public TokenFilter nextFilter(TokenFilter delegate) {
        // Object members get no index here; the delegate filter is returned unchanged.
        if (_type == 2) {
            return delegate;
        }
        // For arrays and the root, the index advances before the filter is asked, so the first
        // element or root value is numbered 0.
        int ix = ++_index;
        if (_type == 1) {
            return delegate.includeElement(ix);
        }
        return delegate.includeRootValue(ix);
    }

    public PointerContext createArrayChild(TokenFilter f, boolean started) {
        PointerContext ctxt = child;
        if (ctxt == null) {
            return this.child = new PointerContext(1, this, f, started);
        }
        return ctxt.reset(1, f, started);
    }

    public PointerContext createObjectChild(TokenFilter f, boolean started) {
        PointerContext ctxt = child;
        if (ctxt == null) {
            return this.child = new PointerContext(2, this, f, started);
        }
        return ctxt.reset(2, f, started);
    }

    /**
     * Walks up from this context to the ancestor whose parent is par, which is this context itself
     * when it sits directly under par; returns null when par is not on the chain.
     */
    public PointerContext findChildOf(PointerContext par) {
        if (parent == par) return this;
        for (PointerContext curr = parent; curr != null; curr = curr.parent) {
            if (curr.parent == par) {
                return curr;
            }
        }
        return null;
    }

    public TokenFilter getFilter() {
        return filter;
    }

    @Override
    public final PointerContext getParent() {
        return parent;
    }

    @Override
    public final String getCurrentName() {
        return fieldName;
    }

    @Override
    public Object getCurrentValue() {
        // No value is stored on these contexts: the getter always returns null and the setter
        // ignores its argument.
        return null;
    }

    @Override
    public void setCurrentValue(Object o) {
    }

    public TokenFilter setFieldName(String name) throws JsonProcessingException {
        fieldName = name;
        hasFieldName = true;
        // Only the name state changes; the level's filter is returned as it is.
        return filter;
    }

    public boolean isStarted() {
        return started;
    }

    public JsonToken nextToken() {
        // The start token comes before a pending field name, so a new object level with a name
        // returns START_OBJECT first and FIELD_NAME on the next call; null means nothing is
        // pending.
        if (!started) {
            started = true;
            return (_type == 2) ? JsonToken.START_OBJECT : JsonToken.START_ARRAY;
        }
        if (hasFieldName && _type == 2) {
            hasFieldName = false;
            return JsonToken.FIELD_NAME;
        }
        return null;
    }

    /*
    /******************************************************
    /* Overridden standard methods
    /******************************************************
     */

    /**
     * Overridden to provide developer readable "JsonPath" representation
     * of the context.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        appendPath(sb);
        return sb.toString();
    }
}
