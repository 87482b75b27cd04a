/*
 * Checks small collection and sequence helpers by draining their iterators into lists and
 * comparing the lists. collect takes a raw Iterator so every helper is checked the same way. The
 * cases cover line splitting, integer and long progressions with their shared EMPTY value, an
 * insertion-ordered set and an entry view over its map, a generated sequence and a flattening
 * sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class RuntimeHelpersTest {
    private static List<Object> collect(Iterator iterator) {
        List<Object> items = new ArrayList<>();
        iterator.forEachRemaining(items::add);
        return items;
    }

    @Test
    public void lineIteratorSplitsOnEveryLineBreakKind() {
        // A CR LF pair counts as one break and a lone CR or LF as one each; the break at the very
        // end yields a final empty line, so four items.
        assertEquals(Arrays.asList("a", "b", "c", ""), collect(new LineIterator("a\r\nb\rc\n")));
    }

    @Test
    public void progressionEndsOnTheLastStepInsideTheRange() {
        IntProgressionRange range = new IntProgressionRange(1, 9, 3);
        // From 1 by 3 the next value, 10, passes 9, so 7 is the last step inside the range.
        assertEquals(Arrays.asList(1, 4, 7), collect(range.iterator()));
        // A rising step with start above end, and below a falling step with start below end, both
        // equal EMPTY, while 10 down to 1 by -4 has items.
        assertEquals(new IntProgressionRange(5, 1, 1), IntProgressionRange.EMPTY);
        IntProgressionRange down = new IntProgressionRange(10, 1, -4);
        assertFalse(down.isEmpty() || down.equals(IntProgressionRange.EMPTY));
        assertEquals(new IntProgressionRange(1, 5, -1), IntProgressionRange.EMPTY);
        assertEquals(Arrays.asList(3L, 4L), collect(new LongRange(3, 4).iterator()));
    }

    @Test
    public void keySetKeepsInsertionOrderThroughRemovals() {
        KeySet set = new KeySet();
        set.add("b");
        set.add("a");
        // Adding b again returns false and keeps b first, so removing the first item through the
        // iterator drops b.
        assertFalse(set.add("b"));
        set.add("c");
        Iterator iterator = set.iterator();
        iterator.next();
        iterator.remove();
        assertEquals(Arrays.asList("a", "c"), collect(set.iterator()));
    }

    @Test
    public void mapEntryFailsOnceTheMapChanged() {
        KeySet set = new KeySet();
        set.add("a");
        // The entry views slot 0 of the set's backing map; adding a key changes that map, after
        // which the entry throws ConcurrentModificationException.
        MapEntryView entry = new MapEntryView(set.map, 0);
        entry.setValue(1);
        assertEquals("a=1", entry.toString());
        set.add("b");
        try {
            entry.getKey();
            fail();
        } catch (java.util.ConcurrentModificationException expected) {
        }
    }

    @Test
    public void generatedSequenceStopsAtNull() {
        // The function gives n - 1 while n is above 1 and null at 1; the sequence ends at that
        // null, so 3, 2, 1.
        SortableFileSource countdown = new SortableFileSource(new SwitchTask2(3, new int[]{3}), n -> (Integer) n > 1 ? (Integer) n - 1 : null);
        assertEquals(Arrays.asList(3, 2, 1), collect(countdown.iterator()));
    }

    @Test
    public void flatteningSequenceWalksEachInnerSequence() {
        ItemIterable outer = () -> Arrays.asList("ab", "", "c").iterator();
        // Splitting an empty string on the empty pattern gives one empty string, so the empty word
        // adds one empty item rather than none.
        Transformer chars = s -> Arrays.asList(((String) s).split(""));
        PairSequence flat = new PairSequence(outer, chars, list -> ((List) list).iterator());
        assertEquals(Arrays.asList("a", "b", "", "c"), collect(flat.iterator()));
    }
}
