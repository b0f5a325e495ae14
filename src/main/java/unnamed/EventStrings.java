package unnamed;

/**
 * Decodes obfuscated strings.
 */
public class EventStrings extends NativeStringDecoder {

    /**
     * NativeStringDecoder must be named explicitly here, because this class's own static
     * decode(int) would otherwise capture the call and send the value down the index path.
     */
    public static String decodeString1(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString2(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString3(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString4(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString5(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString6(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString7(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString8(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString9(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString10(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString11(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString12(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString13(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString14(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString15(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }


    public static String decodeString16(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }

    public static String decodeString17(int obfuscatedValue)  {
        return NativeStringDecoder.decode(obfuscatedValue);
    }

    /**
     * The methods from here on take index and differ from the numbered group only in which
     * NativeStringDecoder method they reach, so a caller must match its int to the family it
     * calls.
     */
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        // There is no validation or catch, so an out-of-range index is handled entirely by
        // NativeStringDecoder.ۑےۥۣۇۢ, including any exception it raises.
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(int index) {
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

    public static String alertWriteName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String containerTypenameKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * This declaration is what EventStrings.decode(x) and any unqualified decode(int) inside the
     * class resolve to. It calls NativeStringDecoder.ۑےۥۣۇۢ, not NativeStringDecoder.decode.
     */
    public static String decode(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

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

    public static String decode5(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeAt(int index) {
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

    public static String decodeString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeToken(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeValue(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeWord(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decrypt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedWord(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Although eventKeyPrefix carries a specific name, its body is the same single forwarding call
     * as the other index-family methods.
     */
    public static String eventKeyPrefix(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String eventString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String garbled(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String get(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String itemListKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String label(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String load(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String loadString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookup(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String masked(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String namedValueKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nodeWriteName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String obscured(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String obtain(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pairWriteName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String phrase(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pick(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String qdInputReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String recordKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restore(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String reveal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String scalarValueReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String select(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String selectKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringScalarAdapter3Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterBReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String textAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String token(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmask(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterG2Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String valueFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String variableName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String vdInputReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String ۆۉۇ۠ۺۜۤ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * This is the final method. Whatever it returns comes straight from
     * NativeStringDecoder.ۑےۥۣۇۢ(index), with no post-processing in this class.
     */
    public static String ێ۠۹ۥ_ۉۮۧ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
