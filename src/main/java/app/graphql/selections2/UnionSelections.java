/*
 * Builds, in a static initializer, the compiled selection tree for a root field of union type that
 * takes one variable-bound argument. Leaf lists are built first and wrapped into object fields.
 * Those object fields become the bodies of four type-conditioned fragments, placed after a
 * non-null key field in the union's selection list. Three of those bodies share one shape, and
 * each nests a further fragment whose selections come from ListSelections.fragmentFields. The
 * finished root field, with its argument and selections, is stored once in rootFields.
 */
package app.graphql.selections2;

import app.graphql.selections.ListSelections;
import app.graphql.selections.SelectionBuilders;
import types.CustomScalarTypeHolder2;
import types.ObjectTypeHolder2;
import types.ObjectTypeHolderA;
import types.ObjectTypeRegistryB;
import types.ScalarTypes;
import types.UnionTypeRegistry;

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

import unnamed.EncodedStringLookup;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderD;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

/**
 * Compiled selection set of a union-typed root field that takes one variable argument.
 */
public abstract class UnionSelections {

    /**
     * Single-element list holding the root field; it is final and assigned only in the static
     * block, so any read after class initialization sees the complete tree.
     */
    public static final List<CompiledField> rootFields;

    static {
        // The first field is wrapped non-null; the second takes the scalar type unwrapped, so it
        // is nullable.
        CompiledField[] scalarFields = new CompiledField[2];
        CustomScalarTypeHolder2 scalarHolder = ScalarTypes.instance;
        CompiledNotNullType keyType = new CompiledNotNullType(scalarHolder.type());
        // keyName names the non-null key field at every level of the tree built below, each time
        // paired with a fresh CompiledNotNullType instance.
        String keyName = StringDecoderB.decodeString(34);
        scalarFields[0] = new CompiledField.Builder(keyName, keyType).build();
        CustomScalarType secondType = scalarHolder.type();
        String secondName = StringDecoderA.decryptString(280);
        scalarFields[1] = new CompiledField.Builder(secondName, secondType).build();
        List<CompiledField> fieldListA = CollectionsKt.listOf(scalarFields);
        // SelectionBuilders.buildSingle receives the builder for a nested object field and
        // fieldListA as its selections; its result becomes the body of the first union fragment.
        ObjectType nestedType = ObjectTypeHolder2.instance.type();
        String nestedName = EncodedStringLookup.resolveString(281);
        List<CompiledField> fieldListB = SelectionBuilders.buildSingle(new CompiledField.Builder(nestedName, nestedType), fieldListA);

        // Selection list for the object field in the second union fragment: the key field, then a
        // fragment on sharedFragmentType whose selections are the list from ListSelections.
        CompiledSelection[] selections = new CompiledSelection[2];
        CompiledNotNullType keyTypeC = new CompiledNotNullType(scalarHolder.type());
        selections[0] = new CompiledField.Builder(keyName, keyTypeC).build();
        // sharedFragmentType is looked up once and reused as the type condition here and in the
        // next two blocks, and sharedFields is the same list object in all three.
        String sharedFragmentType = StringDecoderD.lookupString(6223);
        List<String> possibleTypes = CollectionsKt.listOf(sharedFragmentType);
        CompiledFragment.Builder fragmentBuilder = new CompiledFragment.Builder(sharedFragmentType, possibleTypes);
        List<? extends CompiledSelection> sharedFields = ListSelections.fragmentFields;
        selections[1] = fragmentBuilder.selections(sharedFields).build();
        List<CompiledSelection> selectionListC = CollectionsKt.listOf(selections);
        CompiledField[] objectFieldsC = new CompiledField[2];
        CompiledNotNullType keyTypeC2 = new CompiledNotNullType(scalarHolder.type());
        objectFieldsC[0] = new CompiledField.Builder(keyName, keyTypeC2).build();
        // objectHolder supplies the object field's type in each of the three parallel blocks, and
        // objectFieldName is likewise shared by all three.
        ObjectTypeHolderA objectHolder = ObjectTypeRegistryB.instance;
        ObjectType objectTypeC = objectHolder.type();
        String objectFieldName = StringDecoderD.unmaskString(6224);
        objectFieldsC[1] = new CompiledField.Builder(objectFieldName, objectTypeC).selections(selectionListC).build();
        List<CompiledField> fieldListC = CollectionsKt.listOf(objectFieldsC);

        // Same shape as the block above, rebuilt with new field and fragment objects instead of
        // reusing selectionListC; only the type condition, names and sharedFields list are common.
        CompiledSelection[] selectionsD = new CompiledSelection[2];
        CompiledNotNullType keyTypeD = new CompiledNotNullType(scalarHolder.type());
        selectionsD[0] = new CompiledField.Builder(keyName, keyTypeD).build();
        List<String> possibleTypesD = CollectionsKt.listOf(sharedFragmentType);
        selectionsD[1] = new CompiledFragment.Builder(sharedFragmentType, possibleTypesD).selections(sharedFields).build();
        List<CompiledSelection> selectionListD = CollectionsKt.listOf(selectionsD);
        CompiledField[] objectFieldsD = new CompiledField[2];
        CompiledNotNullType keyTypeD2 = new CompiledNotNullType(scalarHolder.type());
        objectFieldsD[0] = new CompiledField.Builder(keyName, keyTypeD2).build();
        ObjectType objectTypeD = objectHolder.type();
        objectFieldsD[1] = new CompiledField.Builder(objectFieldName, objectTypeD).selections(selectionListD).build();
        List<CompiledField> fieldListD = CollectionsKt.listOf(objectFieldsD);

        // Third copy of that shape; fieldListC, fieldListD and fieldListE differ only in object
        // identity, and each becomes the body of a different union fragment.
        CompiledSelection[] selectionsE = new CompiledSelection[2];
        CompiledNotNullType keyTypeE = new CompiledNotNullType(scalarHolder.type());
        selectionsE[0] = new CompiledField.Builder(keyName, keyTypeE).build();
        List<String> possibleTypesE = CollectionsKt.listOf(sharedFragmentType);
        selectionsE[1] = new CompiledFragment.Builder(sharedFragmentType, possibleTypesE).selections(sharedFields).build();
        List<CompiledSelection> selectionListE = CollectionsKt.listOf(selectionsE);
        CompiledField[] objectFieldsE = new CompiledField[2];
        CompiledNotNullType keyTypeE2 = new CompiledNotNullType(scalarHolder.type());
        objectFieldsE[0] = new CompiledField.Builder(keyName, keyTypeE2).build();
        ObjectType objectTypeE = objectHolder.type();
        objectFieldsE[1] = new CompiledField.Builder(objectFieldName, objectTypeE).selections(selectionListE).build();
        List<CompiledField> fieldListE = CollectionsKt.listOf(objectFieldsE);

        // Index 0 is the key field, selected for any union member; indices 1 to 4 are fragments,
        // each listing only its own type as possible type, holding fieldListB, C, D and E in that
        // order.
        CompiledSelection[] unionSelections = new CompiledSelection[5];
        CompiledNotNullType keyTypeF = new CompiledNotNullType(scalarHolder.type());
        unionSelections[0] = new CompiledField.Builder(keyName, keyTypeF).build();
        String fragmentTypeB = StringDecoderF.unpackString(6246);
        List<String> possibleTypesB = CollectionsKt.listOf(fragmentTypeB);
        unionSelections[1] = new CompiledFragment.Builder(fragmentTypeB, possibleTypesB).selections(fieldListB).build();
        String fragmentTypeC = StringDecoderB.expandString(6248);
        List<String> possibleTypesC = CollectionsKt.listOf(fragmentTypeC);
        unionSelections[2] = new CompiledFragment.Builder(fragmentTypeC, possibleTypesC).selections(fieldListC).build();
        String fragmentTypeD = StringDecoderF.unpackString(6249);
        List<String> possibleTypesD2 = CollectionsKt.listOf(fragmentTypeD);
        unionSelections[3] = new CompiledFragment.Builder(fragmentTypeD, possibleTypesD2).selections(fieldListD).build();
        String fragmentTypeE = StringDecoderA.restoreString(6226);
        List<String> possibleTypesE2 = CollectionsKt.listOf(fragmentTypeE);
        unionSelections[4] = new CompiledFragment.Builder(fragmentTypeE, possibleTypesE2).selections(fieldListE).build();
        List<CompiledSelection> fieldListF = CollectionsKt.listOf(unionSelections);

        // The union type is not wrapped in CompiledNotNullType, so the root field may be null.
        UnionType unionType = UnionTypeRegistry.instance.type();
        String rootName = StringDecoderE.revealString(6250);
        CompiledField.Builder rootBuilder = new CompiledField.Builder(rootName, unionType);
        // The variable is named with nestedName, the same string used above as the nested object
        // field's name; the argument's own name comes from a separate lookup.
        CompiledVariable variable = new CompiledVariable(nestedName);
        String argumentName = StringDecoderA.translateString(281);
        // The argument and selections are set on the root builder directly rather than through a
        // helper; the argument is left unmarked as a key, and the result is a one-element list.
        rootFields = CollectionsKt.listOf(
                rootBuilder
                        .arguments(
                                CollectionsKt.listOf(
                                        new CompiledArgument(
                                                argumentName,
                                                variable,
                                                false)
                                )
                        )
                        .selections(fieldListF)
                        .build()
        );
    }
}
