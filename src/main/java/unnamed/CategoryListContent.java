/*
 * Fills the lazy list builder that invoke receives, in three stages. First it adds an empty-state
 * row when items is empty. Then, for each entry of groupedItems in the TreeMap's sorted key order,
 * it adds an optional category header and one row per element of that entry's list. Last it adds
 * an archived section. That section appears only when archivedItems is non-empty, and its rows are
 * added only while archivedFlag holds true, so each call rebuilds the list from the current flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListContent implements Function1 {

    public final ArrayList items;
    public final TreeMap groupedItems;
    public final ArrayList archivedItems;
    public final String sourceTag;
    public final HabitProgressCalculator settings;
    public final Function1 itemContent;
    public final SettableValue archivedFlag;
    public final SharedStateHolder archivedContent;

    public CategoryListContent(ArrayList arrayList, TreeMap treeMap, ArrayList arrayList2, String str, HabitProgressCalculator habitProgressCalculator, Function1 changeNotifier, SettableValue settableValue, SharedStateHolder sharedStateHolder) {
        this.items = arrayList;
        this.groupedItems = treeMap;
        this.archivedItems = arrayList2;
        this.sourceTag = str;
        this.settings = habitProgressCalculator;
        this.itemContent = changeNotifier;
        this.archivedFlag = settableValue;
        this.archivedContent = sharedStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder builder = (LazyListBuilder) obj;
        // Only items is tested here; the loop below still runs over groupedItems, so adding the
        // empty row does not end the build.
        if (this.items.isEmpty()) {
            LazyListBuilder.item(builder, null, SharedLambdas.emptyContent, 3);
        }
        TreeMap treeMap = this.groupedItems;
        Iterator it = treeMap.entrySet().iterator();
        Function1 changeNotifier = this.itemContent;
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A category header is shown unless the only group has an empty name
            if (treeMap.size() > 1 || str.length() > 0) {
                String headerKey = Intrinsics.stringPlus("cat", str);
                HeaderContent header = new HeaderContent(4, str, this.sourceTag);
                LazyListBuilder.item(builder, headerKey, new ComposableBlock(-1593513105, header, true), 2);
            }
            // Every group's rows receive the same settings and itemContent objects; only the list
            // passed in changes from one group to the next.
            LazyListBuilder.items(builder, list.size(), new ItemKeys(0, list), new ComposableBlock(-533567651, new ItemRowContent(list, this.settings, changeNotifier), true), 4);
        }
        ArrayList arrayList = this.archivedItems;
        if (!arrayList.isEmpty()) {
            ArchivedHeader archivedHeader = new ArchivedHeader(this.archivedFlag, arrayList);
            LazyListBuilder.item(builder, "archived", new ComposableBlock(1729927307, archivedHeader, true), 2);
            // The flag is read while building, so the archived rows follow its value at the moment
            // invoke runs, while the archived header is added regardless of the flag.
            if (((Boolean) this.archivedFlag.getValue()).booleanValue()) {
                int size = arrayList.size();
                ListKeys keys = new ListKeys(1, arrayList);
                ItemRowContent rowContent = new ItemRowContent(arrayList, changeNotifier, this.archivedContent);
                LazyListBuilder.items(builder, size, keys, new ComposableBlock(-2116298257, rowContent, true), 4);
            }
        }
        return Unit.INSTANCE;
    }
}
