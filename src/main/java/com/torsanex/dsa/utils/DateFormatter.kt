package com.torsanex.dsa.utils

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Both formatters follow the default locale at first use and are then reused.
 */
private val fmt by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }
private val fmtFull by lazy { DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT) }

// format for dates that only contain year, month and day
fun OffsetDateTime.toPrettyDate(): String = format(fmt)

// format for date and time with utc offset saved in OffsetDateTime
fun OffsetDateTime.toPrettyDateWithTime(): String = format(fmtFull)

// format for date and time with utc offset converted to the local phone zone, e.g. zulu time
fun OffsetDateTime.toZoneAndFormat(): String = atZoneSameInstant(ZoneId.systemDefault()).format(fmtFull)

// convert a date without time zone / UTC offset to a date time with 00:00 and UTC zero offset
fun LocalDate.toOffsetDateTime(): OffsetDateTime? {
    // atStartOfDay gives midnight, e.g. 2024-03-05 becomes 2024-03-05T00:00Z.
    return atStartOfDay().atOffset(ZoneOffset.UTC)
}
