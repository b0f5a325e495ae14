package unnamed;

public class NativeStringDecoder {
    // Returns the string stored natively under the given index
    public static native String ۑےۥۣۇۢ(int index);

    public static String decode(int index) {
        return ۑےۥۣۇۢ(index);
    }

    public static String text(int index) {
        return ۑےۥۣۇۢ(index);
    }

    public static String label(int index) {
        return ۑےۥۣۇۢ(index);
    }

    static {
        System.loadLibrary("");
    }
}
