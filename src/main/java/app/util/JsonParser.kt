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
        } catch (e: IOException) {
            throw IllegalArgumentException("Malformed JSON", e)
        }
        // A parse failure is rethrown above with its cause attached.
        return feedback!!
    }
}
