/*
 * Builds two top-level fields in the static initializer. The first, "unifiedEntity", selects an id
 * and a fragment that covers ten possible types. The second gets its selections from
 * UnionSelectionBuilders, which is given an aliased builder, a variable-bound argument and an
 * id-plus-image list. Each list is built before the field that uses it.
 */
package app.graphql.selections;

import c4.ObjectEntityType;
import c4.ObjectTypeHolder;
import c4.ScalarTypes;
import c4.UnifiedEntityType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class UnifiedEntityFields {

    public static final List selections;

    static {
        // Reused as the non-null id field in both inner lists.
        String idField = EncodedStringLookup.get(34);
        // The fragment's possible types are nine looked-up names plus the literal "Supplemental".
        // Its fields come from UnifiedEntityFragmentSelections.entitySelections.
        List entitySelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(idField, new CompiledNotNullType(ScalarTypes.instance.type())).build(), new CompiledFragment.Builder(EventStrings.load(77), CollectionsKt.listOf(new String[]{StringDecoderB.get(68), EventStrings.decode(69), EncodedStringLookup.lookup(70), StringDecoderA.lookup(71), StringDecoderB.fetch(72), EncodedStringLookup.resolve(73), StringDecoderC.decode(74), StringDecoderA.read(75), EventStrings.resolve(76), "Supplemental"})).selections(UnifiedEntityFragmentSelections.entitySelections).build()});
        String imageFragment = EventStrings.decode(78);
        // This is the id-plus-image list later handed to UnionSelectionBuilders.build. Its
        // fragment uses imageFragment as both type condition and only possible type.
        List listOf = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(idField, new CompiledNotNullType(ScalarTypes.instance.type())).build(), new CompiledFragment.Builder(imageFragment, CollectionsKt.listOf(imageFragment)).selections(ImageSelections.selections).build()});
        // Left unbuilt and passed to the helper. The result key is "verticalArtwork", while the
        // schema field name comes from a lookup.
        CompiledField.Builder buildersWithFragments = new CompiledField.Builder(StringDecoderD.text(61), ObjectTypeHolder.instance.type()).alias("verticalArtwork");
        // The argument's value is a query variable, so it is supplied per request rather than
        // fixed here.
        CompiledVariable compiledVariable = new CompiledVariable(BatchKeys.fetch(79));
        String argumentName = StringDecoderD.fetch(64);
        List artworkSelections = UnionSelectionBuilders.build(new CompiledArgument(argumentName, compiledVariable, false), buildersWithFragments, listOf);
        // The second field's name comes from BatchKeys.value(80). Its selections are whatever
        // UnionSelectionBuilders returned.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("unifiedEntity", UnifiedEntityType.instance.type()).selections(entitySelections).build(), new CompiledField.Builder(BatchKeys.value(80), ObjectEntityType.instance.type()).selections(artworkSelections).build()});
    }
}
