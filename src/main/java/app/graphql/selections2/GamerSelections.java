/*
 * Builds, once at class load, a compiled Apollo selection tree with one root field of
 * ItemUnionTypes type that takes three variable-bound arguments. The root's result is split by
 * type condition into two fragments, and each fragment nests plain fields or a further fragment
 * split. The lists are built innermost first because every selections(...) call needs its child
 * list to exist already. The finished tree is reachable only through the static selections field.
 */
package app.graphql.selections2;

import types.FlagsFields;
import types.GamerHolder;
import types.IntTypeHolder;
import types.ItemUnionTypes;
import types.OptionalItemAdapter2;
import types.OwnerRef;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;
import unnamed.StringPool;

/** Compiled GraphQL selection set, built once when the class is loaded. */
public abstract class GamerSelections {
    /**
     * Holds exactly one root CompiledField, and readers reach everything else through that field's
     * nested selections.
     */
    public static final List selections;

    static {
        // Leaf list with one non-null scalar field, nested later under the first field of list_5.
        List list_0 = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderA.string(6002), new CompiledNotNullType(ScalarTypes.Companion.getType())).build());
        List list_1 = CollectionsKt.listOf(new CompiledField.Builder(StringDecoderC.string(6200), new CompiledNotNullType(ScalarTypes.Companion.getType())).build());
        // Nullable "value" scalar used under the GamerHolder field in list_2_1; list_6 is built by
        // the same calls but is a separate list.
        List list_2 = CollectionsKt.listOf(new CompiledField.Builder("value", ScalarTypes.Companion.getType()).build());
        List list_2_1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringDecoderD.get(273), OwnerRef.Companion.getType()).build(), new CompiledField.Builder(StringDecoderC.find(6009), GamerHolder.Companion.getType()).selections(list_2).build()});
        // The non-null __typename sits beside two fragments whose possible-types lists each hold
        // only their own type condition, so each fragment applies to just that one type.
        List list_3 = CollectionsKt.listOf(new CompiledSelection[]{((new CompiledField.Builder("__typename", new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledFragment.Builder(StringDecoderA.string(6201), CollectionsKt.listOf(StringDecoderA.string(6201)))).selections(list_1).build()), ((new CompiledFragment.Builder(StringDecoderC.load(6202), CollectionsKt.listOf(StringDecoderC.load(6202)))).selections(list_2_1).build())});
        List list_5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringTable.value(6203), IntTypeHolder.Companion.getType()).selections(list_0).build(), new CompiledField.Builder(EncodedStringLookup.string(6204), new CompiledNotNullType(FlagsFields.Companion.getType())).selections(list_3).build()});
        List list_6 = CollectionsKt.listOf(new CompiledField.Builder("value", ScalarTypes.Companion.getType()).build());
        List list_7 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(StringDecoderC.resolve(226), new CompiledNotNullType(OptionalItemAdapter2.Companion.getType())).build(), new CompiledField.Builder(StringDecoderC.find(6009), GamerHolder.Companion.getType()).selections(list_6).build()});
        // Root-level split: objects matching the first condition get list_5, objects matching the
        // second get list_7, and __typename is requested in both cases.
        List list_8 = CollectionsKt.listOf(new CompiledSelection[]{((new CompiledField.Builder("__typename", new CompiledNotNullType(ScalarTypes.Companion.getType()))).build()), ((new CompiledFragment.Builder(StringDecoderC.fetch(6205), CollectionsKt.listOf(StringDecoderC.fetch(6205)))).selections(list_5).build()), ((new CompiledFragment.Builder(EncodedStringLookup.text(6206), CollectionsKt.listOf(EncodedStringLookup.text(6206)))).selections(list_7).build())});
        CompiledField.Builder builder_9 = new CompiledField.Builder(StringPool.resolve(6207), ItemUnionTypes.Companion.getType());
        // All three arguments take their values from variables, with isKey false; the third
        // argument's variable is named by the same call that names the field in list_1.
        selections = CollectionsKt.listOf(builder_9.arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument(StringDecoderB.load(6160), new CompiledVariable(StringDecoderB.fetch(6160)), false), new CompiledArgument("gamerAccessToken", new CompiledVariable(StringDecoderA.find(6208)), false), new CompiledArgument(StringDecoderD.entry(6209), new CompiledVariable(StringDecoderC.string(6200)), false)})).selections(list_8).build());
    }
}
