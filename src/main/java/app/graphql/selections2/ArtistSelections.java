/*
 * Builds a two-level Apollo compiled selection tree under a union-typed root field and stores it
 * once, during class initialization, in the static selections field. The innermost list pairs a
 * non-null scalar field with a fragment that reuses RowItemSelections.fields. That list becomes
 * the sub-selection of an object-typed field that takes a variable-bound argument. This field and
 * a non-null sibling form the body of an outer fragment, which joins another non-null scalar field
 * in the top list passed to UnionSelectionBuilders.build.
 */
package app.graphql.selections2;

import app.graphql.selections.RowItemSelections;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.CustomScalarTypeHolder2;
import types.Item;
import types.NonNullTypes;
import types.OtherUnion;
import types.ScalarTypes;

import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class ArtistSelections {
    public static final List selections;

    static {
        CompiledSelection[] selectionArray = new CompiledSelection[2];
        CustomScalarTypeHolder2 scalarType = ScalarTypes.INSTANCE;
        CompiledNotNullType type = new CompiledNotNullType(scalarType.type());
        String name = StringDecoderD.decode(34);
        selectionArray[0] = new CompiledField.Builder(name, type).build();
        String fragmentName = StringDecoderA.decodeString(6116);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        // Reading RowItemSelections.fields initializes that class first. It must not read this
        // class's selections during its own initialization, or it would see null.
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(RowItemSelections.fields).build();
        List selectionList = CollectionsKt.listOf(selectionArray);
        CompiledField[] fieldArray = new CompiledField[2];
        CompiledNotNullType type1 = new CompiledNotNullType(NonNullTypes.INSTANCE.type());
        String name2 = StringDecoderD.decodeText(215);
        fieldArray[0] = new CompiledField.Builder(name2, type1).build();
        ObjectType itemType = Item.INSTANCE.type();
        String itemFieldName = EncodedStringLookup.decodeEntry(6172);
        CompiledField.Builder builder = new CompiledField.Builder(itemFieldName, itemType);
        String argName = StringDecoderC.decodeValue(6153);
        CompiledVariable variable = new CompiledVariable(argName);
        String argName2 = StringDecoderA.decode(288);
        // The argument is built with false as its key flag, and the inner selection list is
        // attached here. This field therefore both takes a variable and carries the nested
        // fragment.
        fieldArray[1] = builder.arguments(CollectionsKt.listOf(new CompiledArgument(argName2, variable, false)))
                .selections(selectionList).build();
        List fieldList = CollectionsKt.listOf(fieldArray);
        CompiledSelection[] selectionArray1 = new CompiledSelection[2];
        CompiledNotNullType type3 = new CompiledNotNullType(scalarType.type());
        // Reuses name from the inner list with a fresh non-null wrapper, so the outer and inner
        // levels select the same field name.
        selectionArray1[0] = new CompiledField.Builder(name, type3).build();
        String fragmentName2 = StringDecoderD.decodeLiteral(6005);
        List fragmentTypes2 = CollectionsKt.listOf(fragmentName2);
        selectionArray1[1] = new CompiledFragment.Builder(fragmentName2, fragmentTypes2).selections(fieldList).build();
        List selectionList1 = CollectionsKt.listOf(selectionArray1);
        UnionType unionType = OtherUnion.INSTANCE.type();
        String unionName = StringDecoderA.decodeConstant(6006);
        CompiledField.Builder builder1 = new CompiledField.Builder(unionName, unionType);
        String argName3 = EventStrings.decodeValue(3940);
        CompiledVariable variable1 = new CompiledVariable(argName3);
        String argName4 = EncodedStringLookup.decodeToken(3940);
        // The root argument is bound to variable1, a second variable separate from the one used on
        // the inner object field.
        selections = UnionSelectionBuilders.build(new CompiledArgument(argName4, variable1, false), builder1, selectionList1);
    }
}
