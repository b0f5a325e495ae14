/*
 * Creates, at class initialization, the selections for an aliased, nullable list field whose one
 * argument holds a list containing a single variable. Five selection sets from other classes are
 * merged as separate inline fragments on one type condition. That group is nested in a further
 * fragment on the same condition, beside two non-null fields, and the result goes to
 * UnionSelectionBuilders.build together with the builder and the argument.
 */
package app.graphql.selections2;

import app.graphql.selections.ArtworkFields;
import app.graphql.selections.CardFields;
import app.graphql.selections.CardLinkSelections;
import app.graphql.selections.UnionSelectionBuilders;
import app.graphql.selections.VideoFields;
import app.graphql.selections.VideoSelections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.ListItemTypes;
import types.NonNullTypes;
import types.ScalarTypes;

import unnamed.BatchKeys;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;

public abstract class RootSelections {

    public static final List selections;

    static {
        CompiledSelection[] selectionArray = new CompiledSelection[6];
        CompiledNotNullType type = new CompiledNotNullType(ScalarTypes.instance.type());
        String name = StringDecoderB.restore(34);
        selectionArray[0] = new CompiledField.Builder(name, type).build();
        // This one name serves as the type condition and sole possible type for all six fragments
        // in the class, so changing it moves every one of them.
        String fragmentName = StringDecoderC.read(70);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(CardFields.selections).build();
        List fragmentTypes1 = CollectionsKt.listOf(fragmentName);
        selectionArray[2] = new CompiledFragment.Builder(fragmentName, fragmentTypes1).selections(VideoFields.selections).build();
        List fragmentTypes2 = CollectionsKt.listOf(fragmentName);
        selectionArray[3] = new CompiledFragment.Builder(fragmentName, fragmentTypes2).selections(VideoSelections.videoFields).build();
        List fragmentTypes3 = CollectionsKt.listOf(fragmentName);
        selectionArray[4] = new CompiledFragment.Builder(fragmentName, fragmentTypes3).selections(ArtworkFields.selections).build();
        List fragmentTypes4 = CollectionsKt.listOf(fragmentName);
        selectionArray[5] = new CompiledFragment.Builder(fragmentName, fragmentTypes4).selections(CardLinkSelections.selections).build();
        // The list keeps the array's order: the leading scalar, then the fragments from
        // CardFields, VideoFields, VideoSelections, ArtworkFields and CardLinkSelections.
        List selectionList = CollectionsKt.listOf(selectionArray);

        CompiledSelection[] selectionArray1 = new CompiledSelection[3];
        CompiledNotNullType type1 = new CompiledNotNullType(ScalarTypes.instance.type());
        // Reuses the key-34 name from the inner set, so the outer set repeats that field at its
        // own level.
        selectionArray1[0] = new CompiledField.Builder(name, type1).build();
        CompiledNotNullType type2 = new CompiledNotNullType(NonNullTypes.instance.type());
        String name1 = StringDecoderA.unmask(6112);
        selectionArray1[1] = new CompiledField.Builder(name1, type2).build();
        List fragmentTypes5 = CollectionsKt.listOf(fragmentName);
        selectionArray1[2] = new CompiledFragment.Builder(fragmentName, fragmentTypes5).selections(selectionList).build();
        List selectionList1 = CollectionsKt.listOf(selectionArray1);

        CompiledListType type3 = new CompiledListType(ListItemTypes.instance.type());
        String name2 = StringDecoderA.decrypt(6113);
        // The alias is the same string as the field name, so the response key equals the field
        // name.
        CompiledField.Builder builder = new CompiledField.Builder(name2, type3).alias(name2);
        String variableName = StringDecoderA.restore(57);
        // The argument's value is a one-element list wrapping the variable, not the bare variable
        // used in the sibling classes.
        List variableList = CollectionsKt.listOf(new CompiledVariable(variableName));
        String argumentName = BatchKeys.lookup(6114);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argumentName, variableList, false), builder, selectionList1);
    }
}
