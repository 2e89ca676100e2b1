package com.torsanex.dsa.network

import com.squareup.moshi.Json
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter factory for [Enum]s
 */
internal object EnumConverterFactory : Converter.Factory() {
    /**
     * Returns null for non-enum types so Retrofit falls through to the next factory; only plain
     * enum classes match, not parameterized types.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<Enum<*>, String>? = (type as? Class<*>)?.takeIf { it.isEnum }?.let { createEnumConverter() }

    // Uses the @Json name of the enum constant if present, otherwise its toString()
    private fun createEnumConverter() = Converter<Enum<*>, String> { enum ->
        try {
            /**
             * Looks up the public static field backing the constant; any reflection failure falls
             * back to toString() instead of failing the request.
             */
            enum.javaClass.getField(enum.name).getAnnotation(Json::class.java)?.name
        } catch (e: Exception) {
            null
        } ?: enum.toString()
    }
}
