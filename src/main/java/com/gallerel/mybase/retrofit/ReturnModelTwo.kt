package com.gallerel.mybase.retrofit

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A reply whose outcome is respCode/respMsg, or resultCode/resultInfo when respCode is empty;
 * data is the payload as JSON text.
 */
class ReturnModelTwo(
    val respCode: String?,
    val respMsg: String?,
    val resultCode: String?,
    val resultInfo: String?,
    @JsonAdapter(JsonTextAdapter::class) val data: String?
)

/** Reads any JSON value as its JSON text (a string value as the text it holds). */
class JsonTextAdapter : TypeAdapter<String>() {
    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value)
    }

    override fun read(reader: JsonReader): String? {
        val element = JsonParser.parseReader(reader)
        return when {
            element.isJsonNull -> null
            element.isJsonPrimitive -> element.asString
            else -> element.toString()
        }
    }
}
