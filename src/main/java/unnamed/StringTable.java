/*
 * Every method here, whatever its name, passes its index unchanged to NativeStringDecoder's static
 * lookup and returns that string. Nothing checks the index, caches a result or keeps state, so the
 * same index gives the same call through any name, and an index outside the decoder's range is
 * handled by the decoder alone.
 */
package unnamed;

public class StringTable extends NativeStringDecoder {
    /**
     * Many of these names recur in EncodedStringStore, StringCipher and StringPool; each copy
     * makes this identical call, so moving a caller between those classes changes nothing.
     */
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۨۚۋ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۭ۠۠ۂ_ۃ_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۰ۀۆۨۨۛۡۇۭۂۭ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۴_ۍہۭۉۮۘ۫(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * decode, fetch, load and the other word-named methods below behave exactly like the ones
     * above; only the name a caller uses differs.
     */
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolveString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmaskString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpackString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۆۉۇ۠ۺۜۤ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۇۅۗۉۼ۰_۬__ۓۃیہ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The last method shares its name with one in EncodedStringTable and, like it, forwards the
     * index untouched.
     */
    public static String ۈۚ۷_ۅۓ۸_ۃ_۱__(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
