/*
 * decode forwards the index to NativeStringDecoder's static lookup and returns its result
 * unchanged.
 */
package unnamed;

public class StringDecoder extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
