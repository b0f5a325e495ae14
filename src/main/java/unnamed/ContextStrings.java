/*
 * getString hands its index, unchanged, to NativeStringDecoder's static lookup and returns that
 * string.
 */
package unnamed;

public class ContextStrings extends NativeStringDecoder {
    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
