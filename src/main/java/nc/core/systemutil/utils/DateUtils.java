/*
 * Static helpers that give the current time as a SQL Timestamp and compare the order of two dates.
 */
package nc.core.systemutil.utils;

import java.sql.Timestamp;
import java.util.Date;

public class DateUtils {

    public static Timestamp nowTimeStamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * True when first comes before second.
     */
    public static boolean isDateInSequence(Date first, Date second) {
        // Equal dates give false, since before is strict.
        return first.before(second);
    }
}
