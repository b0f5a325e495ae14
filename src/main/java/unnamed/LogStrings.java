/*
 * fallbackText returns NativeStringDecoder's static lookup for the index, adding nothing of its
 * own.
 */
package unnamed;

public class LogStrings extends NativeStringDecoder {
    public static String fallbackText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
