package app.reflect

/**
 * This interface represents a mutable property.
 *
 * @param V the type of the property value.
 */
public interface MutablePropertyMeta<V> : DelegatedPropertyMeta<V>, PropertyMeta<V> {
    /**
     * Container for the property setter.
     */
    public val setter: PropertySetterMeta<V>

    /**
     * This interface represents the setter of a mutable property.
     */
    public interface PropertySetterMeta<V> : UnitFunctionMeta<V>, (V) -> Unit
}
