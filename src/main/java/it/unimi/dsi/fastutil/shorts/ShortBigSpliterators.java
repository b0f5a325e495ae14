/*
 * Provides base spliterators that walk short elements by long index, from a current position up to
 * an exclusive end. AbstractIndexBasedSpliterator owns pos and all traversal, skipping and
 * splitting. Subclasses supply get for element reads, getMaxPos for the end and makeForSplit for
 * the split-off prefix. EarlyBindingSizeIndexBasedSpliterator fixes the end at construction.
 * LateBindingSizeIndexBasedSpliterator reads the end live from the backing store until an explicit
 * end is given or a split succeeds, and then freezes it.
 */
package it.unimi.dsi.fastutil.shorts;

import unnamed.EventStrings;

public final class ShortBigSpliterators {

    public static abstract class AbstractIndexBasedSpliterator extends AbstractShortSpliterator {
        /**
         * Index of the next element to hand out. The remaining range is [pos, getMaxPos()).
         */
        protected long pos = 0;

        /**
         * Must return a spliterator covering [pos, maxPos) of the prefix being split off.
         * Returning null declines the split and leaves this spliterator unchanged.
         */
        protected abstract ShortSpliterator makeForSplit(long pos, long maxPos);

        protected abstract short get(long pos);

        protected AbstractIndexBasedSpliterator(long pos) {
            this.pos = pos;
        }

        /**
         * The midpoint is written as pos plus half the distance, so pos + maxPos is never formed
         * and cannot overflow. For example, pos 10 and end 15 give 12.
         */
        protected long computeSplitPoint() {
            return this.pos + ((getMaxPos() - this.pos) / 2);
        }

        /**
         * Guards against overrides of computeSplitPoint that return a point outside [pos, maxPos].
         * The message begins with text from EventStrings.valueFor(1450).
         */
        private void splitPointCheck(long splitPoint, long maxPos) {
            if (splitPoint < this.pos || splitPoint > maxPos) {
                throw new IndexOutOfBoundsException(new StringBuilder(EventStrings.valueFor(1450)).append(splitPoint).append(" outside of range of current position ").append(this.pos).append(" and range end ").append(maxPos).toString());
            }
        }

        /**
         * Moves at most to the end and returns how many positions were actually skipped. For
         * example, pos 5, end 8 and n 10 set pos to 8 and return 3.
         */
        @Override
        public long skip(long n) {
            if (n < 0) {
                throw new IllegalArgumentException("Argument must be nonnegative: " + n);
            }
            long maxPos = getMaxPos();
            if (this.pos >= maxPos) {
                return 0;
            }
            long remaining = maxPos - this.pos;
            if (n < remaining) {
                this.pos += n;
                return n;
            }
            this.pos = maxPos;
            return remaining;
        }

        /**
         * Exact remaining count. In the late-binding subclass before the end is fixed, this
         * follows the backing store's current size on each call.
         */
        @Override
        public long estimateSize() {
            return getMaxPos() - this.pos;
        }

        @Override
        public int characteristics() {
            return 16720;
        }

        @Override
        public boolean tryAdvance(ShortConsumer action) {
            if (this.pos >= getMaxPos()) {
                return false;
            }
            // pos is advanced before the action runs, so an element whose action throws still
            // counts as consumed.
            long current = this.pos;
            this.pos = 1 + current;
            action.accept(get(current));
            return true;
        }

        @Override
        public void forEachRemaining(ShortConsumer action) {
            // The end is read once, so growth of a late-binding backing store during this loop is
            // not seen. pos is incremented only after accept returns, so a throwing action leaves
            // pos on that element.
            long maxPos = getMaxPos();
            while (true) {
                long current = this.pos;
                if (current < maxPos) {
                    action.accept(get(current));
                    this.pos++;
                } else {
                    return;
                }
            }
        }

        protected abstract long getMaxPos();

        /**
         * With the default midpoint, fewer than two remaining elements give no split. For example,
         * pos 4 and end 5 give split point 4, which equals pos, so null is returned. Pos 4 and end
         * 10 hand back [4,7) and keep [7,10).
         */
        @Override
        public ShortSpliterator trySplit() {
            long maxPos = getMaxPos();
            long splitPoint = computeSplitPoint();
            if (splitPoint == this.pos || splitPoint == maxPos) {
                return null;
            }
            splitPointCheck(splitPoint, maxPos);
            ShortSpliterator maybeSplit = makeForSplit(this.pos, splitPoint);
            // pos moves only when a prefix was actually created; otherwise the elements would be
            // lost from both sides.
            if (maybeSplit != null) {
                this.pos = splitPoint;
            }
            return maybeSplit;
        }
    }

    public static abstract class EarlyBindingSizeIndexBasedSpliterator extends AbstractIndexBasedSpliterator {
        /**
         * End index fixed when the spliterator is constructed; getMaxPos never consults anything
         * else.
         */
        protected final long maxPos;

        protected EarlyBindingSizeIndexBasedSpliterator(long pos, long maxPos) {
            super(pos);
            this.maxPos = maxPos;
        }

        @Override
        protected final long getMaxPos() {
            return this.maxPos;
        }
    }

    public static abstract class LateBindingSizeIndexBasedSpliterator extends AbstractIndexBasedSpliterator {
        /**
         * -1 only marks an unset end. getMaxPos ignores it while maxPosFixed is false.
         */
        protected long maxPos = -1;
        private boolean maxPosFixed = false;

        protected abstract long getMaxPosFromBackingStore();

        protected LateBindingSizeIndexBasedSpliterator(long pos) {
            super(pos);
        }

        /**
         * An explicit end is fixed at once, so the backing store is never consulted.
         */
        protected LateBindingSizeIndexBasedSpliterator(long pos, long maxPos) {
            super(pos);
            this.maxPos = maxPos;
            this.maxPosFixed = true;
        }

        @Override
        protected final long getMaxPos() {
            return this.maxPosFixed ? this.maxPos : getMaxPosFromBackingStore();
        }

        /**
         * The split itself uses the live end. After the first successful split, the end is re-read
         * from the backing store and frozen, so later size changes no longer move this half's
         * range.
         */
        @Override
        public ShortSpliterator trySplit() {
            ShortSpliterator maybeSplit = super.trySplit();
            if (this.maxPosFixed || maybeSplit == null) {
                return maybeSplit;
            }
            this.maxPos = getMaxPosFromBackingStore();
            this.maxPosFixed = true;
            return maybeSplit;
        }
    }
}
