package app.util

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import x2.f_2

object JsonParser {
    fun parseTree(str: String): f_2 {
        val mapper = ObjectMapper()
        var feedback: f_2? = null
        try {
            feedback = mapper.readTree(str)
        } catch (ignored: IOException) {
        }
        // A parse failure is swallowed and leaves null, so this throws NullPointerException
        // instead.
        return feedback!!
    }
}
