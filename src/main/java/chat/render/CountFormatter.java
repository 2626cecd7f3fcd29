/*
 * Turns counts into short display strings. Values of 0 or less become "0", values below 10000
 * print as they are, and larger ones are divided by 10000, rounded half up to decimalPlace places
 * and given a W suffix. The like and view variants repeat this logic and append their own suffix.
 */
package chat.render;

import java.math.BigDecimal;

public class CountFormatter {

    /**
     * Formats a count, shown in units of 10000 ("W") from 10000 on
     *
     * @param count
     *            The number to format
     * @param decimalPlace
     *            Decimal places kept when shown in units of 10000
     * @return Formatted count string
     */
    public static String formatCount(final long count, int decimalPlace) {
        String countString;

        // Negative counts are shown as 0 as well.
        if (count <= 0l) {
            countString = "0";
        } else if (count < 10000l) {
            countString = "" + count;
        } else {
            // For 12345 with decimalPlace 1, 1.2345 rounds to 1.2, giving "1.2W". With 0 places,
            // 15000 gives "2.0W", because doubleValue prints at least one decimal.
            final double countDouble = count / 10000.0;
            countString = new BigDecimal(countDouble).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).doubleValue() + "W";
        }

        return countString;
    }

    /**
     * Formats a like count, shown in units of 10000 ("W") from 10000 on
     *
     * @param count
     *            The number to format
     * @param decimalPlace
     *            Decimal places kept when shown in units of 10000
     * @return Formatted count string
     */
    public static String formatLikeCount(final long count, int decimalPlace) {
        String countString;

        if (count <= 0l) {
            countString = "0";
        } else if (count < 10000l) {
            countString = "" + count;
        } else {
            final double countDouble = count / 10000.0;
            countString = new BigDecimal(countDouble).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).doubleValue() + "W";
        }
        // Only the suffix differs from formatCount; a zero count still gets it, giving "0次赞".
        return countString + "次赞";
    }

    /**
     * Formats a view count, shown in units of 10000 ("W") from 10000 on
     *
     * @param count
     *            The number to format
     * @param decimalPlace
     *            Decimal places kept when shown in units of 10000
     * @return Formatted count string
     */
    public static String formatViewCount(final long count, int decimalPlace) {
        String countString;

        if (count <= 0l) {
            countString = "0";
        } else if (count < 10000l) {
            countString = "" + count;
        } else {
            final double countDouble = count / 10000.0;
            countString = new BigDecimal(countDouble).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).doubleValue() + "W";
        }
        // As in formatLikeCount, the suffix is added in every branch, so zero yields "0人浏览".
        return countString + "人浏览";
    }
}
