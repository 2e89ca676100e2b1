/*
 * Formats java.util.Date values as ISO instants in UTC for Retrofit string parameters, dropping
 * sub-second parts; other types get no converter.
 */
package com.torsanex.dsa.network

import java.lang.reflect.Type
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import logcat.asLog
import logcat.logcat
import retrofit2.Converter
import retrofit2.Retrofit

internal object LegacyDateConverterFactory : Converter.Factory() {

    private val converter = Converter<Date, String> { value ->
        try {
            // Truncation drops milliseconds, so 12:30:45.678Z is sent as 12:30:45Z.
            DateTimeFormatter.ISO_INSTANT.format(value.toInstant().truncatedTo(ChronoUnit.SECONDS))
        } catch (e: Exception) {
            // A formatting error is logged and the converter returns null.
            logcat { e.asLog() }
            null
        }
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? = converter.takeIf { type == Date::class.java }
}
