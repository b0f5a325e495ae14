package unnamed;

/**
 * Decodes obfuscated strings.
 */
public class BatchKeys extends NativeStringDecoder {

    /**
     * CompanionFactory's static initializer calls this with 11471 and passes the result through
     * StringDecryptor.decrypt to get the ENTITY scheme name. That name is also ENTITY's key in
     * CompanionFactory.registry and the basis of its equals and hashCode, so any change in what
     * comes back here changes that key and that equality.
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
     * The index family starts here. These methods reach a different NativeStringDecoder method
     * than decodeString1 to decodeString17 do, so switching a caller from one family to the other
     * changes which method interprets the int.
     */
    public static String _ے۫ۿۻ۵__۵ۋۗۃۡ۰(int index) {
        // There is no range check and no try block, so a negative or oversized index goes straight
        // through, and any exception thrown by NativeStringDecoder.ۑےۥۣۇۢ reaches the caller
        // unchanged.
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(int index) {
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

    public static String _۰ۀۆۨۨۛۡۇۭۂۭ(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String _۳ۣۺۄ_۸(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * batchKey is declared in this class but not in EncodedStringLookup or EventStrings. A call
     * site moved to one of those classes therefore needs a name that the target class declares.
     */
    public static String batchKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String containerTypenameField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String convert(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String countObjectKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String data(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * Code outside the class that calls BatchKeys.decode(x) runs this ۑےۥۣۇۢ path, not
     * NativeStringDecoder.decode. Inside the class, this declaration is what an unqualified
     * decode(int) resolves to.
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

    public static String decodeB(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeLiteral(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeRecord(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decodeValue(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String decrypt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encoded(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedField(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String encodedName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entry(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String entryAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String errorKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String extract(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String fetch(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String field(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String find(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String getString(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String keyName(int index) {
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

    public static String lookupA(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupB(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String lookupTag(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nameFor(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String nameTextKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String optionalVariableFieldName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String pairedValueKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String phrase(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String qdInputFieldText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String read(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String readKey(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String replaceTag(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String resolve(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String responseName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String restore(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String reveal(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String string(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stringAt(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String stubAdapterFReadText(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String symbol(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String translate(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unmask(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String unsupportedAdapterD2Text(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String value(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    public static String variableName(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }

    /**
     * This is the last index-family method. A new method only needs the same one-line body, since
     * no member of the class keeps state between calls.
     */
    public static String ۈۚ۷_ۅۓ۸_ۃ_۱__(int index) {
        return NativeStringDecoder.ۑےۥۣۇۢ(index);
    }
}
