package unnamed;

public class StringDecoderB extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolveString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
