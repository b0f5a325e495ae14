/*
 * Builds, once at class load, a two-entry list of compiled GraphQL selections and publishes it as
 * videoFields. The first entry is a union-typed field, given one variable argument, that selects a
 * fragment built over SectionsSelections.selections. The second is an aliased "videos" list field
 * with a literal videoIds argument, selecting a non-null field and an object field with a literal
 * map argument. The parts are built first and held in local lists, and the final list is created
 * directly rather than through a helper.
 */
package app.graphql.selections2;

import app.graphql.selections.SectionsSelections;

import types.NonNullTypes;
import types.ObjectTypeHolder;
import types.ScalarTypes;
import types.UnionTypeHolder;
import types.VideoTypeHolder;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.BatchKeys;
import unnamed.EncodedStringLookup;
import unnamed.EventStrings;
import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;

public abstract class VideosQuerySelections {
  public static final List<CompiledSelection> videoFields;

  static {
    // The fragment's possible-types list holds twelve names (six keyed 201 to 206, four keyed 6129
    // to 6132, and two literal strings), so SectionsSelections.selections applies when the runtime
    // type is any of them. The type condition itself comes from key 207.
    CompiledSelection[] compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(EncodedStringLookup.ێ۠۹ۥ_ۉۮۧ(34), new CompiledNotNullType(ScalarTypes.Companion.getType()))).build(), (new CompiledFragment.Builder(EventStrings.ێ۠۹ۥ_ۉۮۧ(207), CollectionsKt.listOf(new String[]{StringDecoderC._۳ۣۺۄ_۸(201), StringDecoderD._۰ۀۆۨۨۛۡۇۭۂۭ(202), StringDecoderD._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(203), EventStrings._۳ۣۺۄ_۸(204), StringDecoderD._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(205), StringDecoderD._ۘۿۖۑ۴ی(206), StringDecoderC._ۭ۠۠ۂ_ۃ_(6129), StringDecoderA._ۘۿۖۑ۴ی(6130), StringDecoderA.ۇۅۗۉۼ۰_۬__ۓۃیہ(6131), EncodedStringLookup.ۇۅۗۉۼ۰_۬__ۓۃیہ(6132), "PinotDefaultQuerySearchPage", "PinotPausedPlaybackAdPage"}))).selections(SectionsSelections.selections).build()};
    // Kept in its own variable because it is not used until the union field in the final array,
    // after list has been reassigned.
    List pageSelections = CollectionsKt.listOf(compiledSelectionArray);
    // A single nullable scalar field, used as the only sub-selection of the object field below.
    List list = CollectionsKt.listOf((new CompiledField.Builder(StringDecoderD._۳ۣۺۄ_۸(6133), ScalarTypes.Companion.getType())).build());
    Integer integer = 96;
    // The literal argument map has three entries: a string value, a nested map of two strings, and
    // a nested map holding the integer 96. It is a fixed value, not a variable.
    Pair[] pairs = new Pair[]{TuplesKt.to(BatchKeys._ۘۿۖۑ۴ی(335), StringDecoderD._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(336)), TuplesKt.to(StringDecoderD.ۆۉۇ۠ۺۜۤ(340), MapsKt.mapOf(TuplesKt.to(EncodedStringLookup.ۃ۴_ۢۛ۴ۉۏ۵۳۫ۑۜ(337), StringDecoderB._ۘۿۖۑ۴ی(6134)), TuplesKt.to(EncodedStringLookup._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(6135), StringDecoderC.ۆۉۇ۠ۺۜۤ(339)))), TuplesKt.to(StringDecoderB._ۨۚۋ(306), MapsKt.mapOf(TuplesKt.to(BatchKeys._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(341), integer)))};
    // The ObjectTypeHolder field gets the map as its one argument; both fields here form the
    // selection set of the videos field.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(BatchKeys._۳ۣۺۄ_۸(6112), new CompiledNotNullType(NonNullTypes.Companion.getType()))).build(), (new CompiledField.Builder(StringDecoderA._ۘۿۖۑ۴ی(61), ObjectTypeHolder.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument(BatchKeys._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(64), MapsKt.mapOf(pairs), false))).selections(list).build()};
    list = CollectionsKt.listOf(compiledSelectionArray);
    // The union field takes its argument from an operation variable (key 2713). The videos field
    // is aliased, is typed as a list of VideoTypeHolder, and gets a one-element literal id list,
    // so it always requests the same fixed id.
    compiledSelectionArray = new CompiledSelection[]{(new CompiledField.Builder(BatchKeys._ۭ۠۠ۂ_ۃ_(6139), UnionTypeHolder.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument(BatchKeys._ۘۿۖۑ۴ی(2713), new CompiledVariable(StringDecoderA._ے۫ۿۻ۵__۵ۋۗۃۡ۰(2713)), false))).selections(pageSelections).build(), (new CompiledField.Builder("videos", new CompiledListType(VideoTypeHolder.Companion.getType()))).alias(StringDecoderD.ۆۉۇ۠ۺۜۤ(6140)).arguments(CollectionsKt.listOf(new CompiledArgument("videoIds", CollectionsKt.listOf(Integer.valueOf(80148069)), false))).selections(list).build()};
    videoFields = CollectionsKt.listOf(compiledSelectionArray);
  }
}
