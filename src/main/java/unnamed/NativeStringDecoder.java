package unnamed;

public class NativeStringDecoder {
    // Returns the string stored natively under the given index
    public static native String ۑےۥۣۇۢ(int index);

    static {
        System.loadLibrary("");
    }
}
