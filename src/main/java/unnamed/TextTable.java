/*
 * lookup forwards its index unchanged to NativeStringDecoder's static lookup and returns that
 * string.
 */
package unnamed;

public class TextTable extends NativeStringDecoder {
    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
