/*
 * fetch and lookup make one identical call to NativeStringDecoder's static lookup, so they are
 * interchangeable.
 */
package unnamed;

public class EncodedStrings extends NativeStringDecoder {
    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
