/*
 * All four methods forward the index untouched to NativeStringDecoder's static lookup; nothing
 * here checks bounds or caches, so an out-of-range index is the decoder's to handle.
 */
package unnamed;

public class EncodedStringTable extends NativeStringDecoder {
    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۳ۣۺۄ_۸(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۴_ۍہۭۉۮۘ۫(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۈۚ۷_ۅۓ۸_ۃ_۱__(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
