/*
 * decode and lookup both forward the index unchanged to NativeStringDecoder's static lookup, so
 * either serves.
 */
package unnamed;

public class GameStrings extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
