/*
 * Builds, once when the class is initialized, the compiled selection tree for one union-typed
 * field that takes a single variable-bound argument, and keeps what UnionSelectionBuilders.build
 * returns. The tree is assembled from the inside out. A non-null scalar plus an inline fragment
 * reusing DateRangeSelections.fields becomes the sub-selection of an object field. That field
 * joins two other fields under a second inline fragment, and that set is attached to the union
 * field, so each block needs the list built just before it.
 */
package app.graphql.selections2;

import app.graphql.selections.DateRangeSelections;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.CustomScalarAdapterTypes;
import types.CustomScalarTypeHolder2;
import types.NonNullTypes;
import types.OtherUnion;
import types.ProfileObjectTypes;
import types.ScalarTypes;

import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class InterfaceSelections {

    public static final List selections;

    static {
        CompiledSelection[] selectionArray = new CompiledSelection[2];
        CustomScalarTypeHolder2 holder = ScalarTypes.instance;
        CompiledNotNullType type = new CompiledNotNullType(holder.type());
        String name = EventStrings.lookup(34);
        selectionArray[0] = new CompiledField.Builder(name, type).build();
        String fragmentName = EncodedStringLookup.fetch(6064);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        // The fragment's type condition and its one possible type are the same looked-up name.
        // Reading DateRangeSelections.fields here initializes that class first if it has not been
        // initialized yet.
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(DateRangeSelections.fields).build();
        List selectionList = CollectionsKt.listOf(selectionArray);

        CompiledField[] fieldArray = new CompiledField[3];
        CompiledNotNullType type1 = new CompiledNotNullType(NonNullTypes.instance.type());
        String name1 = StringDecoderD.decrypt(215);
        fieldArray[0] = new CompiledField.Builder(name1, type1).build();
        // Left unwrapped, unlike its neighbours, so this field is nullable.
        CustomScalarType type2 = CustomScalarAdapterTypes.instance.type();
        String name2 = EncodedStringLookup.load(6066);
        fieldArray[1] = new CompiledField.Builder(name2, type2).build();
        ObjectType objectType = ProfileObjectTypes.instance.type();
        String name3 = StringDecoderA.resolve(6067);
        fieldArray[2] = new CompiledField.Builder(name3, objectType).selections(selectionList).build();
        List fieldList = CollectionsKt.listOf(fieldArray);

        CompiledSelection[] selectionArray1 = new CompiledSelection[2];
        CompiledNotNullType type3 = new CompiledNotNullType(holder.type());
        // Same name as the innermost set's first field, but with a new non-null wrapper.
        selectionArray1[0] = new CompiledField.Builder(name, type3).build();
        String fragmentName1 = StringDecoderD.load(6005);
        List fragmentTypes1 = CollectionsKt.listOf(fragmentName1);
        selectionArray1[1] = new CompiledFragment.Builder(fragmentName1, fragmentTypes1).selections(fieldList).build();
        List selectionList1 = CollectionsKt.listOf(selectionArray1);

        UnionType unionType = OtherUnion.instance.type();
        String name4 = StringDecoderA.fetch(6006);
        CompiledField.Builder builder = new CompiledField.Builder(name4, unionType);
        // The variable name and the argument name come from different lookup classes with the same
        // key 3940. The variable becomes the argument's value, and false means it is not a key
        // argument.
        String argumentName = StringDecoderC.resolve(3940);
        CompiledVariable variable = new CompiledVariable(argumentName);
        String argumentName1 = EncodedStringLookup.decrypt(3940);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argumentName1, variable, false), builder, selectionList1);
    }
}
