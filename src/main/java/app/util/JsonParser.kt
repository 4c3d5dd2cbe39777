package app.util

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import com.fasterxml.jackson.databind.JsonNode

object JsonParser {
    fun parseTree(str: String): JsonNode {
        val mapper = ObjectMapper()
        var feedback: JsonNode? = null
        try {
            feedback = mapper.readTree(str)
        } catch (ignored: IOException) {
        }
        // A parse failure is swallowed and leaves null, so this throws NullPointerException
        // instead.
        return feedback!!
    }
}
