/*
 * Turns a JSON value into an Int, giving 0 for null and for text that is not a number.
 */
package com.gallerel.mybase.retrofit

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads an int that may come as null, "" or other text as 0. */
class IntegerDefault0Adapter : TypeAdapter<Int>() {
    override fun write(writer: JsonWriter, value: Int?) {
        writer.value(value)
    }

    override fun read(reader: JsonReader): Int {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0
        }
        val text = reader.nextString()
        // Whole-number text parses directly. Decimal text is cut toward zero, so "12.7" gives 12.
        // Text such as "" or "abc" fails both parses and gives 0.
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
    }
}
