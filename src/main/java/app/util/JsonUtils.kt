/*
 * Serializes any object, including null, to a JSON string with fastjson.
 */
package app.util

object JsonUtils {
    fun toJson(obj: Any?): String{
        return com.alibaba.fastjson.JSON.toJSONString(obj)
    }
}
