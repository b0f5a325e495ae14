/*
 * Builds a static selection list for a row item with two fields: a non-null track object and a
 * non-null list of non-null items. Two single-type fragments are built first. One applies
 * EntityItemSelections.fields and goes under the track field. The other applies
 * RankedItemSelections.fields and goes under a non-null entity field.
 * SelectionBuilders.withSelections receives that entity field's builder with the ranked fragment,
 * and its result becomes the item list's selections.
 */
package app.graphql.selections;

import types.EntityTypes;
import types.ItemTypes;
import types.ScalarTypes;
import types.TrackTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringBank;
import unnamed.StringStore;
import unnamed.StringTable;
import unnamed.StringVault;

public abstract class RowItemSelections {
    /**
     * Declared as a wildcard list of CompiledSelection rather than List<CompiledField> as in the
     * sibling classes, so readers see elements only as CompiledSelection.
     */
    public static final List<? extends CompiledSelection> fields;

    static {
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[2];
        // This name is reused as the first non-null scalar field of both fragment-holding sets.
        String fieldName = StringStore.decode(34);
        compiledSelectionArr[0] = new CompiledField.Builder(fieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        // The fragment's type condition is also its only possible type.
        String firstTypeCondition = StringBank.decodeString(331);
        compiledSelectionArr[1] = new CompiledFragment.Builder(firstTypeCondition, CollectionsKt.listOf(firstTypeCondition)).selections(EntityItemSelections.fields).build();
        List<? extends CompiledSelection> listOf = CollectionsKt.listOf(compiledSelectionArr);
        CompiledSelection[] compiledSelectionArr2 = new CompiledSelection[2];
        compiledSelectionArr2[0] = new CompiledField.Builder(fieldName, new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        String secondTypeCondition = StringStore.readString(333);
        compiledSelectionArr2[1] = new CompiledFragment.Builder(secondTypeCondition, CollectionsKt.listOf(secondTypeCondition)).selections(RankedItemSelections.fields).build();
        List<? extends CompiledSelection> listOf2 = CollectionsKt.listOf(compiledSelectionArr2);
        // The entity field builder is passed unbuilt. SelectionBuilders.withSelections takes it
        // together with listOf2, and its returned list is used as the item selections below.
        List itemSelections = SelectionBuilders.withSelections(new CompiledField.Builder(StringStore.lookupString(187), new CompiledNotNullType(EntityTypes.INSTANCE.type())), listOf2);
        CompiledField[] compiledFieldArr = new CompiledField[2];
        // Here the track field carries the EntityItemSelections fragment list, not the scalar and
        // boolean fields the track field holds in the page and treatment classes.
        compiledFieldArr[0] = new CompiledField.Builder(StringVault.decode(200), new CompiledNotNullType(TrackTypes.INSTANCE.type())).selections(listOf).build();
        // Doubly non-null: neither the list nor its elements may be null, unlike the nullable item
        // lists in the page and treatment selection classes.
        compiledFieldArr[1] = new CompiledField.Builder(StringTable.resolveString(199), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ItemTypes.INSTANCE.type())))).selections(itemSelections).build();
        fields = CollectionsKt.listOf(compiledFieldArr);
    }
}
