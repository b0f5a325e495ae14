/*
 * Builds, once during class initialization, the compiled selections for two top-level fields: an
 * object field and a list field. Leaf field lists are built first and attached as selections of
 * the fields that contain them, so each list must exist before the builder that consumes it. The
 * object field nests three sub-objects, two of which share one type and one field shape. The list
 * field selects three fields per element, one of them interface-typed. Both top fields are stored
 * together in rootFields.
 */
package app.graphql.selections2;

import types.CustomScalarAdapters2;
import types.CustomScalarAdapterTypes;
import types.CustomScalarTypeHolder2;
import types.InterfaceTypeHolder;
import types.ListTypeHolder;
import types.ObjectTypeHolderB;
import types.ObjectTypeHolderC;
import types.ObjectTypeHolderD;
import types.ObjectTypeRegistryC;
import types.ScalarTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderE;
import unnamed.StringDecoderF;

/**
 * Compiled selection set of an object field and a non-null list field carrying validation data.
 */
public abstract class ValidationRuleSelections {

    /**
     * Holds both top-level fields in order, the object field first and the list field second;
     * assigned only once, by the static block.
     */
    public static final List<CompiledField> rootFields;

    static {
        // Both fields of this pair are non-null; the second takes the type from
        // CustomScalarAdapterTypes rather than the shared scalar type.
        CompiledField[] pairFields = new CompiledField[2];
        CustomScalarTypeHolder2 scalarHolder = ScalarTypes.instance;
        CompiledNotNullType pairKeyType = new CompiledNotNullType(scalarHolder.type());
        String pairKeyName = StringDecoderF.restoreString(6232);
        pairFields[0] = new CompiledField.Builder(pairKeyName, pairKeyType).build();
        CustomScalarAdapters2 adapterHolder = CustomScalarAdapterTypes.instance;
        CompiledNotNullType pairValueType = new CompiledNotNullType(adapterHolder.type());
        String pairValueName = EncodedStringLookup.readString(6233);
        pairFields[1] = new CompiledField.Builder(pairValueName, pairValueType).build();
        List<CompiledField> fieldListE = CollectionsKt.listOf(pairFields);

        // All three fields here are nullable; the first two take the adapter type, and the third,
        // named by a literal, takes the shared scalar type.
        CompiledField[] boundFields = new CompiledField[3];
        CustomScalarType firstBoundType = adapterHolder.type();
        String firstBoundName = EncodedStringLookup.translateString(6234);
        boundFields[0] = new CompiledField.Builder(firstBoundName, firstBoundType).build();
        CustomScalarType secondBoundType = adapterHolder.type();
        String secondBoundName = EncodedStringLookup.fetchString(6235);
        boundFields[1] = new CompiledField.Builder(secondBoundName, secondBoundType).build();
        CustomScalarType patternType = scalarHolder.type();
        boundFields[2] = new CompiledField.Builder("validationPattern", patternType).build();
        List<CompiledField> fieldListD = CollectionsKt.listOf(boundFields);

        // Same names and types as boundFields but new objects, so each of the two sub-objects
        // below gets its own selection list.
        CompiledField[] otherBoundFields = new CompiledField[3];
        CustomScalarType otherFirstBoundType = adapterHolder.type();
        otherBoundFields[0] = new CompiledField.Builder(firstBoundName, otherFirstBoundType).build();
        CustomScalarType otherSecondBoundType = adapterHolder.type();
        otherBoundFields[1] = new CompiledField.Builder(secondBoundName, otherSecondBoundType).build();
        CustomScalarType otherPatternType = scalarHolder.type();
        otherBoundFields[2] = new CompiledField.Builder("validationPattern", otherPatternType).build();
        List<CompiledField> fieldListC = CollectionsKt.listOf(otherBoundFields);

        // Index 0 is a non-null key; indices 1 to 3 are object fields, and indices 2 and 3 share
        // boundHolder's type while selecting fieldListD and fieldListC respectively.
        CompiledField[] objectFields = new CompiledField[4];
        CompiledNotNullType objectKeyType = new CompiledNotNullType(scalarHolder.type());
        String objectKeyName = StringDecoderC.revealString(6236);
        objectFields[0] = new CompiledField.Builder(objectKeyName, objectKeyType).build();
        ObjectType pairObjectType = ObjectTypeHolderB.instance.type();
        String pairObjectName = StringDecoderE.loadString(6237);
        objectFields[1] = new CompiledField.Builder(pairObjectName, pairObjectType).selections(fieldListE).build();
        ObjectTypeHolderC boundHolder = ObjectTypeRegistryC.instance;
        ObjectType boundObjectType = boundHolder.type();
        String boundObjectName = StringDecoderB.getString(6238);
        objectFields[2] = new CompiledField.Builder(boundObjectName, boundObjectType).selections(fieldListD).build();
        ObjectType otherBoundObjectType = boundHolder.type();
        String otherBoundObjectName = StringDecoderA.resolveString(3938);
        objectFields[3] = new CompiledField.Builder(otherBoundObjectName, otherBoundObjectType).selections(fieldListC).build();
        List<CompiledField> fieldListB = CollectionsKt.listOf(objectFields);

        // Selection for the interface-typed field below: a single nullable field named by a
        // literal.
        CustomScalarType valueType = scalarHolder.type();
        List<CompiledField> fieldListA = CollectionsKt.listOf(new CompiledField.Builder("value", valueType).build());

        // Per-element selections of the list field: a nullable scalar, a non-null scalar and an
        // interface-typed field that selects fieldListA.
        CompiledField[] itemFields = new CompiledField[3];
        CustomScalarType itemFirstType = scalarHolder.type();
        String itemFirstName = StringDecoderE.unpackString(6239);
        itemFields[0] = new CompiledField.Builder(itemFirstName, itemFirstType).build();
        CompiledNotNullType itemSecondType = new CompiledNotNullType(scalarHolder.type());
        String itemSecondName = EncodedStringLookup.unpackString(6076);
        itemFields[1] = new CompiledField.Builder(itemSecondName, itemSecondType).build();
        InterfaceType interfaceType = InterfaceTypeHolder.instance.type();
        String interfaceFieldName = StringDecoderC.unmaskString(215);
        itemFields[2] = new CompiledField.Builder(interfaceFieldName, interfaceType).selections(fieldListA).build();
        List<CompiledField> fieldListF = CollectionsKt.listOf(itemFields);

        CompiledField[] topFields = new CompiledField[2];
        ObjectType topObjectType = ObjectTypeHolderD.instance.type();
        String topObjectName = StringDecoderE.decodeString(6240);
        topFields[0] = new CompiledField.Builder(topObjectName, topObjectType).selections(fieldListB).build();
        // The element type is wrapped non-null before being wrapped in a list, and the list itself
        // stays unwrapped: the field may be null, but no element present in it may be.
        CompiledListType topListType = new CompiledListType(new CompiledNotNullType(ListTypeHolder.instance.type()));
        String topListName = EncodedStringLookup.stringAt(6241);
        topFields[1] = new CompiledField.Builder(topListName, topListType).selections(fieldListF).build();
        rootFields = CollectionsKt.listOf(topFields);
    }
}
