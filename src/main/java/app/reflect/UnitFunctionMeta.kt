package app.reflect

/**
 *  This interface represents a function returning [Unit].
 */
public interface UnitFunctionMeta<out V> : FunctionMeta<Unit>
