/*
 * Produces, at class load, the six-field selection list that SectionsSelections uses as the body
 * of its page fragment. The last field, trackingInfo, is interface-typed. It selects a non-null
 * leaf, a non-null requestId and an inline fragment on a single type with two nullable fields.
 * Those inner lists are built first and then nested into trackingInfo, since each builder needs
 * its children before build().
 */
package app.graphql.selections;

import types.DateScalarTypes;
import types.NonNullTypes;
import types.NonNullTypesCompanion;
import types.ScalarTypes;
import types.ScalarTypesCompanion;
import types.TrackingInfoTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;

// Compiled selection set of a page, including its tracking info.
public abstract class TrackingSelections {
  public static final List selections;

  static {
    CompiledField[] trackingFieldArray = new CompiledField[2];
    NonNullTypesCompanion nonNullTypes = NonNullTypes.Companion;
    // Types from NonNullTypes are not wrapped here, so these two fragment fields stay nullable,
    // because only CompiledNotNullType makes a field non-null in the compiled tree.
    CustomScalarType firstTrackingType = nonNullTypes.getType();
    String firstTrackingName = EncodedStringLookup._۰ۀۆۨۨۛۡۇۭۂۭ(57);
    trackingFieldArray[0] = new CompiledField.Builder(firstTrackingName, firstTrackingType).build();
    CustomScalarType secondTrackingType = nonNullTypes.getType();
    String secondTrackingName = StringDecoderA._۴_ۍہۭۉۮۘ۫(252);
    trackingFieldArray[1] = new CompiledField.Builder(secondTrackingName, secondTrackingType).build();
    List trackingFragmentFields = CollectionsKt.listOf(trackingFieldArray);
    CompiledSelection[] trackingSelectionArray = new CompiledSelection[3];
    ScalarTypesCompanion scalarTypes = ScalarTypes.Companion;
    CompiledNotNullType leadingFieldType = new CompiledNotNullType(scalarTypes.getType());
    String leadingFieldName = StringDecoderC.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(34);
    trackingSelectionArray[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
    // requestId wraps the same type holder in CompiledNotNullType, which makes it required while
    // the two fragment fields above are not.
    CompiledNotNullType requestIdType = new CompiledNotNullType(nonNullTypes.getType());
    trackingSelectionArray[1] = new CompiledField.Builder("requestId", requestIdType).build();
    String trackingFragmentType = EncodedStringLookup._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(253);
    // With a single-name possible-type list, the fragment applies only to objects whose type name
    // equals its type condition.
    List trackingPossibleTypes = CollectionsKt.listOf(trackingFragmentType);
    trackingSelectionArray[2] = new CompiledFragment.Builder(
        trackingFragmentType,
        trackingPossibleTypes
    ).selections(trackingFragmentFields).build();
    List trackingSelections = CollectionsKt.listOf(trackingSelectionArray);
    CompiledField[] compiledFieldArray = new CompiledField[6];
    CustomScalarType aliasedFieldType = DateScalarTypes.Companion.getType();
    String aliasedFieldName = StringDecoderD._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(254);
    // The alias becomes the response key for this date-scalar value, while the schema field name
    // stays the builder's first argument.
    compiledFieldArray[0] = new CompiledField.Builder(
        aliasedFieldName,
        aliasedFieldType
    ).alias(StringDecoderA._۳ۣۺۄ_۸(255)).build();
    CompiledNotNullType secondFieldType = new CompiledNotNullType(nonNullTypes.getType());
    String secondFieldName = StringDecoderB.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(92);
    compiledFieldArray[1] = new CompiledField.Builder(secondFieldName, secondFieldType).build();
    // Of the six fields, only the second is wrapped non-null, so version, sessionId, the fifth
    // field, the aliased date field and trackingInfo are all nullable.
    CustomScalarType versionType = scalarTypes.getType();
    compiledFieldArray[2] = new CompiledField.Builder("version", versionType).build();
    CustomScalarType sessionIdType = nonNullTypes.getType();
    compiledFieldArray[3] = new CompiledField.Builder("sessionId", sessionIdType).build();
    CustomScalarType fifthFieldType = scalarTypes.getType();
    String fifthFieldName = StringDecoderD._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(164);
    compiledFieldArray[4] = new CompiledField.Builder(fifthFieldName, fifthFieldType).build();
    InterfaceType trackingInfoType = TrackingInfoTypes.Companion.getType();
    // trackingInfo carries the nested list built above, and listOf keeps array order, so it comes
    // last in selections.
    compiledFieldArray[5] = new CompiledField.Builder(
        "trackingInfo",
        trackingInfoType
    ).selections(trackingSelections).build();
    selections = CollectionsKt.listOf(compiledFieldArray);
  }
}
