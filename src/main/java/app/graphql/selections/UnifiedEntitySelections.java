/*
 * Assembles the largest selection tree here from the inside out, building small child lists first
 * and then nesting them into four top-level fields. One field takes a variable argument and
 * selects link fields. Another selects one of two single-type fragments. unifiedEntity selects its
 * id plus a fragment that itself nests EntityDetailSelections. Every nested list starts with the
 * same non-null scalar named by commonFieldName.
 */
package app.graphql.selections;

import types.ObjectEntityType;
import types.NonNullTypes;
import types.UnifiedEntityType;
import types.ScalarTypes;
import types.ObjectTypeHolder;
import types.NotNullActionTypes;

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
import unnamed.EventStrings;

public abstract class UnifiedEntitySelections {
    public static final List<CompiledSelection> unifiedEntityFields;

    static
    {
        // Both link fields are nullable scalars; the first one's name is decoded.
        List<CompiledSelection> linkFields = CollectionsKt.listOf(
                new CompiledField.Builder(EncodedStringLookup.text(56), ScalarTypes.INSTANCE.type()).build(),
                new CompiledField.Builder("url", ScalarTypes.INSTANCE.type()).build()
        );
        // Pairs an argument whose value is a CompiledVariable, a reference to an operation
        // variable rather than a fixed literal, with a field builder and its link children;
        // ItemAdapter.buildWithArgument returns the finished list. The false flag leaves the
        // argument unmarked as a key argument.
        List<CompiledSelection> argumentFieldList = ItemAdapter.buildWithArgument(
                new CompiledArgument(EventStrings.get(64), new CompiledVariable(EncodedStringLookup.load(139)), false),
                new CompiledField.Builder(StringDecoderD.text(61), ObjectTypeHolder.INSTANCE.type()),
                linkFields
        );

        // Decoded once and reused so the leading field of every list below carries an identical
        // name.
        String commonFieldName = StringDecoderD.value(34);
        // Selected only under the first fragment below: the shared field plus one nullable scalar.
        List<CompiledSelection> pairFragmentFields = CollectionsKt.listOf(
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledField.Builder(StringDecoderC.string(89), ScalarTypes.INSTANCE.type()).build()
        );
        // The second fragment adds no field beyond the shared one its parent list already selects.
        List<CompiledSelection> singleFragmentFields = CollectionsKt.listOf(
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build()
        );
        String pairFragmentType = StringDecoderA.resolve(140);
        String singleFragmentType = EventStrings.restore(141);
        // The parent list selects the shared field for every type. Each fragment limits its
        // further selections to one concrete type, because its possible-type list holds only its
        // own type condition.
        List<CompiledSelection> unionSelections = CollectionsKt.listOf(
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledFragment.Builder(pairFragmentType, CollectionsKt.listOf(pairFragmentType)).selections(pairFragmentFields).build(),
                new CompiledFragment.Builder(singleFragmentType, CollectionsKt.listOf(singleFragmentType)).selections(singleFragmentFields).build()
        );

        // The same fragment type is used at two levels: inside entityFragmentSelections, and again
        // wrapping that whole list inside unifiedEntityList.
        String entityFragmentType = StringDecoderD.load(70);
        List<CompiledSelection> entityFragmentSelections = CollectionsKt.listOf(
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledFragment.Builder(entityFragmentType, CollectionsKt.listOf(entityFragmentType)).selections(EntityDetailSelections.selections).build()
        );
        List<CompiledSelection> unifiedEntityList = CollectionsKt.listOf(
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(NonNullTypes.INSTANCE.type())).build(),
                new CompiledFragment.Builder(entityFragmentType, CollectionsKt.listOf(entityFragmentType)).selections(entityFragmentSelections).build()
        );

        // Four top-level fields; only the first is wrapped in CompiledNotNullType here, and the
        // other three carry the child lists built above.
        unifiedEntityFields = CollectionsKt.listOf(
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build(),
                new CompiledField.Builder(StringDecoderA.getString(80), ObjectEntityType.INSTANCE.type()).selections(argumentFieldList).build(),
                new CompiledField.Builder(StringDecoderB.reveal(142), NotNullActionTypes.INSTANCE.type()).selections(unionSelections).build(),
                new CompiledField.Builder("unifiedEntity", UnifiedEntityType.INSTANCE.type()).selections(unifiedEntityList).build()
        );
    }
}
