/*
 * Every method passes its index unchanged to NativeStringDecoder's static lookup and returns that
 * string, so the methods differ only in name. Any change to how a string is produced belongs in
 * the decoder; a forwarder edited alone would disagree with its siblings for the same index.
 */
package unnamed;

public class StringStore extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
