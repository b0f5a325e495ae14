/*
 * Assembles, at class load, a paged selection made of a non-null scalar leaf, an inline fragment
 * on a set of page types that pulls in TrackingSelections.selections, and a sections field with
 * three variable-bound arguments. Inside sections sit a non-null totalCount, then a list of items,
 * each with a leaf plus a fragment over ContentSelections.selections, then a cursor object. That
 * object holds two nullable custom-scalar cursors and two non-null booleans. The tree is built
 * bottom-up, because each field builder needs its finished child list before build(), so the inner
 * lists must exist before the fields that hold them.
 */
package app.graphql.selections;

import types.BooleanTypes;
import types.BooleanTypesCompanion;
import types.CursorTypes;
import types.CustomScalarAdapterTypes;
import types.ItemTypes;
import types.ScalarTypes;
import types.ScalarTypesCompanion;
import types.SectionTypes;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringDecoderA;
import unnamed.StringDecoderB;
import unnamed.StringDecoderC;
import unnamed.StringDecoderD;
import unnamed.EncodedStringLookup;
import unnamed.StringTable;
import unnamed.StringPool;

// Compiled selection set of the paged "sections" field.
public abstract class SectionsSelections {
  public static final List selections;

  static {
    CompiledSelection[] itemSelectionArray = new CompiledSelection[2];
    ScalarTypesCompanion scalarTypes = ScalarTypes.Companion;
    CompiledNotNullType leadingFieldType = new CompiledNotNullType(scalarTypes.getType());
    String leadingFieldName = StringPool._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(34);
    // leadingFieldName is computed once here and reused at the section level, so both levels
    // select the same leaf name.
    itemSelectionArray[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
    String itemFragmentType = StringPool._۰ۀۆۨۨۛۡۇۭۂۭ(195);
    List itemPossibleTypes = CollectionsKt.listOf(itemFragmentType);
    // The item fragment's only possible type is its own type condition, so it matches just that
    // one type.
    itemSelectionArray[1] = new CompiledFragment.Builder(
        itemFragmentType,
        itemPossibleTypes
    ).selections(ContentSelections.selections).build();
    List itemSelections = CollectionsKt.listOf(itemSelectionArray);
    CompiledField[] cursorFieldArray = new CompiledField[4];
    CustomScalarType startCursorType = scalarTypes.getType();
    // The two cursor leaves are nullable custom scalars, while the two flags below are wrapped
    // non-null booleans.
    cursorFieldArray[0] = new CompiledField.Builder("startCursor", startCursorType).build();
    CustomScalarType secondCursorType = scalarTypes.getType();
    String secondCursorName = EncodedStringLookup.ۈۚ۷_ۅۓ۸_ۃ_۱__(196);
    cursorFieldArray[1] = new CompiledField.Builder(secondCursorName, secondCursorType).build();
    BooleanTypesCompanion booleanTypes = BooleanTypes.Companion;
    CompiledNotNullType firstFlagType = new CompiledNotNullType(booleanTypes.getType());
    String firstFlagName = StringDecoderD._۰ۀۆۨۨۛۡۇۭۂۭ(197);
    cursorFieldArray[2] = new CompiledField.Builder(firstFlagName, firstFlagType).build();
    CompiledNotNullType secondFlagType = new CompiledNotNullType(booleanTypes.getType());
    String secondFlagName = StringPool._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(198);
    cursorFieldArray[3] = new CompiledField.Builder(secondFlagName, secondFlagType).build();
    List cursorFields = CollectionsKt.listOf(cursorFieldArray);
    CompiledField[] connectionFieldArray = new CompiledField[3];
    CompiledNotNullType totalCountType = new CompiledNotNullType(CustomScalarAdapterTypes.Companion.getType());
    connectionFieldArray[0] = new CompiledField.Builder("totalCount", totalCountType).build();
    // The list itself is nullable but each element is non-null, because CompiledListType wraps
    // CompiledNotNullType and not the reverse.
    CompiledListType itemListType = new CompiledListType(
        new CompiledNotNullType(CursorTypes.Companion.getType())
    );
    String itemListName = StringTable._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(199);
    // Each item entry gets itemSelections, which is the leaf plus the ContentSelections fragment,
    // while the cursor object at index 2 gets cursorFields.
    connectionFieldArray[1] = new CompiledField.Builder(itemListName, itemListType).selections(itemSelections).build();
    CompiledNotNullType cursorInfoType = new CompiledNotNullType(ItemTypes.Companion.getType());
    String cursorInfoName = StringDecoderC._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(200);
    connectionFieldArray[2] = new CompiledField.Builder(cursorInfoName, cursorInfoType).selections(cursorFields).build();
    List connectionFields = CollectionsKt.listOf(connectionFieldArray);
    CompiledSelection[] sectionSelectionArray = new CompiledSelection[3];
    CompiledNotNullType sectionLeadingType = new CompiledNotNullType(scalarTypes.getType());
    sectionSelectionArray[0] = new CompiledField.Builder(leadingFieldName, sectionLeadingType).build();
    // These are the page fragment's possible types, so a page type not listed here does not pick
    // up the TrackingSelections fields.
    List pagePossibleTypes = CollectionsKt.listOf(new String[]{StringDecoderB._ے۫ۿۻ۵__۵ۋۗۃۡ۰(201), StringTable.ۇۅۗۉۼ۰_۬__ۓۃیہ(202), StringPool.ۆۉۇ۠ۺۜۤ(203), StringDecoderA._ۙۊۓۖۺۍۅ۟ۆ_ۯ۱ۏیۻ(204), StringTable._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(205), StringDecoderC._ے۫ۿۻ۵__۵ۋۗۃۡ۰(206), "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPrePlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotPausedPlaybackAdPage"});
    String pageFragmentType = StringPool._۴_ۍہۭۉۮۘ۫(207);
    sectionSelectionArray[1] = new CompiledFragment.Builder(
        pageFragmentType,
        pagePossibleTypes
    ).selections(TrackingSelections.selections).build();
    ObjectType sectionsType = SectionTypes.Companion.getType();
    CompiledField.Builder sectionsBuilder = new CompiledField.Builder("sections", sectionsType);
    CompiledArgument[] sectionArguments = new CompiledArgument[3];
    // Each argument value is a CompiledVariable, so the actual values come from the operation's
    // variables at request time. For example, the variable rows binds to the argument first, and
    // rowCursor binds to the first argument.
    CompiledVariable rowCursorVariable = new CompiledVariable("rowCursor");
    String cursorArgumentName = StringDecoderC.ۈۚ۷_ۅۓ۸_ۃ_۱__(208);
    sectionArguments[0] = new CompiledArgument(cursorArgumentName, rowCursorVariable, false);
    CompiledVariable rowsVariable = new CompiledVariable("rows");
    sectionArguments[1] = new CompiledArgument("first", rowsVariable, false);
    String thirdVariableName = StringDecoderD._ۨۤۘۦ۲_ۍۙۏۆۿۮۮ۫۲(209);
    CompiledVariable thirdVariable = new CompiledVariable(thirdVariableName);
    String thirdArgumentName = StringDecoderA._ۭۇےۂېۗۓۤۻۇ۹_ۉۍ(209);
    sectionArguments[2] = new CompiledArgument(thirdArgumentName, thirdVariable, false);
    // arguments(...) and selections(...) both return the builder, so the chain configures it
    // before build(). The false flags mark none of the three arguments as key arguments.
    sectionSelectionArray[2] = sectionsBuilder.arguments(
        CollectionsKt.listOf(sectionArguments)
    ).selections(connectionFields).build();
    // The final order is the leaf, then the page fragment, then the sections field.
    selections = CollectionsKt.listOf(sectionSelectionArray);
  }
}
