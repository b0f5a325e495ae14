/*
 * Compiles, at class load, the subselection of a union-typed field: a non-null scalar leaf
 * followed by an inline fragment. That fragment reuses EntityFragmentSelections.selections for a
 * long list of concrete treatment type names. The two-element array, the union type from
 * UnionTypes and a fresh field builder go to SelectionBuilders.create, whose result becomes
 * selections. Because EntityFragmentSelections.selections is read here, the JVM initializes that
 * class before this static block finishes.
 */
package app.graphql.selections;

import types.ScalarTypes;
import types.UnionTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.UnionType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;
import unnamed.StringPool;

public abstract class EntityTreatmentSelections {
  public static final List selections;

  static {
    CompiledSelection[] compiledSelectionArray = new CompiledSelection[2];
    // Wrapping the scalar type in CompiledNotNullType makes this leaf non-null in the compiled
    // tree, unlike a bare scalar type.
    CompiledNotNullType leadingFieldType = new CompiledNotNullType(ScalarTypes.Companion.getType());
    String leadingFieldName = EncodedStringLookup._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(34);
    compiledSelectionArray[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
    // These names are the fragment's possible types, so a concrete type that is missing from this
    // list is not matched by the fragment. A new treatment type has to be added here for the
    // shared fragment fields to apply to it.
    List collectionsListOf = CollectionsKt.listOf(new String[]{StringTable._ۭ۠۠ۂ_ۃ_(35), StringPool._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(36), EncodedStringLookup.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(37), StringDecoderA._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(38), EncodedStringLookup._۴_ۍہۭۉۮۘ۫(39), StringDecoderC._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(40), StringDecoderB.ێ۠۹ۥ_ۉۮۧ(41), StringPool._ۗ۠۳۴ۻۛۈۢ۰ۛۺۉ۬_(42), StringPool._ۘۿۖۑ۴ی(43), StringDecoderD._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(44), EncodedStringLookup._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(45), StringDecoderC._ۘۿۖۑ۴ی(46), StringDecoderD._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(47), "PinotDoubleWideBoxshotEntityTreatment", "PinotEpisodicBillboardEntityTreatment", "PinotHorizontalArtworkWithPlaybackEntityTreatment", "PinotTextCardEntityTreatment", "PinotPlayGameBillboardEntityTreatment", "PinotPausedPlaybackAdEntityTreatment", "PinotRankedBoxshotEntityTreatment", "PinotRankedAppIconEntityTreatment", "PinotReminderBillboardEntityTreatment", "PinotPrelaunchBillboardEntityTreatment", "PinotSpecialLaunchBillboardEntityTreatment", "PinotStandardBillboardEntityTreatment", "PinotStandardBoxshotEntityTreatment", "PinotSuggestionEntityTreatment", "PinotTallPanelEntityTreatment", "PinotTitleCardWithCharacterEntityTreatment", "PinotTitleSuggestionEntityTreatment", "PinotTrailerWithAppIconEntityTreatment", "PinotTripleWideBoxshotEntityTreatment", "CREX_PinotConversationalCardEntityTreatment", "IrmaAndroidPreQuerySearchEntityTreatment", "IrmaAppIconBillboardEntityTreatment", "IrmaAppIconEntityTreatment", "IrmaAwardsBillboardEntityTreatment", "IrmaBannerWithTrailerEntityTreatment", "IrmaBoxShotEntityTreatment", "IrmaBoxShotWithRankEntityTreatment", "IrmaStandardBoxshotEntityTreatment", "IrmaRankedBoxshotEntityTreatment", "IrmaBoxshotWithReminderEntityTreatment", "IrmaCharacterCircleEntityTreatment", "IrmaContinueWatchingEntityTreatment", "IrmaEpisodicBillboardEntityTreatment", "IrmaHorizontalArtworkWithPlaybackEntityTreatment", "IrmaStandardBillboardEntityTreatment", "IrmaTallPanelEntityTreatment", "IrmaTitleCardWithCharacterEntityTreatment", "IrmaTrailerWithAppIconEntityTreatment", "IrmaSuggestionEntityTreatment", "PinotEclipseSmallBoxshotEntityTreatment", "PinotEclipseExtraSmallContinueWatchingEntityTreatment", "PinotSmallBoxshotEntityTreatment"});
    String fragmentType = StringDecoderB._۴_ۍہۭۉۮۘ۫(48);
    // The type condition comes first and the possible-type list second. The nested selections are
    // the EntityFragmentSelections.selections list itself, so a change there changes this fragment
    // too.
    compiledSelectionArray[1] = new CompiledFragment.Builder(
        fragmentType,
        collectionsListOf
    ).selections(EntityFragmentSelections.selections).build();
    List listOf = CollectionsKt.listOf(compiledSelectionArray);
    UnionType typeName = UnionTypes.Companion.getType();
    String fieldName = StringDecoderB._۪۪__ۧۿۯۑۡۿۭ۠ۉۊ(49);
    // Unlike CardLinkSelections, this builder gets no alias or arguments before it goes to
    // SelectionBuilders.create along with the ordered list of leaf and fragment.
    selections = SelectionBuilders.create(new CompiledField.Builder(fieldName, typeName), listOf);
  }
}
