/*
 * Splits a string into lines lazily, taking \n, \r and \r\n as breaks and leaving the break
 * characters out of each line. hasNext scans ahead and caches the line end and break length, and
 * next uses that cache and moves the cursor past the break. For example, "a\n" yields "a" and then
 * "", and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    // 0 = not computed, 1 = next line ready, 2 = done
    public int state;
    public int cursor;
    public int lineEnd;
    // length of the line break after the current line, -1 for the last line
    public int breakLength;
    public final String text;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // breakLength starts at 0, so the first call scans; it becomes -1 only once the final line
        // has been found.
        int length = this.breakLength;
        int nextBreak = 2;
        if (length < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int i = this.cursor;
        int textLength = text.length();
        while (true) {
            if (i >= textLength) {
                // With no break left, the line runs to the end of the text, and -1 makes the
                // following hasNext stop.
                nextBreak = -1;
                break;
            }
            char charAt = text.charAt(i);
            if (charAt != '\n' && charAt != '\r') {
                i++;
                continue;
            }
            int following;
            // Only \r followed by \n keeps the break length of 2. For example, "a\r\nb" gives end
            // 1 and break 2, so the cursor moves to 3.
            if (charAt != '\r' || (following = i + 1) >= text.length() || text.charAt(following) != '\n') {
                nextBreak = 1;
            }
            end = i;
            break;
        }
        this.state = 1;
        this.breakLength = nextBreak;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 0 makes the next hasNext call scan again from the new cursor.
        this.state = 0;
        int end = this.lineEnd;
        int start = this.cursor;
        this.cursor = this.breakLength + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
