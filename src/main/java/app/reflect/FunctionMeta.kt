package app.reflect

import kotlin.reflect.KCallable

/**
 * This interface represents a function.
 */
public interface FunctionMeta<out R> : KCallable<R>, Function<R> {
    /**
     * Whether this function is suspend or not.
     */
     override val isSuspend: Boolean

    /** Whether this function is external. */
    public val isExternal: Boolean

    /** Whether this function has the "infix" modifier. */
    public val isInfix: Boolean

    /** Whether this function has the "inline" modifier. */
    public val isInline: Boolean

    /** Whether this function has the "operator" modifier. */
    public val isOperator: Boolean
}
