/*
 * Assembles the selection set for a section object by combining locally built lists with lists
 * owned by other selection classes. A two-field track sub-selection and a four-entry treatment
 * union sub-selection are built first. Both are then embedded in a twelve-entry top-level list of
 * seven fields and five type-conditioned fragments. Referencing classes such as
 * SingleFieldSelections and PageQuerySelections triggers their static initializers, and
 * ContentSelections in turn reads this class's list.
 */
package app.graphql.selections;

import types.CustomScalarAdapters2;
import types.CustomScalarTypeHolder2;
import types.NonNullTypes;
import types.NotNullIdTypes;
import types.ObjectTypes2;
import types.ScalarTypes;
import types.UnionTypes2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.EncodedStringStore;
import unnamed.EncodedStringTable;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;

public abstract class SectionSelections {
   public static final List selections;

   static {
      // Sub-selections of the track object: "trackId", typed by CustomScalarAdapters2, and a
      // second nullable field from ScalarTypes.
      CompiledField[] trackFields = new CompiledField[2];
      CustomScalarType trackIdType = CustomScalarAdapters2.Companion.getType();
      trackFields[0] = new CompiledField.Builder("trackId", trackIdType).build();
      CustomScalarTypeHolder2 scalarHolder = ScalarTypes.Companion;
      CustomScalarType trackValueType = scalarHolder.getType();
      String trackValueName = EncodedStringStore._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(158);
      trackFields[1] = new CompiledField.Builder(trackValueName, trackValueType).build();
      List trackSelections = CollectionsKt.listOf(trackFields);
      // Members of the sectionTreatment union. Index 0 is read for any member type. Indices 1 to 3
      // are single-type fragments whose bodies come from SingleFieldSelections,
      // GradientSelections.fields and EntityIdSelections.
      CompiledSelection[] treatmentSelections = new CompiledSelection[4];
      CompiledNotNullType treatmentLeadingType = new CompiledNotNullType(scalarHolder.getType());
      // This decoded name is reused as the section's own first field, so the union and the section
      // read the same leading field name.
      String leadingFieldName = EncodedStringStore._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(34);
      treatmentSelections[0] = new CompiledField.Builder(leadingFieldName, treatmentLeadingType).build();
      String singleFieldCondition = EncodedStringLookup._۰ۀۆۨۨۛۡۇۭۂۭ(159);
      List singleFieldTypes = CollectionsKt.listOf(singleFieldCondition);
      treatmentSelections[1] = new CompiledFragment.Builder(singleFieldCondition, singleFieldTypes).selections(SingleFieldSelections.selections).build();
      String gradientCondition = StringDecoderA.ۈۚ۷_ۅۓ۸_ۃ_۱__(160);
      List gradientTypes = CollectionsKt.listOf(gradientCondition);
      treatmentSelections[2] = new CompiledFragment.Builder(gradientCondition, gradientTypes).selections(GradientSelections.fields).build();
      String entityIdCondition = StringDecoderC._ۭ۠۠ۂ_ۃ_(161);
      List entityIdTypes = CollectionsKt.listOf(entityIdCondition);
      treatmentSelections[3] = new CompiledFragment.Builder(entityIdCondition, entityIdTypes).selections(EntityIdSelections.selections).build();
      List treatmentSelectionList = CollectionsKt.listOf(treatmentSelections);
      // Twelve entries: indices 0 to 6 are fields and indices 7 to 11 are fragments. Keep the size
      // in step with the assignments below. An oversized array leaves null entries in the list. An
      // undersized one throws ArrayIndexOutOfBoundsException during class initialization.
      CompiledSelection[] sectionSelections = new CompiledSelection[12];
      CompiledNotNullType sectionLeadingType = new CompiledNotNullType(scalarHolder.getType());
      sectionSelections[0] = new CompiledField.Builder(leadingFieldName, sectionLeadingType).build();
      NotNullIdTypes idHolder = NonNullTypes.Companion;
      CompiledNotNullType primaryType = new CompiledNotNullType(idHolder.getType());
      String primaryFieldName = EncodedStringStore._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(92);
      sectionSelections[1] = new CompiledField.Builder(primaryFieldName, primaryType).build();
      // "sectionId" and the primary field are both non-null, and both are typed from the same
      // NonNullTypes holder.
      CompiledNotNullType sectionIdType = new CompiledNotNullType(idHolder.getType());
      sectionSelections[2] = new CompiledField.Builder("sectionId", sectionIdType).build();
      CustomScalarType versionType = scalarHolder.getType();
      // Indices 3 to 6 are not wrapped in CompiledNotNullType, so each may be null in a response.
      sectionSelections[3] = new CompiledField.Builder("version", versionType).build();
      ObjectType trackObjectType = ObjectTypes2.Companion.getType();
      String trackObjectName = EncodedStringTable.ۈۚ۷_ۅۓ۸_ۃ_۱__(162);
      // The track field is an object type, so it carries trackSelections as nested fields instead
      // of being read as a leaf value.
      sectionSelections[4] = new CompiledField.Builder(trackObjectName, trackObjectType).selections(trackSelections).build();
      CustomScalarType extraType = scalarHolder.getType();
      String extraFieldName = EncodedStringLookup._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(164);
      sectionSelections[5] = new CompiledField.Builder(extraFieldName, extraType).build();
      UnionType treatmentType = UnionTypes2.Companion.getType();
      sectionSelections[6] = new CompiledField.Builder("sectionTreatment", treatmentType).selections(treatmentSelectionList).build();
      // Each remaining fragment matches one type name and takes its whole body from another
      // class's static list. Editing that list changes what a section of that type fetches.
      String idOnlyCondition = EncodedStringStore._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(165);
      List idOnlyTypes = CollectionsKt.listOf(idOnlyCondition);
      sectionSelections[7] = new CompiledFragment.Builder(idOnlyCondition, idOnlyTypes).selections(IdOnlySelections.selections).build();
      String entityTreatmentCondition = StringDecoderB._ۘۿۖۑ۴ی(166);
      List entityTreatmentTypes = CollectionsKt.listOf(entityTreatmentCondition);
      sectionSelections[8] = new CompiledFragment.Builder(entityTreatmentCondition, entityTreatmentTypes).selections(EntityTreatmentSelections.selections).build();
      String sectionPartCondition = StringDecoderB.ۆۉۇ۠ۺۜۤ(167);
      List sectionPartTypes = CollectionsKt.listOf(sectionPartCondition);
      sectionSelections[9] = new CompiledFragment.Builder(sectionPartCondition, sectionPartTypes).selections(SectionPartSelections.selections).build();
      String pageQueryCondition = StringDecoderA._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(168);
      List pageQueryTypes = CollectionsKt.listOf(pageQueryCondition);
      sectionSelections[10] = new CompiledFragment.Builder(pageQueryCondition, pageQueryTypes).selections(PageQuerySelections.pageQueryFields).build();
      String articleSectionCondition = StringDecoderA.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(169);
      List articleSectionTypes = CollectionsKt.listOf(articleSectionCondition);
      sectionSelections[11] = new CompiledFragment.Builder(articleSectionCondition, articleSectionTypes).selections(ArticleSectionSelections.fields).build();
      selections = CollectionsKt.listOf(sectionSelections);
   }
}
