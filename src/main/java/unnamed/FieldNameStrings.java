/*
 * fieldName returns NativeStringDecoder's static lookup result for the same index, unchanged.
 */
package unnamed;

public class FieldNameStrings extends NativeStringDecoder {
    public static String fieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
