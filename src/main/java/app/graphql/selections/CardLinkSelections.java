/*
 * Builds, once at class load, the compiled selection for one link field of the object type from
 * ObjectTypeHolder. The field takes a single variable-bound argument and selects two custom-scalar
 * leaves, the second being url. The argument, the field builder and the leaf list are handed to
 * UnionSelectionBuilders.create, and its result is stored in selections.
 */
package app.graphql.selections;

import types.ObjectTypeHolder;
import types.ScalarTypes;
import types.ScalarTypesCompanion;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;

public abstract class CardLinkSelections {
  public static final List selections;

  static {
    CompiledField[] compiledFieldArray = new CompiledField[2];
    ScalarTypesCompanion scalarTypes = ScalarTypes.Companion;
    CustomScalarType firstFieldType = scalarTypes.getType();
    String firstFieldName = EncodedStringLookup._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(56);
    // Neither leaf is wrapped in CompiledNotNullType, so both stay nullable in the compiled tree,
    // and the array order sets their order in the subselection list.
    compiledFieldArray[0] = new CompiledField.Builder(firstFieldName, firstFieldType).build();
    CustomScalarType urlType = scalarTypes.getType();
    compiledFieldArray[1] = new CompiledField.Builder("url", urlType).build();
    List collectionsListOf = CollectionsKt.listOf(compiledFieldArray);
    ObjectType linkType = ObjectTypeHolder.Companion.getType();
    String linkFieldName = StringDecoderA._ے۫ۿۻ۵__۵ۋۗۃۡ۰(61);
    // The field is aliased to its own name.
    CompiledField.Builder linkBuilder = new CompiledField.Builder(linkFieldName, linkType).alias(linkFieldName);
    String variableName = StringDecoderA.ۇۅۗۉۼ۰_۬__ۓۃیہ(139);
    CompiledVariable variable = new CompiledVariable(variableName);
    String argumentName = StringTable.ۈۚ۷_ۅۓ۸_ۃ_۱__(64);
    // The false flag marks the argument as not a key argument, and linkBuilder is passed on
    // unbuilt, with its alias set but no selections attached.
    selections = UnionSelectionBuilders.create(
        new CompiledArgument(argumentName, variable, false),
        linkBuilder,
        collectionsListOf
    );
  }
}
