/*
 * Eleven static accessors that forward an int index, unchanged, to NativeStringDecoder's static
 * lookup and return its string. No method adds logic, so all of them give the same answer for the
 * same index.
 */
package unnamed;

/**
 * Several method names here recur, with the same one-line body, in the other classes of this
 * package. Changing the lookup changes every one of them at once.
 */
public class _u6dcu6f7u6d9u6c1u6f9 extends NativeStringDecoder {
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

    public static String _۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(int index) {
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

    public static String ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۇۅۗۉۼ۰_۬__ۓۃیہ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۈۚ۷_ۅۓ۸_ۃ_۱__(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
