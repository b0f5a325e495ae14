/*
 * Builds a static selection set for a ranked entry: two non-null custom-scalar fields (one named
 * rank), a non-null statValue, and a non-null object field. The object field's contents come from
 * a fragment over SectionSelections.selections. The inner scalar-plus-fragment list is built first
 * and passed into that last field. Reading SectionSelections.selections initializes that class
 * before this one completes.
 */
package app.graphql.selections;

import types.Header;
import types.ObjectTypeList;
import types.CustomScalarAdapterTypes;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringBank;
import unnamed.StringVault;

public abstract class RankedItemSelections {
    public static final List<CompiledField> fields;

    static {
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[2];
        compiledSelectionArr[0] = new CompiledField.Builder(StringBank.unpackString(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        // The type condition doubles as the only possible type, so SectionSelections.selections
        // apply only when the object's type matches it exactly.
        String typeCondition = StringVault.revealString(354);
        compiledSelectionArr[1] = new CompiledFragment.Builder(typeCondition, CollectionsKt.listOf(typeCondition)).selections(SectionSelections.selections).build();
        List<? extends CompiledSelection> listOf = CollectionsKt.listOf(compiledSelectionArr);
        CompiledField[] compiledFieldArr = new CompiledField[4];
        compiledFieldArr[0] = new CompiledField.Builder(StringBank.expandString(357), new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build();
        compiledFieldArr[1] = new CompiledField.Builder("rank", new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build();
        compiledFieldArr[2] = new CompiledField.Builder("statValue", new CompiledNotNullType(Header.INSTANCE.type())).build();
        // The only field with sub-selections. It receives the scalar-plus-fragment list built
        // above and, unlike the union fields in the page and treatment classes, is marked
        // non-null.
        compiledFieldArr[3] = new CompiledField.Builder(StringVault.decode(359), new CompiledNotNullType(ObjectTypeList.INSTANCE.type())).selections(listOf).build();
        fields = CollectionsKt.listOf(compiledFieldArr);
    }
}
