package app.reflect

/**
 * This interface represents a property that can be read without arguments and exposes its delegate.
 *
 * @param V the type of the property value.
 */

public interface DelegatedPropertyMeta<out V> : PropertyMeta<V>, () -> V {
    /**
     * Container for the property's getter.
     */
    public val getter: DelegatedGetterMeta<V>

    /** Gets the delegate object of this property. */
    public val delegate: Any?

    /**
     * This interface represents the getter of such a property, callable without arguments.
     */
    public interface DelegatedGetterMeta<out V> : PropertyMeta.PropertyAccessorMeta<V>, () -> V
}
