/*
 * getString forwards its index unchanged to NativeStringDecoder's static lookup and returns the
 * result.
 */
package unnamed;

public class ParserStrings extends NativeStringDecoder {
    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
