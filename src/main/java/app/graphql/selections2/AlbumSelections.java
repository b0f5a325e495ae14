/*
 * Builds, once at class initialization, a fixed Apollo compiled selection tree and publishes it in
 * the static selections field. Leaf fields and three single-type inline fragments are built
 * bottom-up into a four-entry selection list. That list is then passed to
 * UnionSelectionBuilders.build, together with a builder for a union-typed field and one argument
 * bound to a variable, and the result becomes the field's value. No call order is needed, because
 * referencing the class runs the whole block.
 */
package app.graphql.selections2;

import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.CustomScalarTypeHolder2;
import types.ScalarTypes;
import types.SearchUnionTypes;

import unnamed.EncodedStringLookup;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class AlbumSelections {
    /**
     * Assigned exactly once, at the end of the static block. If any lookup or builder throws,
     * class initialization fails and the field can never be read.
     */
    public static final List selections;

    static {
        CustomScalarTypeHolder2 scalarType = ScalarTypes.INSTANCE;
        // The first fragment's only field is wrapped in CompiledNotNullType. The fields of the two
        // later fragments use the bare scalar type and so may be null.
        CompiledNotNullType type = new CompiledNotNullType(scalarType.type());
        String name = StringDecoderB.decodeText(296);
        List nameList = CollectionsKt.listOf(new CompiledField.Builder(name, type).build());
        CustomScalarType type1 = scalarType.type();
        String name1 = StringDecoderD.decodeEntry(6077);
        List list1 = CollectionsKt.listOf(new CompiledField.Builder(name1, type1).build());
        CustomScalarType type2 = scalarType.type();
        // Reuses name1 for the third fragment. The second and third fragments therefore select a
        // same-named nullable field, but through separate lists.
        List list2 = CollectionsKt.listOf(new CompiledField.Builder(name1, type2).build());
        CompiledSelection[] selectionArray = new CompiledSelection[4];
        CompiledNotNullType type3 = new CompiledNotNullType(scalarType.type());
        String name2 = StringDecoderD.decodeWord(34);
        selectionArray[0] = new CompiledField.Builder(name2, type3).build();
        String fragmentName = StringDecoderA.decodeSymbol(6184);
        List fragmentTypes = CollectionsKt.listOf(fragmentName);
        selectionArray[1] = new CompiledFragment.Builder(fragmentName, fragmentTypes).selections(nameList).build();
        String fragmentName2 = EncodedStringLookup.decodeText(6185);
        List fragmentTypes2 = CollectionsKt.listOf(fragmentName2);
        selectionArray[2] = new CompiledFragment.Builder(fragmentName2, fragmentTypes2).selections(list1).build();
        String fragmentName3 = StringDecoderC.decodeSymbol(6186);
        List fragmentTypes3 = CollectionsKt.listOf(fragmentName3);
        selectionArray[3] = new CompiledFragment.Builder(fragmentName3, fragmentTypes3).selections(list2).build();
        // Every slot is set before this conversion, so the list holds four non-null selections:
        // the field first, then the three fragments in order.
        List selectionList = CollectionsKt.listOf(selectionArray);
        UnionType unionType = SearchUnionTypes.INSTANCE.type();
        String unionName = EncodedStringLookup.decodeEntry(6187);
        CompiledField.Builder builder = new CompiledField.Builder(unionName, unionType);
        String argName = StringDecoderB.decodeWord(3962);
        CompiledVariable variable = new CompiledVariable(argName);
        String argName2 = StringDecoderB.decodeItem(3962);
        selections = UnionSelectionBuilders.build(new CompiledArgument(argName2, variable, false), builder, selectionList);
    }
}
