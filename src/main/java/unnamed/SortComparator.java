/*
 * Orders many kinds of lookup results and items, with the mode given at construction choosing what
 * is compared. Many modes unwrap IndexedEntry values and then favour an exact class-name match,
 * favour members without the 0x40 and 0x1000 access flags, or rank by a score from a ranker class;
 * others compare a priority, order, weight, name or key, or a file, dex entry or method name. Each
 * branch hands two derived values to Ordering.compareValues, where passing o first sorts ascending
 * and passing o1 first reverses it, so higher ranks, scores or weights come first. Both arguments
 * must have the types that the mode casts to.
 */
package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int mode;

    /**
     * i2 is not range-checked; any value outside 0 to 27, including a negative one, takes the
     * default key comparison.
     */
    public SortComparator(int i2) {
        this.mode = i2;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int mode = this.mode;
        // topRank stays 0 and serves only as mode 17's rank for a getInstance method.
        int topRank = 0;
        switch (mode) {
            case 0:
                {
                    // entries whose class name matches sort first
                    Integer no = 0;
                    Integer yes = 1;
                    // Matches count 1 and misses 0, and o1's value goes first, so a matching o
                    // sorts before a missing o1; two matches or two misses compare equal.
                    return Ordering.compareValues(HookUtils.equalsNullable(((HolderClassMatch) ((IndexedEntry) o1).value).className, "com.baidu.netdisk.ui.aboutme.view.BaseMiddleViewHolder")
                            ? yes : no,
                            HookUtils.equalsNullable(((HolderClassMatch) ((IndexedEntry) o).value).className, "com.baidu.netdisk.ui.aboutme.view.BaseMiddleViewHolder")
                            ? yes : no);
                }
            case 1:
                {
                    // entries without the 0x40 and 0x1000 access flags sort first;
                    // reading the static list makes sure its owner class is initialized
                    Integer yes = 1;
                    Integer no = 0;
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = MemberLookup.entries;
                    int flags1 = ((MemberRecord) entry1.value).accessFlags;
                    // rank is 1 only when neither flag is set; for example, flags 0x1 give 1 and
                    // flags 0x1040 give 0, and since o1's rank is passed first, entries ranked 1
                    // sort ahead.
                    Integer rank = (flags1 & 0x40) == 0 && (flags1 & 0x1000) == 0 ? yes : no;
                    int flags = ((MemberRecord) ((IndexedEntry) o).value).accessFlags;
                    return Ordering.compareValues(rank, (flags & 0x40) != 0 || (flags & 0x1000) != 0 ? no : yes);
                }
            // Same flag rule as mode 1, for MethodRecord values, reading MethodLookup.entries
            // instead.
            case 2:
                {
                    Integer yes = 1;
                    Integer no = 0;
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = MethodLookup.entries;
                    int flags1 = ((MethodRecord) entry1.value).accessFlags;
                    Integer rank = (flags1 & 0x40) == 0 && (flags1 & 0x1000) == 0 ? yes : no;
                    int flags = ((MethodRecord) ((IndexedEntry) o).value).accessFlags;
                    return Ordering.compareValues(rank, (flags & 0x40) != 0 || (flags & 0x1000) != 0 ? no : yes);
                }
            case 3:
                {
                    Integer no = 0;
                    Integer yes = 1;
                    // Same match-first rule as mode 0, for AmisClassMatch values and a different
                    // class name.
                    return Ordering.compareValues(HookUtils.equalsNullable(((AmisClassMatch) ((IndexedEntry) o1).value).className, "com.baidu.netdisk.main.model.data.tool.AiCloudTabAmisKt")
                            ? yes : no,
                            HookUtils.equalsNullable(((AmisClassMatch) ((IndexedEntry) o).value).className, "com.baidu.netdisk.main.model.data.tool.AiCloudTabAmisKt")
                            ? yes : no);
                }
            case 4:
                // Ascending priority, so the lower value sorts first.
                return Ordering.compareValues(((PriorityItem) o).priority, ((PriorityItem) o1).priority);
            case 5:
                // Ascending by the order field.
                return Ordering.compareValues(((OrderedItem) o).order, ((OrderedItem) o1).order);
            case 6:
                {
                    // Higher ClassRanker score first because o1's score is passed first; for
                    // example, a score of 5 for o and 8 for o1 puts o1 ahead.
                    ClassInfo info1 = (ClassInfo) o1;
                    List preload = ClassRanker.entries;
                    return Ordering.compareValues(ClassRanker.score(info1), ClassRanker.score((ClassInfo) o));
                }
            case 7:
                // Same descending order as mode 6, without reading ClassRanker.entries beforehand.
                return Ordering.compareValues(ClassRanker.score((ClassInfo) o1), ClassRanker.score((ClassInfo) o));
            case 8:
                {
                    // Same comparison as mode 6.
                    ClassInfo info1 = (ClassInfo) o1;
                    List preload = ClassRanker.entries;
                    return Ordering.compareValues(ClassRanker.score(info1), ClassRanker.score((ClassInfo) o));
                }
            case 9:
                {
                    // Like mode 6, but for ClassInfo wrapped in an IndexedEntry.
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = ClassRanker.entries;
                    return Ordering.compareValues(ClassRanker.score((ClassInfo) entry1.value), ClassRanker.score((ClassInfo) ((IndexedEntry) o).value));
                }
            case 10:
                // Ascending by the name of the wrapped NamedEntry.
                return Ordering.compareValues(((NamedEntry) ((IndexedEntry) o).value).name, ((NamedEntry) ((IndexedEntry) o1).value).name);
            case 11:
                // Descending weight, since o1's weight goes first.
                return Ordering.compareValues(((WeightedEntry) o1).weight, ((WeightedEntry) o).weight);
            case 12:
                {
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = MethodRanker.entries;
                    // Descending MethodRanker score of the wrapped MethodData.
                    return Ordering.compareValues(MethodRanker.score((MethodData) entry1.value), MethodRanker.score((MethodData) ((IndexedEntry) o).value));
                }
            case 13:
                {
                    Integer no = 0;
                    Integer yes = 1;
                    // Match-first rule for IconManagerMatch values.
                    return Ordering.compareValues(HookUtils.equalsNullable(((IconManagerMatch) ((IndexedEntry) o1).value).className, "com.baidu.netdisk.base.utils.IconDownloadManager")
                            ? yes : no,
                            HookUtils.equalsNullable(((IconManagerMatch) ((IndexedEntry) o).value).className, "com.baidu.netdisk.base.utils.IconDownloadManager") ? yes
                            : no);
                }
            case 14:
                // Ascending by the key of the wrapped SortKeyEntry.
                return Ordering.compareValues(((SortKeyEntry) ((IndexedEntry) o).value).key, ((SortKeyEntry) ((IndexedEntry) o1).value).key);
            case 15:
                {
                    Integer no = 0;
                    Integer yes = 1;
                    // Match-first rule for UpdateHelperMatch values.
                    return Ordering.compareValues(HookUtils.equalsNullable(((UpdateHelperMatch) ((IndexedEntry) o1).value).className, "com.baidu.netdisk.ui.versionupdate.VersionUpdateHelper")
                            ? yes : no,
                            HookUtils.equalsNullable(((UpdateHelperMatch) ((IndexedEntry) o).value).className, "com.baidu.netdisk.ui.versionupdate.VersionUpdateHelper")
                            ? yes : no);
                }
            case 16:
                {
                    Integer no = 0;
                    Integer yes = 1;
                    // Match-first rule for GuideClassMatch values.
                    return Ordering.compareValues(HookUtils.equalsNullable(((GuideClassMatch) ((IndexedEntry) o1).value).className, "com.baidu.netdisk.ui.youaguide.YouaGuide") ? yes
                            : no,
                            HookUtils.equalsNullable(((GuideClassMatch) ((IndexedEntry) o).value).className, "com.baidu.netdisk.ui.youaguide.YouaGuide") ? yes : no);
                }
            case 17:
                {
                    // methods named getInstance come first, then k, then the rest
                    String name = ((Method) o).getName();
                    // For example, o named k and o1 named run give ranks 1 and 2, so o sorts
                    // first; two names with the same rank compare equal.
                    Integer rank = HookUtils.equalsNullable(name, "getInstance") ? 0 : HookUtils.equalsNullable(name, "k") ? 1 : 2;
                    String name1 = ((Method) o1).getName();
                    // Computes the same rank for o1 with the test negated, taking topRank as the
                    // getInstance rank.
                    return Ordering.compareValues(rank, !HookUtils.equalsNullable(name1, "getInstance") ? HookUtils.equalsNullable(name1, "k") ? 1 : 2 : topRank);
                }
            case 18:
                // Ascending by the name of each hook's target.
                return Ordering.compareValues(((ResolvedHook) o).target.name, ((ResolvedHook) o1).target.name);
            case 19:
                // Compares file names only, so files with the same name in different directories
                // compare equal.
                return Ordering.compareValues(((File) o).getName(), ((File) o1).getName());
            case 20:
                // Ascending by dex entry name.
                return Ordering.compareValues(((DexEntry) o).name, ((DexEntry) o1).name);
            case 21:
                {
                    Integer yes = 1;
                    Integer no = 0;
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = FieldLookup.entries;
                    int flags1 = ((FieldRecord) entry1.value).accessFlags;
                    // Same flag rule as mode 1, applied to FieldRecord values after reading
                    // FieldLookup.entries.
                    Integer rank = (flags1 & 0x40) == 0 && (flags1 & 0x1000) == 0 ? yes : no;
                    int flags = ((FieldRecord) ((IndexedEntry) o).value).accessFlags;
                    return Ordering.compareValues(rank, (flags & 0x40) != 0 || (flags & 0x1000) != 0 ? no : yes);
                }
            case 22:
                {
                    FieldInfo info1 = (FieldInfo) o1;
                    List preload = FieldRanker.entries;
                    // Descending FieldRanker score; mode 24 is the same, and mode 23 skips the
                    // read of FieldRanker.entries.
                    return Ordering.compareValues(FieldRanker.score(info1), FieldRanker.score((FieldInfo) o));
                }
            case 23:
                return Ordering.compareValues(FieldRanker.score((FieldInfo) o1), FieldRanker.score((FieldInfo) o));
            case 24:
                {
                    FieldInfo info1 = (FieldInfo) o1;
                    List preload = FieldRanker.entries;
                    return Ordering.compareValues(FieldRanker.score(info1), FieldRanker.score((FieldInfo) o));
                }
            case 25:
                {
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = FieldRanker.entries;
                    // Descending FieldRanker score of the wrapped FieldInfo.
                    return Ordering.compareValues(FieldRanker.score((FieldInfo) entry1.value), FieldRanker.score((FieldInfo) ((IndexedEntry) o).value));
                }
            case 26:
                {
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = ViewRanker.entries;
                    // Descending ViewRanker score of the wrapped ViewInfo.
                    return Ordering.compareValues(ViewRanker.score((ViewInfo) entry1.value), ViewRanker.score((ViewInfo) ((IndexedEntry) o).value));
                }
            case 27:
                {
                    IndexedEntry entry1 = (IndexedEntry) o1;
                    List preload = TypeRanker.entries;
                    // Descending TypeRanker score of the wrapped TypeInfo.
                    return Ordering.compareValues(TypeRanker.score((TypeInfo) entry1.value), TypeRanker.score((TypeInfo) ((IndexedEntry) o).value));
                }
            default:
                // Ascending by the key of the wrapped KeyedEntry; used by every mode value not
                // listed above.
                return Ordering.compareValues(((KeyedEntry) ((IndexedEntry) o).value).key, ((KeyedEntry) ((IndexedEntry) o1).value).key);
        }
    }
}
