/*
 * Builds, once at class initialization, a compiled selection tree under a field typed by the
 * OtherUnion union and stores the result of UnionSelectionBuilders.build in selections. It has the
 * same two-level shape as ArtistSelections. An inner list of a scalar field and a
 * RowItemSelections fragment sits under an Item-typed field with a variable-bound argument, which
 * in turn sits inside an outer fragment next to another scalar field. The root field name is
 * looked up with a different key, 6023.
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

import unnamed.BatchKeys;
import unnamed.EventStrings;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class TrackSelections {
    /**
     * Assigned once. If anything in the static block fails, the class becomes unusable, and later
     * accesses throw NoClassDefFoundError.
     */
    public static final List selections;

    static {
        CompiledSelection[] selectionArray = new CompiledSelection[2];
        CustomScalarTypeHolder2 scalarType = ScalarTypes.INSTANCE;
        CompiledNotNullType type = new CompiledNotNullType(scalarType.type());
        String name = StringDecoderB.decode(34);
        selectionArray[0] = new CompiledField.Builder(name, type).build();
        String fragmentName = StringDecoderD.decodeSymbol(6116);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        // RowItemSelections is initialized before this line completes. A read of
        // TrackSelections.selections from its static initializer would see null.
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(RowItemSelections.fields).build();
        List selectionList = CollectionsKt.listOf(selectionArray);
        CompiledField[] fieldArray = new CompiledField[2];
        CompiledNotNullType type1 = new CompiledNotNullType(NonNullTypes.INSTANCE.type());
        String name2 = StringDecoderD.decodeToken(215);
        fieldArray[0] = new CompiledField.Builder(name2, type1).build();
        ObjectType itemType = Item.INSTANCE.type();
        String itemFieldName = StringDecoderB.decode(6172);
        CompiledField.Builder builder = new CompiledField.Builder(itemFieldName, itemType);
        String argName = BatchKeys.decodeEntry(6153);
        CompiledVariable variable = new CompiledVariable(argName);
        String argName2 = EventStrings.decodeItem(288);
        // Only this field in fieldArray takes arguments. Its sub-selection is the inner list, so
        // the scalar-and-fragment pair sits one level below the outer fragment.
        fieldArray[1] = builder.arguments(CollectionsKt.listOf(new CompiledArgument(argName2, variable, false)))
                .selections(selectionList).build();
        List fieldList = CollectionsKt.listOf(fieldArray);
        CompiledSelection[] selectionArray1 = new CompiledSelection[2];
        CompiledNotNullType type3 = new CompiledNotNullType(scalarType.type());
        // name and scalarType are reused from the inner level, each with a new CompiledNotNullType
        // wrapper.
        selectionArray1[0] = new CompiledField.Builder(name, type3).build();
        String fragmentName2 = StringDecoderC.decodeText(6005);
        List fragmentTypes2 = CollectionsKt.listOf(fragmentName2);
        selectionArray1[1] = new CompiledFragment.Builder(fragmentName2, fragmentTypes2).selections(fieldList).build();
        List selectionList1 = CollectionsKt.listOf(selectionArray1);
        UnionType unionType = OtherUnion.INSTANCE.type();
        String unionName = BatchKeys.decodeRecord(6023);
        CompiledField.Builder builder1 = new CompiledField.Builder(unionName, unionType);
        // The root argument binds a variable separate from the one on the Item field.
        String argName3 = BatchKeys.decodeLiteral(3940);
        CompiledVariable variable1 = new CompiledVariable(argName3);
        String argName4 = StringDecoderD.decodeEntry(3940);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argName4, variable1, false), builder1, selectionList1);
    }
}
