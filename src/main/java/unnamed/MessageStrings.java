/*
 * messagePrefix forwards its index unchanged to NativeStringDecoder's static lookup and returns
 * that string.
 */
package unnamed;

public class MessageStrings extends NativeStringDecoder {
    public static String messagePrefix(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
