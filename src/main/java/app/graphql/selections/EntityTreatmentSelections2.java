/*
 * Builds, once at class load, a static Apollo compiled-selection tree for a paged list of section
 * items with a track object. The static block works from the inside out. It first builds the
 * entity fragment selections, then hangs them under a union-typed field on each section item.
 * Finally it combines the item list, a count and a track object into the three top-level fields.
 * Field names mostly come from indexed string lookups, and only a few appear as literals.
 */
package app.graphql.selections;

import types.SectionItemTypes;
import types.BooleanTypes;
import types.CustomScalarAdapterTypes;
import types.ScalarTypes;
import types.TrackTypes;
import types.EntityUnionTypes;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.EncodedStringLookup;
import unnamed.StringBank;
import unnamed.StringCatalog;
import unnamed.StringPool;
import unnamed.StringStore;
import unnamed.StringVault;

public abstract class EntityTreatmentSelections2 {
    /**
     * Holds the three top-level selections. The static block below assigns it once, and because it
     * is final it cannot be reassigned after class initialization.
     */
    public static final List<CompiledField> fields;

    static {
        // Innermost level: a non-null scalar field plus a fragment. Together they become the
        // selections of the union-typed field built further down.
        CompiledSelection[] compiledSelectionArr = new CompiledSelection[2];
        compiledSelectionArr[0] = new CompiledField.Builder(StringBank.loadString(34), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        // The possible-types list names each concrete treatment type the fragment may match, so
        // EntityFragmentSelections.selections apply only to objects whose type appears here. A new
        // treatment type must be added to this list to receive those fields. Reading
        // EntityFragmentSelections.selections triggers that class's static initialization first.
        compiledSelectionArr[1] = new CompiledFragment.Builder(StringPool.textFor(48), CollectionsKt.listOf(new String[]{StringBank.getString(35), StringBank.decodeString(36), StringVault.restoreString(37), EncodedStringLookup.decodeString(38), StringBank.fetchString(39), StringStore.stringAt(40), StringBank.unpackString(41), StringBank.stringFor(42), StringVault.textAt(43), StringStore.textAt(44), "PinotBoxshotWithReminderEntityTreatment", "PinotCharacterCircleEntityTreatment", "PinotContinueWatchingEntityTreatment", "PinotDoubleWideBoxshotEntityTreatment", "PinotEpisodicBillboardEntityTreatment", "PinotHorizontalArtworkWithPlaybackEntityTreatment", "PinotTextCardEntityTreatment", "PinotPlayGameBillboardEntityTreatment", "PinotPausedPlaybackAdEntityTreatment", "PinotRankedBoxshotEntityTreatment", "PinotRankedAppIconEntityTreatment", "PinotReminderBillboardEntityTreatment", "PinotPrelaunchBillboardEntityTreatment", "PinotSpecialLaunchBillboardEntityTreatment", "PinotStandardBillboardEntityTreatment", "PinotStandardBoxshotEntityTreatment", "PinotSuggestionEntityTreatment", "PinotTallPanelEntityTreatment", "PinotTitleCardWithCharacterEntityTreatment", "PinotTitleSuggestionEntityTreatment", "PinotTrailerWithAppIconEntityTreatment", "PinotTripleWideBoxshotEntityTreatment", "CREX_PinotConversationalCardEntityTreatment", "IrmaAndroidPreQuerySearchEntityTreatment", "IrmaAppIconBillboardEntityTreatment", "IrmaAppIconEntityTreatment", "IrmaAwardsBillboardEntityTreatment", "IrmaBannerWithTrailerEntityTreatment", "IrmaBoxShotEntityTreatment", "IrmaBoxShotWithRankEntityTreatment", "IrmaStandardBoxshotEntityTreatment", "IrmaRankedBoxshotEntityTreatment", "IrmaBoxshotWithReminderEntityTreatment", "IrmaCharacterCircleEntityTreatment", "IrmaContinueWatchingEntityTreatment", "IrmaEpisodicBillboardEntityTreatment", "IrmaHorizontalArtworkWithPlaybackEntityTreatment", "IrmaStandardBillboardEntityTreatment", "IrmaTallPanelEntityTreatment", "IrmaTitleCardWithCharacterEntityTreatment", "IrmaTrailerWithAppIconEntityTreatment", "IrmaSuggestionEntityTreatment", "PinotEclipseSmallBoxshotEntityTreatment", "PinotEclipseExtraSmallContinueWatchingEntityTreatment", "PinotSmallBoxshotEntityTreatment"})).selections(EntityFragmentSelections.selections).build();
        List<? extends CompiledSelection> listOf = CollectionsKt.listOf(compiledSelectionArr);
        CompiledField[] compiledFieldArr = new CompiledField[2];
        compiledFieldArr[0] = new CompiledField.Builder(StringVault.decode(185), new CompiledNotNullType(ScalarTypes.INSTANCE.type())).build();
        // The union field is nullable and carries the scalar-plus-fragment list. Its non-null
        // scalar sibling is still required on every section item.
        compiledFieldArr[1] = new CompiledField.Builder(StringPool.loadString(187), EntityUnionTypes.INSTANCE.type()).selections(listOf).build();
        List listOf2 = CollectionsKt.listOf(compiledFieldArr);
        // Track-level fields: one nullable scalar and two non-null booleans. These become the
        // selections of the track field below.
        CompiledField[] compiledFieldArr2 = new CompiledField[3];
        compiledFieldArr2[0] = new CompiledField.Builder(EncodedStringLookup.lookupString(196), ScalarTypes.INSTANCE.type()).build();
        compiledFieldArr2[1] = new CompiledField.Builder(StringCatalog.fetchString(197), new CompiledNotNullType(BooleanTypes.INSTANCE.type())).build();
        compiledFieldArr2[2] = new CompiledField.Builder(StringBank.loadString(198), new CompiledNotNullType(BooleanTypes.INSTANCE.type())).build();
        List listOf3 = CollectionsKt.listOf(compiledFieldArr2);
        CompiledField[] compiledFieldArr3 = new CompiledField[3];
        // totalCount is a non-null custom scalar. The item list next to it may itself be null,
        // because it has no outer CompiledNotNullType, but its elements may not.
        compiledFieldArr3[0] = new CompiledField.Builder("totalCount", new CompiledNotNullType(CustomScalarAdapterTypes.INSTANCE.type())).build();
        compiledFieldArr3[1] = new CompiledField.Builder(EncodedStringLookup.stringFor(199), new CompiledListType(new CompiledNotNullType(SectionItemTypes.INSTANCE.type()))).selections(listOf2).build();
        compiledFieldArr3[2] = new CompiledField.Builder(StringPool.restoreString(200), new CompiledNotNullType(TrackTypes.INSTANCE.type())).selections(listOf3).build();
        // These outer fields must be built after listOf2 and listOf3, the local lists they
        // reference. Java enforces this, because a local variable cannot be used before it is
        // assigned.
        fields = CollectionsKt.listOf(compiledFieldArr3);
    }
}
