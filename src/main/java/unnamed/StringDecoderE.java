/*
 * Every method passes its index unchanged to NativeStringDecoder's static lookup and returns that
 * string, so the methods are names for one call. The class is used only through these statics;
 * though it extends NativeStringDecoder, no method uses an instance.
 */
package unnamed;

public class StringDecoderE extends NativeStringDecoder {
    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String revealString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpackString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * valueAt, like every method above, adds no bounds check, so an index outside the decoder's
     * range is handled, or not, by the decoder alone.
     */
    public static String valueAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
