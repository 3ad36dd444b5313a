// Stand-in for the trade SDK's mtopsdk StringUtils: only the blank check the app uses.
package mtopsdk.common.util;

public class StringUtils {

    /**
     * False for null, empty or whitespace-only strings.
     */
    public static boolean isNotBlank(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
