/*
 * Every method forwards its index unchanged to NativeStringDecoder's static lookup and returns
 * that string, so all of them are interchangeable. The class holds no state and adds no checks, so
 * behaviour for any index, valid or not, is the decoder's.
 */
package unnamed;

public class StringVault extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolveString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restoreString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String revealString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
