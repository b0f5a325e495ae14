/*
 * titleWriteKey returns whatever NativeStringDecoder's static lookup gives for the same index.
 */
package unnamed;

public class EncodedStringSource extends NativeStringDecoder {
    public static String titleWriteKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
