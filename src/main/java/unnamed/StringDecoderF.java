/*
 * Each static method forwards the int unchanged to NativeStringDecoder's static lookup, so callers
 * may use any of them for the same index. Keeping them identical matters: a change to one alone
 * would give the same index two different meanings depending on which name a caller picked.
 */
package unnamed;

public class StringDecoderF extends NativeStringDecoder {
    public static String at(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restoreString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String take(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpackString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
