/*
 * Prints Joda DateTime values as dd-MM-yyyy, zero-padded. The single static formatter is
 * immutable, so callers can share it.
 */
package au.org.ala.fieldcapture

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateUtils {
    private static final DateTimeFormatter DISPLAY_FORMAT = DateTimeFormat.forPattern('dd-MM-yyyy')

    static String displayFormat(DateTime date) {
        DISPLAY_FORMAT.print(date)
    }
}
