/*
 * Builds, once at class initialization, the compiled selection tree for one root field, which
 * Apollo's runtime uses to read that field's response. Leaf field lists are built first and nested
 * into type-conditioned fragments. Those fragments are gathered, after a non-null key field, into
 * the root's selection list. The root builder, its single variable-bound argument and that list go
 * to UnionSelectionBuilders.buildWithArgument, whose result is published in rootFields.
 */
package app.graphql.selections2;

import types.CustomScalarAdapterTypes;
import types.CustomScalarTypeHolder2;
import types.NonNullTypeRegistry;
import types.ScalarTypes;

import app.graphql.selections.UnionSelectionBuilders;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.StringDecoderA;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

/**
 * Compiled selection set of a non-null root field that takes one variable argument
 * and selects three type-conditioned fragments.
 */
public abstract class ItemSelections3 {

    /**
     * Assigned exactly once by the static block below, so it is complete before any other code can
     * read the class; its contents are whatever UnionSelectionBuilders.buildWithArgument returns.
     */
    public static final List<CompiledField> rootFields;

    static {
        // Two non-null fields selected inside the first fragment: one of the shared scalar type,
        // one of the type from CustomScalarAdapterTypes.
        CompiledField[] pairFields = new CompiledField[2];
        CustomScalarTypeHolder2 scalarHolder = ScalarTypes.instance;
        CompiledNotNullType pairKeyType = new CompiledNotNullType(scalarHolder.type());
        String pairKeyName = StringDecoderF.stringAt(281);
        pairFields[0] = new CompiledField.Builder(pairKeyName, pairKeyType).build();
        CompiledNotNullType pairValueType = new CompiledNotNullType(CustomScalarAdapterTypes.instance.type());
        String pairValueName = StringDecoderC.loadString(6263);
        pairFields[1] = new CompiledField.Builder(pairValueName, pairValueType).build();
        List<CompiledField> fieldListC = CollectionsKt.listOf(pairFields);

        // fieldListB and fieldListA select a field with the same name and type but are built as
        // separate objects, so each fragment owns its own selection list.
        CompiledNotNullType singleType = new CompiledNotNullType(scalarHolder.type());
        String singleName = StringDecoderD.unmaskString(93);
        List<CompiledField> fieldListB = CollectionsKt.listOf(new CompiledField.Builder(singleName, singleType).build());
        CompiledNotNullType otherSingleType = new CompiledNotNullType(scalarHolder.type());
        List<CompiledField> fieldListA = CollectionsKt.listOf(new CompiledField.Builder(singleName, otherSingleType).build());

        // Index 0 is a non-null field selected whatever the concrete type; indices 1 to 3 are
        // fragments whose possible-types list holds only their own type condition, so each applies
        // to exactly one type.
        CompiledSelection[] selections = new CompiledSelection[4];
        CompiledNotNullType keyType = new CompiledNotNullType(scalarHolder.type());
        String keyName = StringDecoderD.unpackString(34);
        selections[0] = new CompiledField.Builder(keyName, keyType).build();
        String fragmentTypeC = StringDecoderC.decodeString(6264);
        List<String> possibleTypesC = CollectionsKt.listOf(fragmentTypeC);
        selections[1] = new CompiledFragment.Builder(fragmentTypeC, possibleTypesC).selections(fieldListC).build();
        String fragmentTypeB = StringDecoderE.lookupString(6265);
        List<String> possibleTypesB = CollectionsKt.listOf(fragmentTypeB);
        selections[2] = new CompiledFragment.Builder(fragmentTypeB, possibleTypesB).selections(fieldListB).build();
        String fragmentTypeA = StringDecoderA.revealString(6267);
        List<String> possibleTypesA = CollectionsKt.listOf(fragmentTypeA);
        selections[3] = new CompiledFragment.Builder(fragmentTypeA, possibleTypesA).selections(fieldListA).build();
        List<CompiledSelection> fieldListD = CollectionsKt.listOf(selections);

        // Built last because its selections need fieldListD; the root type is wrapped in
        // CompiledNotNullType, so the root value is declared non-null.
        CompiledNotNullType rootType = new CompiledNotNullType(NonNullTypeRegistry.instance.type());
        String rootName = StringDecoderA.getString(6269);
        CompiledField.Builder rootBuilder = new CompiledField.Builder(rootName, rootType);
        String variableName = StringDecoderE.readString(6271);
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = EncodedStringLookup.decryptString(6271);
        // The argument's value is a CompiledVariable, so it is taken from the operation's
        // variables when the query runs; the trailing false leaves it unmarked as a key argument.
        rootFields = UnionSelectionBuilders.buildWithArgument(
                new CompiledArgument(
                        argumentName,
                        variable,
                        false),
                rootBuilder,
                fieldListD
        );
    }
}
