/*
 * Every static method here passes its index unchanged to NativeStringDecoder's static lookup and
 * returns its string. The names vary but the call does not, so any method may replace another for
 * the same index. A change in behaviour belongs in the decoder, since editing one forwarder alone
 * would split it from its siblings.
 */
package unnamed;

public class StringBank extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String expandString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpackString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
