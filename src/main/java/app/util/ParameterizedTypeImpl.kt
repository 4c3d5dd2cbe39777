/*
 * Describes the generic type List<clz> through reflection: its raw type is List, its single type
 * argument is clz, and it has no owner type.
 */
package app.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(clz: Class<*>) : ParameterizedType {
    private val elementClass: Class<*> //具体类型的泛型的类型
    override fun getActualTypeArguments(): Array<Type> { //获取当前对象的泛型的类型
        return arrayOf(elementClass)
    }

    override fun getOwnerType(): Type? { //返回其拥有者
        return null
    }

    override fun getRawType(): Type { //返回当前对象的类型
        // List::class.java is java.util.List, so the raw type is always a list, whatever clz is.
        return List::class.java
    }

    init {
        elementClass = clz
    }
}
