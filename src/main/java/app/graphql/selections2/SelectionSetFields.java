/*
 * Builds, at class initialization, the selections for a non-null IdTypes-typed field that takes
 * one variable-bound argument. Two leaf lists come first: four nullable fields, and six non-null
 * fields. Each list becomes the sub-selection of an object field. Those two object fields, two
 * enum fields and four nullable scalar fields form the eight-entry list passed with the builder
 * and argument to UnionSelectionBuilders.build. No fragments are used, so every child is a plain
 * field.
 */
package app.graphql.selections2;

import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.BooleanTypes;
import types.CustomScalarAdapterTypes;
import types.CustomScalarAdapters2;
import types.IdTypes;
import types.IdValue;
import types.NotNullStringTypes;
import types.ObjectTypesA;
import types.ObjectTypesB;
import types.ScalarTypes;
import types.TextWrapper;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class SelectionSetFields {

    public static final List selections;

    static {
        // Four fields: three nullable scalars of one type and a nullable list.
        CompiledField[] fieldArray = new CompiledField[4];
        // This holder supplies one scalar type for seven fields across the first and third lists;
        // each field calls type() again rather than sharing a local.
        NotNullStringTypes stringTypes = BooleanTypes.instance;
        CustomScalarType type = stringTypes.type();
        String name = StringDecoderC.reveal(6029);
        fieldArray[0] = new CompiledField.Builder(name, type).build();
        CustomScalarType type1 = stringTypes.type();
        String name1 = StringDecoderD.expand(6031);
        fieldArray[1] = new CompiledField.Builder(name1, type1).build();
        CustomScalarType type2 = stringTypes.type();
        String name2 = StringDecoderC.expand(6032);
        fieldArray[2] = new CompiledField.Builder(name2, type2).build();
        // Neither the list nor its item type is wrapped in CompiledNotNullType, so both may be
        // null.
        CompiledListType type3 = new CompiledListType(ScalarTypes.instance.type());
        String name3 = StringDecoderA.decode(6033);
        fieldArray[3] = new CompiledField.Builder(name3, type3).build();
        List fieldList = CollectionsKt.listOf(fieldArray);

        // Six fields share one custom scalar type, and each gets its own non-null wrapper.
        CompiledField[] fieldArray1 = new CompiledField[6];
        CustomScalarAdapters2 adapters = CustomScalarAdapterTypes.instance;
        CompiledNotNullType type4 = new CompiledNotNullType(adapters.type());
        String name4 = StringDecoderB.restore(6035);
        fieldArray1[0] = new CompiledField.Builder(name4, type4).build();
        CompiledNotNullType type5 = new CompiledNotNullType(adapters.type());
        String name5 = StringDecoderA.decrypt(6036);
        fieldArray1[1] = new CompiledField.Builder(name5, type5).build();
        CompiledNotNullType type6 = new CompiledNotNullType(adapters.type());
        String name6 = StringDecoderC.lookup(6037);
        fieldArray1[2] = new CompiledField.Builder(name6, type6).build();
        CompiledNotNullType type7 = new CompiledNotNullType(adapters.type());
        String name7 = BatchKeys.convert(6038);
        fieldArray1[3] = new CompiledField.Builder(name7, type7).build();
        CompiledNotNullType type8 = new CompiledNotNullType(adapters.type());
        String name8 = BatchKeys.reveal(6039);
        fieldArray1[4] = new CompiledField.Builder(name8, type8).build();
        CompiledNotNullType type9 = new CompiledNotNullType(adapters.type());
        String name9 = BatchKeys.translate(6040);
        fieldArray1[5] = new CompiledField.Builder(name9, type9).build();
        List fieldList1 = CollectionsKt.listOf(fieldArray1);

        CompiledField[] fieldArray2 = new CompiledField[8];
        ObjectType objectType = ObjectTypesA.instance.type();
        String name10 = BatchKeys.extract(6041);
        // Both object fields carry the leaf lists as sub-selections, which is why those lists are
        // built earlier in the block.
        fieldArray2[0] = new CompiledField.Builder(name10, objectType).selections(fieldList).build();
        ObjectType objectType1 = ObjectTypesB.instance.type();
        String name11 = BatchKeys.decode(6043);
        fieldArray2[1] = new CompiledField.Builder(name11, objectType1).selections(fieldList1).build();
        // Two enum-typed fields follow, one typed from TextWrapper.enumType and one from
        // IdValue.Parser.
        EnumType enumType = TextWrapper.enumType.type();
        String name12 = EncodedStringLookup.fetch(6045);
        fieldArray2[2] = new CompiledField.Builder(name12, enumType).build();
        EnumType enumType1 = IdValue.Parser.type();
        String name13 = EventStrings.read(6047);
        fieldArray2[3] = new CompiledField.Builder(name13, enumType1).build();
        // The last four entries reuse the scalar type of the first list, and all are nullable.
        CustomScalarType type10 = stringTypes.type();
        String name14 = StringDecoderC.translate(6049);
        fieldArray2[4] = new CompiledField.Builder(name14, type10).build();
        CustomScalarType type11 = stringTypes.type();
        String name15 = StringDecoderD.translate(6052);
        fieldArray2[5] = new CompiledField.Builder(name15, type11).build();
        CustomScalarType type12 = stringTypes.type();
        String name16 = BatchKeys.lookup(6054);
        fieldArray2[6] = new CompiledField.Builder(name16, type12).build();
        CustomScalarType type13 = stringTypes.type();
        String name17 = StringDecoderC.unscramble(6056);
        fieldArray2[7] = new CompiledField.Builder(name17, type13).build();
        List fieldList2 = CollectionsKt.listOf(fieldArray2);

        // Unlike in RootSelections, the top field here is non-null and not a list.
        CompiledNotNullType type14 = new CompiledNotNullType(IdTypes.instance.type());
        String name18 = EncodedStringLookup.inflate(6057);
        CompiledField.Builder builder = new CompiledField.Builder(name18, type14);
        // The variable and argument names come from two lookup classes with the same key 64. The
        // variable is the argument's value, and false leaves it unmarked as a key argument.
        String variableName = StringDecoderD.load(64);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = EncodedStringLookup.unpack(64);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argumentName, variable, false), builder, fieldList2);
    }
}
