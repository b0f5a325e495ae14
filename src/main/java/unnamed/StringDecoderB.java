/*
 * Forwards every lookup to the same native method as StringDecoderA, under a partly different set
 * of names. Each method hands its int index on unchanged and returns the native result directly,
 * keeping nothing between calls. Choosing this class over another changes only which method names
 * compile, not what a given index yields from the Java side. Using this class first initializes
 * NativeStringDecoder, which loads the native library, if that has not already happened.
 */
package unnamed;

/**
 * Has no fields, so calls share no Java-side state and can run in any order or from any thread as
 * far as this class is concerned.
 */
public class StringDecoderB extends NativeStringDecoder {
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolveString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetchString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۘۿۖۑ۴ی(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * This name has no counterpart in StringDecoderA, though StringDecoderC and StringDecoderD
     * declare it.
     */
    public static String _ۨۚۋ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Also absent from StringDecoderA. A call written against this class cannot be moved there
     * unchanged.
     */
    public static String _ۭ۠۠ۂ_ۃ_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۰ۀۆۨۨۛۡۇۭۂۭ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۳ۣۺۄ_۸(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۴_ۍہۭۉۮۘ۫(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String alertFieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String caption(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String chunkAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String countObjectField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * This class numbers decode1 to decode7, while StringDecoderA stops at decode4. For example,
     * decode7(968) here and StringDecoderA.decodeString(968) both pass 968 to the same native
     * method.
     */
    public static String decode1(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode2(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode3(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode4(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * decode5 to decode7 exist only in some classes: StringDecoderC has decode5 but not decode6,
     * and StringDecoderD has decode6 but not decode5.
     */
    public static String decode5(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode6(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decode7(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeB(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeChars(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeItem(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeLabel(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString1(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString2(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeString3(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeToken(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeWord(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String detailsSecondField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String detailsTypenameKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedToken(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entryAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String expand(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String expandString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Same forwarding as every other method here. The name implies no JSON handling in this class.
     */
    public static String jsonKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String key(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String listItemLabelField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String listItemLabelKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String multiFieldInputAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nameAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String of(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalFieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalInputAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pick(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restore(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String reveal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String select(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterEReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String take(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String term(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Hides NativeStringDecoder.text for calls qualified with this class, with the same native
     * target either way.
     */
    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textHolderField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmask(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unpack(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedReadAdapterCText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String variableName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String videoWrapperField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Present here and in StringDecoderC and StringDecoderD but not in StringDecoderA.
     */
    public static String ۆۉۇ۠ۺۜۤ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۇۅۗۉۼ۰_۬__ۓۃیہ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۈۚ۷_ۅۓ۸_ۃ_۱__(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * The trailing non-ASCII group matches the one that closes StringDecoderC and StringDecoderD.
     */
    public static String ێ۠۹ۥ_ۉۮۧ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
