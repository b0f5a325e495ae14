/*
 * singleFieldNameText forwards its index to NativeStringDecoder's static lookup and returns that
 * result.
 */
package unnamed;

public class FieldNameTable extends NativeStringDecoder {
    public static String singleFieldNameText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
