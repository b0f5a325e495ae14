/*
 * Builds, at class initialization, the selections for a union-typed field with one variable-bound
 * argument, in the same shape as InterfaceSelections but with different inner parts. An inline
 * fragment reusing RankedItemSelections.fields sits under a second union field. That field joins
 * one non-null field under another inline fragment, and that set becomes the child list handed to
 * UnionSelectionBuilders.build.
 */
package app.graphql.selections2;

import app.graphql.selections.RankedItemSelections;
import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.CustomScalarTypeHolder2;
import types.NonNullTypes;
import types.OtherUnion;
import types.ScalarTypes;
import types.UnionTypesA;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;

public abstract class UnionSelections2 {

    public static final List selections;

    static {
        CompiledSelection[] selectionArray = new CompiledSelection[2];
        CustomScalarTypeHolder2 holder = ScalarTypes.instance;
        CompiledNotNullType type = new CompiledNotNullType(holder.type());
        String name = BatchKeys.decode(34);
        // Key 34 gives the leading non-null scalar, which is repeated in the outer set below.
        selectionArray[0] = new CompiledField.Builder(name, type).build();
        String fragmentName = StringDecoderB.unpack(333);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(RankedItemSelections.fields).build();
        List selectionList = CollectionsKt.listOf(selectionArray);

        CompiledField[] fieldArray = new CompiledField[2];
        CompiledNotNullType type1 = new CompiledNotNullType(NonNullTypes.instance.type());
        String name1 = StringDecoderC.read(215);
        fieldArray[0] = new CompiledField.Builder(name1, type1).build();
        UnionType unionType = UnionTypesA.instance.type();
        String name2 = StringDecoderC.lookup(6004);
        // This union field nests the fragment set built above, so selectionList must exist first.
        fieldArray[1] = new CompiledField.Builder(name2, unionType).selections(selectionList).build();
        List fieldList = CollectionsKt.listOf(fieldArray);

        CompiledSelection[] selectionArray1 = new CompiledSelection[2];
        CompiledNotNullType type2 = new CompiledNotNullType(holder.type());
        selectionArray1[0] = new CompiledField.Builder(name, type2).build();
        // Key 6005 matches InterfaceSelections' outer fragment key, here read through EventStrings
        // instead of StringDecoderD.
        String fragmentName1 = EventStrings.reveal(6005);
        List fragmentTypes1 = CollectionsKt.listOf(fragmentName1);
        selectionArray1[1] = new CompiledFragment.Builder(fragmentName1, fragmentTypes1).selections(fieldList).build();
        List selectionList1 = CollectionsKt.listOf(selectionArray1);

        // The outer field has the same OtherUnion type as in InterfaceSelections, but its name
        // comes from key 6023.
        UnionType unionType1 = OtherUnion.instance.type();
        String name3 = EncodedStringLookup.decode(6023);
        CompiledField.Builder builder = new CompiledField.Builder(name3, unionType1);
        // Both names use key 3940 through different lookup classes. The first names the variable
        // and the second names the argument holding it, which is not marked as a key argument.
        String argumentName = StringDecoderA.unpack(3940);
        CompiledVariable variable = new CompiledVariable(argumentName);
        String argumentName1 = EncodedStringLookup.restore(3940);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argumentName1, variable, false), builder, selectionList1);
    }
}
