/*
 * Forwards an index unchanged to NativeStringDecoder's static lookup; all three methods make the
 * identical call and differ only in the name callers use.
 */
package unnamed;

public class AdapterStringTable extends NativeStringDecoder {
    public static String unsupportedReadAdapterEText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String wrappedStringAdapterDText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String wrappedStringAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
