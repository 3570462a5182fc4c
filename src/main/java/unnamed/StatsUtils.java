/*
 * Static helpers that total or accumulate values in string-keyed maps and turn a small index into
 * a single bit.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public class StatsUtils {

    /**
     * Sums up all values in a map collection and returns the total
     */
    public static Float sumValues(Map<? super String, Float> map) {
        // Null values are skipped, and an empty map gives 0, returned boxed as a Float.
        float sum = 0;

        for (Float value : map.values()) {
            if (value != null)
                sum += value;
        }
        return sum;
    }

    /**
     * Indexes 0 to 5 give 1 shifted left by index plus 2, so 3 gives 32; any other index gives 0.
     */
    public static int indexToBitmask(int index) {
        switch (index) {
            case 0:
                return 4;
            case 1:
                return 8;
            case 2:
                return 16;
            case 3:
                return 32;
            case 4:
                return 64;
            case 5:
                return 128;
            default:
                return 0;
        }
    }

    public static Long addToCounter(Map<? super String, Long> map, String reason, Long increment) {
        // With 3 stored, adding 2 stores and returns 5; a missing key stores the increment, and a
        // null reason or map returns -1 without change.
        if (reason != null && map != null) {
            Long currentStat = map.get(reason);
            if (currentStat != null) {
                increment += currentStat;
            }
            map.put(reason, increment);
            return increment;
        } else
            return -1L;

    }


    public static boolean isDebugEnabled(int category) {
        return false;
    }

    public static void reportJson(JSONObject jsonObject) {
    }


}
