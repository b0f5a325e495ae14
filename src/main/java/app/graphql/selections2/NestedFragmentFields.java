/*
 * Assembles, at class initialization, the selections for a non-null NodeTypes-typed field. Its
 * sub-selection is a non-null scalar followed by two inline fragments, each on its own type
 * condition and each selecting one scalar field. The two one-field lists are built first because
 * the fragments take them as children. The field builder and the finished list are then passed to
 * SelectionBuilders.build, whose result is stored in selections.
 */
package app.graphql.selections2;

import app.graphql.selections.SelectionBuilders;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.CustomScalarTypeHolder2;
import types.NodeTypes;
import types.ScalarTypes;

import unnamed.EncodedStringLookup;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class NestedFragmentFields {

    public static final List selections;

    static {
        CustomScalarTypeHolder2 holder = ScalarTypes.instance;
        CompiledNotNullType type = new CompiledNotNullType(holder.type());
        String name = StringDecoderA.lookup(6076);
        // This field is non-null in the first fragment, while the second fragment's field below
        // stays nullable.
        List nameList = CollectionsKt.listOf(new CompiledField.Builder(name, type).build());

        CustomScalarType type1 = holder.type();
        String name1 = StringDecoderD.unpack(6077);
        List nameList1 = CollectionsKt.listOf(new CompiledField.Builder(name1, type1).build());

        CompiledSelection[] selectionArray = new CompiledSelection[3];
        CompiledNotNullType type2 = new CompiledNotNullType(holder.type());
        // Key 34 also names the leading non-null field in the other selection sets of this
        // package, each time read through a different lookup class.
        String name2 = StringDecoderC.read(34);
        selectionArray[0] = new CompiledField.Builder(name2, type2).build();

        String fragmentName = EncodedStringLookup.fetch(6078);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(nameList).build();

        String fragmentName1 = StringDecoderB.lookup(6079);
        List fragmentTypes1 = CollectionsKt.listOf(fragmentName1);
        selectionArray[2] = new CompiledFragment.Builder(fragmentName1, fragmentTypes1).selections(nameList1).build();
        List selectionList = CollectionsKt.listOf(selectionArray);

        CompiledNotNullType type3 = new CompiledNotNullType(NodeTypes.instance.type());
        String name3 = EncodedStringLookup.unpack(6080);
        CompiledField.Builder builder = new CompiledField.Builder(name3, type3);
        selections = SelectionBuilders.build(builder, selectionList);
    }
}
