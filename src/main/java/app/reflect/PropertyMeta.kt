package app.reflect

import kotlin.reflect.KCallable

/**
 * This interface represents a property.
 */
public interface PropertyMeta<out V> : KCallable<V> {

    /** `true` if this property is constant. */
    public val isConst: Boolean

    /** `true` if this property is lateinit, i.e. it's marked with the `lateinit` modifier. */
    public val isLateinit: Boolean

    /**
     * This interface represents an accessor of a property.
     */
    public interface PropertyAccessorMeta<out V> : FunctionMeta<V>
}
