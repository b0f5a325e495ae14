/*
 * Builds, once at class initialization, a selection tree rooted at a non-null list of non-null
 * id-typed values and publishes it in selections through UnionSelectionBuilders.build. Three small
 * field lists are built first, and each becomes the body of its own single-type inline fragment.
 * Those three fragments follow one non-null scalar field in a four-entry top list. The field name
 * held in name is shared by all three lists, and name3 is shared by the last two.
 */
package app.graphql.selections2;

import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.CustomScalarTypeHolder2;
import types.DateScalarTypes;
import types.IdTypes;
import types.NonNullTypes;
import types.NotNullIdTypes;
import types.ScalarTypes;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;

public abstract class ProfileSelections {
    public static final List<? extends CompiledSelection> selections;

    static {
        // The first fragment body requires all three of its fields to be non-null, including one
        // typed by DateScalarTypes.
        CompiledField[] fieldArray = new CompiledField[3];
        NotNullIdTypes idTypes = NonNullTypes.INSTANCE;
        CompiledNotNullType type = new CompiledNotNullType(idTypes.type());
        String name = StringDecoderB.decodeEntry(3966);
        fieldArray[0] = new CompiledField.Builder(name, type).build();
        CustomScalarTypeHolder2 scalarType = ScalarTypes.INSTANCE;
        CompiledNotNullType type1 = new CompiledNotNullType(scalarType.type());
        String name1 = StringDecoderC.decodeValue(6188);
        fieldArray[1] = new CompiledField.Builder(name1, type1).build();
        CompiledNotNullType type2 = new CompiledNotNullType(DateScalarTypes.INSTANCE.type());
        String name2 = StringDecoderB.decodeText(6189);
        fieldArray[2] = new CompiledField.Builder(name2, type2).build();
        List list = CollectionsKt.listOf(fieldArray);
        // list1 and list2 have the same shape, a non-null id field plus a nullable scalar field.
        // They are still separate lists, attached to different fragments.
        CompiledField[] fieldArray1 = new CompiledField[2];
        CompiledNotNullType type3 = new CompiledNotNullType(idTypes.type());
        fieldArray1[0] = new CompiledField.Builder(name, type3).build();
        CustomScalarType type4 = scalarType.type();
        String name3 = StringDecoderB.decodeWord(93);
        // type4 is the bare scalar type without a wrapper. This field may come back null, unlike
        // the scalar field in the first fragment.
        fieldArray1[1] = new CompiledField.Builder(name3, type4).build();
        List list1 = CollectionsKt.listOf(fieldArray1);
        CompiledField[] fieldArray2 = new CompiledField[2];
        CompiledNotNullType type5 = new CompiledNotNullType(idTypes.type());
        fieldArray2[0] = new CompiledField.Builder(name, type5).build();
        CustomScalarType type6 = scalarType.type();
        fieldArray2[1] = new CompiledField.Builder(name3, type6).build();
        List list2 = CollectionsKt.listOf(fieldArray2);
        // The slot order fixes the selection order: the plain field first, then the fragments for
        // fragmentName, fragmentName2 and fragmentName3.
        CompiledSelection[] selectionArray = new CompiledSelection[4];
        CompiledNotNullType type7 = new CompiledNotNullType(scalarType.type());
        String name4 = EventStrings.decodeWord(34);
        selectionArray[0] = new CompiledField.Builder(name4, type7).build();
        String fragmentName = EventStrings.decodeString(6190);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(list).build();
        String fragmentName2 = BatchKeys.decodeValue(6191);
        List fragmentTypes2 = CollectionsKt.listOf(fragmentName2);
        selectionArray[2] = new CompiledFragment.Builder(fragmentName2, fragmentTypes2).selections(list1).build();
        String fragmentName3 = EncodedStringLookup.decodeChars(6192);
        List fragmentTypes3 = CollectionsKt.listOf(fragmentName3);
        selectionArray[3] = new CompiledFragment.Builder(fragmentName3, fragmentTypes3).selections(list2).build();
        List selectionList = CollectionsKt.listOf(selectionArray);
        // The outer wrapper makes the list itself non-null, and the inner wrapper makes each id
        // element non-null.
        CompiledNotNullType type8 = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(IdTypes.INSTANCE.type())));
        String fieldName = EventStrings.decodeAt(6193);
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, type8);
        String argName = StringDecoderA.decodeChars(483);
        CompiledVariable variable = new CompiledVariable(argName);
        String argName2 = EventStrings.decodeEntry(483);
        // argName and argName2 are looked up separately with key 483. The argument takes argName2
        // as its name and the variable built from argName as its value, with false as its key
        // flag.
        selections = UnionSelectionBuilders.build(new CompiledArgument(argName2, variable, false), builder, selectionList);
    }
}
