/*
 * Eleven static accessors; each forwards its index to NativeStringDecoder's static lookup and
 * returns that string without any change.
 */
package unnamed;

/**
 * Method names here overlap with those of the other forwarding classes in this package, and each
 * has the same body. The result therefore depends only on the index passed, never on which class
 * or method name is called, and an invalid index fails inside the lookup.
 */
public class u6fcu6cdu6fc extends NativeStringDecoder {
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(int index) {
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

    public static String _۳ۣۺۄ_۸(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۆۉۇ۠ۺۜۤ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۇۅۗۉۼ۰_۬__ۓۃیہ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
