/*
 * Defines an Event message that holds a kind value, start and end times, a text, two repeated
 * lists of Item and an optional Label; each Item holds a name and repeated Tag key/value pairs.
 * Every message class uses one pattern: a private constructor sets unset defaults, a
 * DEFAULT_INSTANCE passed to setZ() seeds the builders and a lazily created parser, and
 * getDrawableState switches on the requested operation to create, merge, freeze or stream-parse
 * instances. Writing goes through setY, which emits only fields that are set, under fixed field
 * numbers. setOnLongClickListener sums the sizes of the same fields and caches the total. Many
 * accessors also advance per-class static counters, stateA and stateB, which are kept in the range
 * 0–127 by % 128.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

/**
 * Holds the Event message class and, through it, every nested message type; it declares no members
 * of its own.
 */
public final class Messages {

    /**
     * Top-level message whose private fields are filled by constructor defaults, VISIT merging and
     * MERGE_FROM_STREAM parsing, and are read by the getters and by setY and
     * setOnLongClickListener during writing.
     */
    public static final class Event extends
            SmartMessageStatus<Event, Event.Builder> implements BuildConfig {
        /**
         * Created on the first GET_PARSER request and reused after that; it is volatile so that
         * the double-checked locking there hands other threads a fully constructed parser.
         */
        private static volatile onComplete<Event> PARSER;
        /**
         * Shared by all Event instances together with stateB; it starts at 1, and accessors
         * overwrite it, each time with a sum taken modulo 128.
         */
        private static int stateA = 1;
        /**
         * Puts every field at its unset value: kind_ at the same setX constant that VISIT treats
         * as unset, text_ at empty, and both lists at fresh values from getLong.Notify().
         * startTime_ and endTime_ stay 0 and label_ stays null.
         */
        private Event() {
            kind_ = getHandwritingBoundsOffsetBottom.setX;
            text_ = "";
            items_ = getLong.Notify();
            extraItems_ = getLong.Notify();
        }
        /**
         * Field 1. VISIT counts it as set when it differs from
         * getHandwritingBoundsOffsetBottom.setX, and setY skips it when its Notify() returns 0.
         */
        private getHandwritingBoundsOffsetBottom kind_;

        /**
         * Parses a whole Event by passing DEFAULT_INSTANCE and data to
         * SmartMessageStatus.getDrawableState; a parse failure surfaces as getLayerType.
         */
        public static Event parseFrom(
                getHandwritingBoundsOffsetBottom data)
                throws getLayerType {
            // Advances the counter. For example, with stateB at 108 after class setup, stateA
            // becomes (108 + 71) % 128 = 51.
            stateA = (stateB + 71) % 128;
            Event event = SmartMessageStatus.getDrawableState(DEFAULT_INSTANCE, data);
            int i = stateB + 51;
            stateA = i % 128;
            if (i % 2 == 0) {
                int i1 = 34 / 0;
            }
            return event;
        }

        /**
         * Builder that starts from DEFAULT_INSTANCE; the NEW_BUILDER case returns a fresh one on
         * each call.
         */
        public static final class Builder extends
                setY<Event, Builder> implements
                BuildConfig {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        /**
         * Single entry point through which the base class asks for each lifecycle step, chosen by
         * the setLayoutAnimation constant. A constant with no case here reaches the
         * UnsupportedOperationException at the end.
         */
        @Override
        public final Object getDrawableState(
                setLayoutAnimation method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a blank Event with constructor defaults, which the merge and parse
                    // steps then fill.
                    return new Event();
                }
                case IS_INITIALIZED: {
                    // Returns DEFAULT_INSTANCE, a non-null result, without looking at any field.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes only the two repeated lists through setY(); scalar fields and label_
                    // need no step here.
                    items_.setY();
                    extraItems_.setY();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the merging visitor and arg1 the message being merged in. For each
                    // scalar the visitor receives whether this and other hold a non-default value,
                    // plus both values, and its return value becomes the new field value.
                    PushMessage visitor = (PushMessage) arg0;
                    Event other = (Event) arg1;
                    kind_ = visitor.getDrawableState(
                            kind_ != getHandwritingBoundsOffsetBottom.setX,
                            kind_,
                            other.kind_ != getHandwritingBoundsOffsetBottom.setX,
                            other.kind_);
                    startTime_ = visitor.getDrawableState(
                            startTime_ != 0L,
                            startTime_,
                            other.startTime_ != 0L,
                            other.startTime_);
                    endTime_ = visitor.getDrawableState(
                            endTime_ != 0L,
                            endTime_,
                            other.endTime_ != 0L,
                            other.endTime_);
                    text_ = visitor.setX(
                            !text_.isEmpty(),
                            text_,
                            !other.text_.isEmpty(),
                            other.text_);
                    // Repeated lists are combined through the visitor's Notify overload, and the
                    // label through its two-argument getDrawableState overload.
                    items_ = visitor.Notify(items_, other.items_);
                    extraItems_ = visitor.Notify(extraItems_, other.extraItems_);
                    label_ = visitor.getDrawableState(label_, other.label_);
                    // The presence bits of other are OR-ed in only when the visitor is the
                    // setOnLongClickListener.setY instance; any other visitor leaves bitField0_
                    // unchanged.
                    if (visitor == setOnLongClickListener.setY) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input stream and arg1 the registry passed on to nested parsers.
                    // Each tag read is the protobuf field number times eight plus the wire type,
                    // so 10 is field 1, 16 is field 2, 24 is field 3 and 58 is field 7, matching
                    // the numbers setY writes.
                    getUserResponse input = (getUserResponse) arg0;
                    MultifactorConfig registry =
                            (MultifactorConfig) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.getDrawableState();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    // If a scalar field appears more than once, each later
                                    // occurrence overwrites the earlier value.
                                    kind_ = input.Notify();
                                    break;
                                }
                                case 16: {

                                    startTime_ = input.setX();
                                    break;
                                }
                                case 24: {

                                    endTime_ = input.setX();
                                    break;
                                }
                                case 34: {

                                    text_ = input.currentThreadTimeMillis();
                                    break;
                                }
                                case 42: {
                                    // When currentThreadTimeMillis() on the list returns false,
                                    // items_ is replaced by items_.getDrawableState(n) before the
                                    // add. n is 10 for an empty list and twice the size otherwise,
                                    // so 4 items give 8.
                                    if (!items_.currentThreadTimeMillis()) {
                                        int size = items_.size();
                                        items_ =
                                                items_.getDrawableState(size == 0 ? 10 : size * 2);
                                    }
                                    // Each occurrence of field 5 parses one nested Item with
                                    // Item.parser() and the same registry, and appends it in
                                    // stream order.
                                    items_.add(
                                            input.getDrawableState(Item.parser(), registry));
                                    break;
                                }
                                case 50: {
                                    // Uses the same 10-or-double replacement rule as items_,
                                    // applied to field 6.
                                    if (!extraItems_.currentThreadTimeMillis()) {
                                        int size = extraItems_.size();
                                        extraItems_ =
                                                extraItems_.getDrawableState(size == 0 ? 10 : size * 2);
                                    }
                                    extraItems_.add(
                                            input.getDrawableState(Item.parser(), registry));
                                    break;
                                }
                                case 58: {
                                    // If a Label is already present, its getNestedScrollAxes()
                                    // builder takes the newly parsed Label and the built result
                                    // replaces label_, so a second field 7 is merged into the
                                    // first. With no earlier label, the parsed one is kept as is.
                                    Label.LabelBuilder subBuilder = null;
                                    if (label_ != null) {
                                        subBuilder = (Label.LabelBuilder) label_.getNestedScrollAxes();
                                    }
                                    label_ = input.getDrawableState(Label.parser(), registry);
                                    if (subBuilder != null) {
                                        subBuilder.getDrawableState(label_);
                                        label_ = (Label) subBuilder.Notify();
                                    }

                                    break;
                                }
                                default: {
                                    // An unknown tag is handed to input.setY; a false return ends
                                    // the loop without raising an error.
                                    if (!input.setY(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (getLayerType e) {
                            // A parse error records this partly filled message in
                            // resourceids.Notify and is rethrown wrapped in a RuntimeException.
                            resourceids.Notify = this;
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // A plain I/O error first becomes a getLayerType that carries the same
                            // message text and this message, and is then wrapped the same way.
                            getLayerType exception = new getLayerType(e.getMessage());
                            exception.Notify = this;
                            throw new RuntimeException(exception);
                        }
                    }
                }
                // Also reached from MERGE_FROM_STREAM, which has no return statement and falls
                // through to this case once its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on Event.class: the first unsynchronized check skips
                    // the lock once PARSER is set, and the second check stops two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (Event.class) {
                            if (PARSER == null) {
                                PARSER = new currentThreadTimeMillis<Event>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a constant that no case above handles.
            throw new UnsupportedOperationException();
        }
        /**
         * The single prototype instance. Builders and the parser are created from it, and
         * IS_INITIALIZED and GET_DEFAULT_INSTANCE return it.
         */
        static final Event DEFAULT_INSTANCE;
        private static int stateB;
        static {
            // Created and passed to setZ() inside the static initializer, before any caller can
            // reach it.
            DEFAULT_INSTANCE = new Event();
            DEFAULT_INSTANCE.setZ();
            // stateA still holds its initial 1 here, so i is 108 and stateB starts at 108.
            int i = stateA + 107;
            stateB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }
        /**
         * Returns kind_ as stored, which is the setX constant if it was never set; only the
         * counter changes.
         */
        public final getHandwritingBoundsOffsetBottom getKind() {
            int i = stateB;
            getHandwritingBoundsOffsetBottom kind = kind_;
            stateA = (i + 125) % 128;
            return kind;
        }
        /**
         * Here a + b = -1213182348 + 1213182348 = 0, so dispatch takes the start-time path.
         */
        public final long getStartTime() {
            try {
                return (Long) dispatch(new Object[]{this}, -1213182348, 1213182348, System.identityHashCode(this));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
        /**
         * Here a + b = 2006250669 - 2006250668 = 1, so dispatch calls endTimeOf.
         */
        public final long getEndTime() {
            try {
                return (Long) dispatch(new Object[]{this}, 2006250669, -2006250668, System.identityHashCode(this));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
        // The selector expression equals a + b: 1 reads the end time, anything else the start time.
        public static Object dispatch(Object[] args, int a, int b, int c) {
            int notB = ~b;
            int notC = ~c;
            return a * 980 + b * -978 + ~(notB | notC) * 979 + (a | c) * -979 + (~(a | notC) | ~(notB | c)) * 979 != 1
                    ? startTimeOf(args) : endTimeOf(args);
        }
        /**
         * args[0] must be an Event. The long is returned boxed so that the caller's cast to Long
         * unboxes it.
         */
        private static Object startTimeOf(Object[] args) {
            Event event = (Event) args[0];
            int i = stateA + 107;
            int i1 = i % 128;
            stateB = i1;
            if (i % 2 != 0) {
                throw null;
            }
            long startTime = event.startTime_;
            i1 += 61;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 99 / 0;
                return startTime;
            }
            return startTime;
        }
        /**
         * Has the same contract as startTimeOf but reads endTime_; args[0] must be an Event.
         */
        private static Object endTimeOf(Object[] args) {
            Event event = (Event) args[0];
            int i = stateB + 47;
            stateA = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return event.endTime_;
        }
        /**
         * Private reader that setY and setOnLongClickListener use for field 4.
         */
        private String getText() {
            int i = stateA + 71;
            stateB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return text_;
        }
        /**
         * Presence bits; in this class they change only when VISIT merges with the
         * setOnLongClickListener.setY visitor.
         */
        private int bitField0_;
        /**
         * Fields 2 and 3. The value 0 means unset, so VISIT treats 0 as absent and setY does not
         * write it.
         */
        private long startTime_;
        private long endTime_;
        /**
         * Field 4. An empty string means unset.
         */
        private String text_;
        /**
         * Fields 5 and 6. Each is a repeated list of Item held in the order the entries were read
         * or merged.
         */
        private accessgetValuep.getDrawableState<Item> items_;
        private accessgetValuep.getDrawableState<Item> extraItems_;
        /**
         * Field 7. It stays null until it is parsed or merged, and callers read it through
         * getLabel.
         */
        private Label label_;
        /**
         * Returns the items_ field itself, not a copy, typed as List<Item>.
         */
        public final List<Item> getItemsList() {
            stateB = (stateA + 15) % 128;
            accessgetValuep.getDrawableState<Item> getdrawablestate = this.items_;
            stateA = (stateB + 29) % 128;
            return getdrawablestate;
        }
        /**
         * Returns the extraItems_ field itself, typed as List<Item>, after the counter update.
         */
        public final List<Item> getExtraItemsList() {
            int i = stateA + 121;
            stateB = i % 128;
            int i2 = i % 2;
            accessgetValuep.getDrawableState<Item> getdrawablestate = this.extraItems_;
            if (i2 == 0) {
                stateA = (stateB + 37) % 128;
                return getdrawablestate;
            }
            throw null;
        }
        /**
         * Returns the shared Label.getDefaultInstance() in place of a null label_, so callers get
         * an empty Label rather than null. setY checks label_ directly to decide whether field 7
         * is written.
         */
        public final Label getLabel() {
            Label label = label_;
            if (label == null) {
                int i = stateA + 97;
                stateB = i % 128;
                if (i % 2 != 0) {
                    Label.getDefaultInstance();
                    throw null;
                }
                Label defaultInstance = Label.getDefaultInstance();
                int i1 = stateB + 75;
                stateA = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
                return defaultInstance;
            }
            return label;
        }
        /**
         * Nested message with a name as field 1 and repeated Tag entries as field 2. It follows
         * the same lifecycle switch as Event but has a single list.
         */
        public static final class Item extends
                SmartMessageStatus<Item, Item.ItemBuilder> implements sqrt {
            /**
             * Item keeps its own stateA and stateB, separate from the counters in Event.
             */
            private static int stateB;
            private static volatile onComplete<Item> PARSER;
            private static int stateA = 1;
            /**
             * Sets an empty name and a fresh tag list from getLong.Notify(), the unset values that
             * VISIT and setY check for.
             */
            private Item() {
                name_ = "";
                tags_ = getLong.Notify();
            }
            private int bitField0_;
            private String name_;
            /**
             * Builder that starts from Item's DEFAULT_INSTANCE.
             */
            public static final class ItemBuilder extends
                    setY<Item, ItemBuilder> implements
                    sqrt {
                public ItemBuilder() {
                    super(DEFAULT_INSTANCE);
                }
            }
            /**
             * Same operation switch as Event.getDrawableState, limited to name_ and tags_.
             */
            @Override
            public final Object getDrawableState(
                    setLayoutAnimation method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Item();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Freezes tags_, the only repeated field in Item.
                        tags_.setY();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new ItemBuilder();
                    }
                    case VISIT: {
                        PushMessage visitor = (PushMessage) arg0;
                        Item other = (Item) arg1;
                        // The name is the visitor's pick between the two strings, each marked
                        // non-default when it is non-empty.
                        name_ = visitor.setX(
                                !name_.isEmpty(),
                                name_,
                                !other.name_.isEmpty(),
                                other.name_);
                        // The two tag lists are combined through the visitor's Notify overload.
                        tags_ = visitor.Notify(tags_, other.tags_);
                        if (visitor == setOnLongClickListener.setY) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        getUserResponse input = (getUserResponse) arg0;
                        MultifactorConfig registry =
                                (MultifactorConfig) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag of 10 is field 1, the name, and 18 is field 2, one Tag;
                                // any other non-zero tag is skipped through input.setY.
                                int tag = input.getDrawableState();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        String s = input.currentThreadTimeMillis();

                                        name_ = s;
                                        break;
                                    }
                                    case 18: {
                                        // Before each Tag is appended, tags_ is replaced using the
                                        // same 10-or-double rule as Event's lists.
                                        if (!tags_.currentThreadTimeMillis()) {
                                            int size = tags_.size();
                                            tags_ =
                                                    tags_.getDrawableState(size == 0 ? 10 : size * 2);
                                        }
                                        tags_.add(
                                                input.getDrawableState(Tag.parser(), registry));
                                        break;
                                    }
                                    default: {
                                        if (!input.setY(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } catch (getLayerType e) {
                                // Errors are handled as in Event: this Item is recorded and the
                                // error is wrapped in a RuntimeException.
                                resourceids.Notify = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                getLayerType exception = new getLayerType(e.getMessage());
                                exception.Notify = this;
                                throw new RuntimeException(exception);
                            }
                        }
                    }
                    // MERGE_FROM_STREAM falls through to this case and returns the default
                    // instance once its loop ends.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Lazy parser creation using the same double-checked locking, here on
                        // Item.class.
                        if (PARSER == null) {
                            synchronized (Item.class) {
                                if (PARSER == null) {
                                    PARSER = new currentThreadTimeMillis<Item>(
                                            DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }
            /**
             * Prototype Item that ItemBuilder and the parser start from.
             */
            static final Item DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Item();
                DEFAULT_INSTANCE.setZ();
                // stateB is still 0 at this point, so stateA becomes 101, replacing its initial 1.
                stateA = (stateB + 101) % 128;
            }
            /**
             * Returns name_, which is an empty string when unset; setY and setOnLongClickListener
             * call it for field 1.
             */
            public final String getName() {
                int i = stateA + 39;
                stateB = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return name_;
            }
            private accessgetValuep.getDrawableState<Tag> tags_;
            /**
             * Goes through dispatch, whose int arguments are not used, to return the tags_ field
             * itself as a List.
             */
            public final List<Tag> getTagsList() {
                try {
                    return (List) dispatch(new Object[]{this}, 2129927647, -2129927647, System.identityHashCode(this));
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            /**
             * Ignores a, b and c and always delegates to tagsOf.
             */
            public static Object dispatch(Object[] args, int a, int b, int c) {
                return tagsOf(args);
            }
            /**
             * args[0] must be an Item. Returns its tags_ field, not a copy, and updates both
             * counters.
             */
            private static Object tagsOf(Object[] args) {
                Item item = (Item) args[0];
                int i = stateB + 49;
                int i1 = i % 128;
                stateA = i1;
                int i2 = i % 2;
                accessgetValuep.getDrawableState<Tag> tags = item.tags_;
                if (i2 == 0) {
                    throw null;
                }
                i1 += 81;
                stateB = i1 % 128;
                return tags;
            }
            /**
             * Supplies the parser obtained from DEFAULT_INSTANCE.getCertificatePinner(); Event's
             * MERGE_FROM_STREAM uses it for fields 5 and 6.
             */
            public static onComplete<Item> parser() {
                int i = stateB + 65;
                stateA = i % 128;
                onComplete<Item> certificatePinner;
                if (i % 2 == 0) {
                    certificatePinner = DEFAULT_INSTANCE.getCertificatePinner();
                    int i1 = 99 / 0;
                } else {
                    certificatePinner = DEFAULT_INSTANCE.getCertificatePinner();
                }
                return certificatePinner;
            }
            /**
             * Writes the name as field 1 only when it is non-empty, then each Tag as field 2 in
             * list order. An Item with no name and no tags writes nothing.
             */
            @Override
            public final void setY(setMotionEventSplittingEnabled output)
                    throws IOException {
                stateB = (stateA + 83) % 128;
                if (!this.name_.isEmpty()) {
                    output.setY(1, getName());
                }
                int i = 0;
                while (i < this.tags_.size()) {
                    output.setY(2, this.tags_.get(i));
                    i++;
                    stateB = (stateA + 21) % 128;
                }
                int i1 = stateB + 41;
                stateA = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
            }
            /**
             * Caches the encoded size in setOnLongClickListener_2, where -1 means not yet
             * computed. The sum covers the same fields under the same conditions as setY; for
             * example, an empty name and no tags give 0, which is stored and returned directly on
             * later calls.
             */
            @Override
            public final int setOnLongClickListener() {
                int i2 = this.setOnLongClickListener_2;
                if (i2 != -1) {
                    int i = stateA + 67;
                    stateB = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return i2;
                }
                int i3 = 0;
                int size = !this.name_.isEmpty() ? setMotionEventSplittingEnabled.currentThreadTimeMillis(1, getName()) : 0;
                while (i3 < this.tags_.size()) {
                    size += setMotionEventSplittingEnabled.currentThreadTimeMillis(2, this.tags_.get(i3));
                    i3++;
                    stateA = (stateB + 45) % 128;
                }
                this.setOnLongClickListener_2 = size;
                return size;
            }
            /**
             * Type erasure makes the cast to T unchecked, so th propagates unchanged whether it is
             * checked or not. The RuntimeException return type only lets callers write throw
             * rethrow(th).
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                throw (T) th;
            }
            /**
             * Key/value message with fields 1 and 2, both strings where an empty string means
             * unset. It holds no lists, so MAKE_IMMUTABLE has nothing to freeze.
             */
            public static final class Tag extends
                    SmartMessageStatus<Tag, Tag.TagBuilder> implements lock {
                private static volatile onComplete<Tag> PARSER;
                private static int stateA = 1;
                /**
                 * Both strings start empty, which VISIT and setY treat as unset.
                 */
                private Tag() {
                    key_ = "";
                    value_ = "";
                }
                private String key_;
                /**
                 * Reads key_ before updating the counter and returns that value unchanged.
                 */
                public final String getKey() {
                    int b = stateB;
                    String str = this.key_;
                    int i = b + 27;
                    stateA = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 25 / 0;
                    }
                    return str;
                }
                /**
                 * Builder that starts from Tag's DEFAULT_INSTANCE.
                 */
                public static final class TagBuilder extends
                        setY<Tag, TagBuilder> implements
                        lock {
                    public TagBuilder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
                @Override
                public final Object getDrawableState(
                        setLayoutAnimation method,
                        Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new Tag();
                        }
                        case IS_INITIALIZED: {
                            return DEFAULT_INSTANCE;
                        }
                        case MAKE_IMMUTABLE: {
                            return null;
                        }
                        case NEW_BUILDER: {
                            return new TagBuilder();
                        }
                        case VISIT: {
                            PushMessage visitor =
                                    (PushMessage) arg0;
                            Tag other = (Tag) arg1;
                            // Key and value are each the visitor's pick between this message's and
                            // other's string, with an empty string marked as unset.
                            key_ = visitor.setX(
                                    !key_.isEmpty(),
                                    key_,
                                    !other.key_.isEmpty(),
                                    other.key_);
                            value_ = visitor.setX(
                                    !value_.isEmpty(),
                                    value_,
                                    !other.value_.isEmpty(),
                                    other.value_);
                            if (visitor == setOnLongClickListener.setY) {
                            }
                            return this;
                        }
                        case MERGE_FROM_STREAM: {
                            getUserResponse input =
                                    (getUserResponse) arg0;
                            MultifactorConfig registry =
                                    (MultifactorConfig) arg1;
                            boolean done = false;
                            while (!done) {
                                try {
                                    // Same rules as the switch-based loops: 10 sets key_, 18 sets
                                    // value_, and any other non-zero tag is skipped through
                                    // input.setY. A tag of 0, or a skip that returns false,
                                    // reaches done = true.
                                    int tag = input.getDrawableState();
                                    if (tag != 0) {
                                        if (tag == 10) {
                                            String s = input.currentThreadTimeMillis();

                                            key_ = s;
                                            continue;
                                        }
                                        if (tag == 18) {
                                            String s = input.currentThreadTimeMillis();

                                            value_ = s;
                                            continue;
                                        }
                                        if (input.setY(tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
                                } catch (getLayerType e) {
                                    // Errors are recorded and wrapped exactly as in Event and
                                    // Item.
                                    resourceids.Notify = this;
                                    throw new RuntimeException(e);
                                } catch (IOException e) {
                                    getLayerType exception = new getLayerType(e.getMessage());
                                    exception.Notify = this;
                                    throw new RuntimeException(exception);
                                }
                            }
                        }
                        // Reached from MERGE_FROM_STREAM by fall-through after parsing ends.
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            // Lazy parser creation using double-checked locking on Tag.class.
                            if (PARSER == null) {
                                synchronized (Tag.class) {
                                    if (PARSER == null) {
                                        PARSER = new currentThreadTimeMillis<Tag>(
                                                DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return PARSER;
                        }
                    }
                    throw new UnsupportedOperationException();
                }
                /**
                 * Prototype Tag that TagBuilder and the parser start from.
                 */
                static final Tag DEFAULT_INSTANCE;
                private static int stateB;
                static {
                    DEFAULT_INSTANCE = new Tag();
                    DEFAULT_INSTANCE.setZ();
                    // stateA is 1 at this point, so stateB starts at 34.
                    stateB = (stateA + 33) % 128;
                }
                @Override
                public final void setY(setMotionEventSplittingEnabled output) throws IOException {
                    try {
                        stateB = (stateA + 65) % 128;
                        if (!this.key_.isEmpty()) {
                            output.setY(1, getKey());
                        }
                        if (!this.value_.isEmpty()) {
                            stateA = (stateB + 53) % 128;
                            output.setY(2, getValue());
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
                /**
                 * Field 2; read through getValue, which goes through dispatch.
                 */
                private String value_;
                @Override
                public final int setOnLongClickListener() {
                    try {
                        int i = this.setOnLongClickListener_2;
                        if (i != -1) {
                            return i;
                        }
                        int size;
                        if (this.key_.isEmpty()) {
                            size = 0;
                        } else {
                            stateB = (stateA + 79) % 128;
                            size = setMotionEventSplittingEnabled.currentThreadTimeMillis(1, getKey());
                        }
                        if (!this.value_.isEmpty()) {
                            size += setMotionEventSplittingEnabled.currentThreadTimeMillis(2, getValue());
                            stateB = (stateA + 63) % 128;
                        }
                        this.setOnLongClickListener_2 = size;
                        return size;
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
                /**
                 * Routes through dispatch; the int arguments do not affect the result.
                 */
                public final String getValue() {
                    try {
                        return (String) dispatch(new Object[]{this}, -515052481, 515052481, System.identityHashCode(this));
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
                /**
                 * Ignores a, b and c and returns value_ of the Tag in args[0]. Both counter writes
                 * start from the same stateB snapshot, so only the second one remains.
                 */
                public static Object dispatch(Object[] args, int a, int b, int c) {
                    Tag tag = (Tag) args[0];
                    int state = stateB;
                    stateA = (state + 31) % 128;
                    String value = tag.value_;
                    stateA = (state + 75) % 128;
                    return value;
                }
                /**
                 * Parser for Tag, obtained from DEFAULT_INSTANCE.getCertificatePinner(); Item's
                 * MERGE_FROM_STREAM uses it for field 2.
                 */
                public static onComplete<Tag> parser() {
                    stateB = (stateA + 27) % 128;
                    onComplete<Tag> certificatePinner = DEFAULT_INSTANCE.getCertificatePinner();
                    stateB = (stateA + 103) % 128;
                    return certificatePinner;
                }
                private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                    throw (T) th;
                }
            }
        }
        /**
         * Single-string message. An Event holds at most one, in label_, and getLabel falls back to
         * this class's DEFAULT_INSTANCE.
         */
        public static final class Label extends
                SmartMessageStatus<Label, Label.LabelBuilder> implements setNavigationIcon {
            private static volatile onComplete<Label> PARSER;
            private static int stateA = 1;
            private Label() {
                text_ = "";
            }
            private String text_;
            /**
             * Event reaches this builder by casting getNestedScrollAxes() on an existing label
             * when it merges a second field 7.
             */
            public static final class LabelBuilder extends
                    setY<Label, LabelBuilder> implements
                    setNavigationIcon {
                public LabelBuilder() {
                    super(DEFAULT_INSTANCE);
                }
            }
            @Override
            public final Object getDrawableState(
                    setLayoutAnimation method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new Label();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    // Label has no repeated fields, so freezing needs no work.
                    case MAKE_IMMUTABLE: {
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new LabelBuilder();
                    }
                    case VISIT: {
                        PushMessage visitor = (PushMessage) arg0;
                        Label other = (Label) arg1;
                        // The text is the visitor's pick between the two strings, each counted as
                        // set when it is non-empty.
                        text_ = visitor.setX(
                                !text_.isEmpty(),
                                text_,
                                !other.text_.isEmpty(),
                                other.text_);
                        if (visitor == setOnLongClickListener.setY) {
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        getUserResponse input = (getUserResponse) arg0;
                        MultifactorConfig registry =
                                (MultifactorConfig) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tag 10 sets text_. Any other non-zero tag is skipped, and a 0
                                // tag or a failed skip ends the loop.
                                int tag = input.getDrawableState();
                                if (tag != 0) {
                                    if (tag == 10) {
                                        String s = input.currentThreadTimeMillis();

                                        text_ = s;
                                        continue;
                                    }
                                    if (input.setY(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (getLayerType e) {
                                resourceids.Notify = this;
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                getLayerType exception = new getLayerType(e.getMessage());
                                exception.Notify = this;
                                throw new RuntimeException(exception);
                            }
                        }
                    }
                    // Also the fall-through target of MERGE_FROM_STREAM.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        // Lazy parser creation using double-checked locking on Label.class.
                        if (PARSER == null) {
                            synchronized (Label.class) {
                                if (PARSER == null) {
                                    PARSER = new currentThreadTimeMillis<Label>(
                                            DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                throw new UnsupportedOperationException();
            }
            /**
             * Shared empty Label, returned by getDefaultInstance and used as the prototype for
             * LabelBuilder.
             */
            static final Label DEFAULT_INSTANCE;
            private static int stateB;
            static {
                DEFAULT_INSTANCE = new Label();
                DEFAULT_INSTANCE.setZ();
                // stateA is 1 at this point, so stateB starts at 106.
                stateB = (stateA + 105) % 128;
            }
            /**
             * Writes text_ only when it is non-empty, so an empty Label writes no field.
             */
            @Override
            public final void setY(setMotionEventSplittingEnabled output)
                    throws IOException {
                try {
                    if (!this.text_.isEmpty()) {
                        int i = stateB + 23;
                        stateA = i % 128;
                        if (i % 2 == 0) {
                            output.setY(0, getText());
                        } else {
                            output.setY(1, getText());
                        }
                    }
                    int i = stateB + 83;
                    stateA = i % 128;
                    if (i % 2 == 0) {
                        int i1 = 6 / 0;
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            /**
             * Cached like the other sizes: a non-empty text_ contributes its field 1 size, and an
             * empty one caches 0.
             */
            @Override
            public final int setOnLongClickListener() {
                try {
                    stateB = (stateA + 9) % 128;
                    int i = this.setOnLongClickListener_2;
                    if (i == -1) {
                        if (!this.text_.isEmpty()) {
                            i = setMotionEventSplittingEnabled.currentThreadTimeMillis(1, getText());
                        } else {
                            i = 0;
                        }
                        this.setOnLongClickListener_2 = i;
                    } else {
                        stateA = (stateB + 31) % 128;
                    }
                    return i;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            /**
             * Parser that Event's MERGE_FROM_STREAM uses for field 7, obtained from
             * DEFAULT_INSTANCE.getCertificatePinner().
             */
            public static onComplete<Label> parser() {
                int i = stateA + 107;
                stateB = i % 128;
                if (i % 2 != 0) {
                    DEFAULT_INSTANCE.getCertificatePinner();
                    int i2 = 1 / 0;
                }
                return DEFAULT_INSTANCE.getCertificatePinner();
            }
            /**
             * Reads text_ through dispatch, whose int arguments do not change the result.
             */
            public final String getText() {
                try {
                    return (String) dispatch(new Object[]{this}, 1241371425, -1241371425, System.identityHashCode(this));
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }
            /**
             * Returns the shared DEFAULT_INSTANCE, the empty Label that getLabel hands back when
             * no label is set.
             */
            public static Label getDefaultInstance() {
                int i = stateB + 29;
                stateA = i % 128;
                Label label;
                if (i % 2 == 0) {
                    label = DEFAULT_INSTANCE;
                    int i3 = 52 / 0;
                } else {
                    label = DEFAULT_INSTANCE;
                }
                int i2 = stateA + 101;
                stateB = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 97 / 0;
                }
                return label;
            }
            /**
             * Ignores a, b and c and returns text_ of the Label in args[0]. Both counter writes
             * derive from the same stateB value, so only the second one remains.
             */
            public static Object dispatch(Object[] args, int a, int b, int c) {
                Label label = (Label) args[0];
                int state = stateB;
                stateA = (state + 125) % 128;
                String text = label.text_;
                stateA = (state + 73) % 128;
                return text;
            }
            private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                throw (T) th;
            }
        }
        /**
         * Writes set fields in field-number order: kind_ unless its Notify() is 0, startTime_ and
         * endTime_ when nonzero, text_ when non-empty, every Item of items_ and then of
         * extraItems_, and label_ only when it is non-null.
         */
        @Override
        public final void setY(setMotionEventSplittingEnabled output)
                throws IOException {
            boolean z = false;
            if (kind_.Notify() == 0) {
                stateB = (stateA + 109) % 128;
                z = true;
            }
            if (!z) {
                output.currentThreadTimeMillis(1, kind_);
            }
            if (startTime_ != 0L) {
                int i = stateB + 23;
                stateA = i % 128;
                if (i % 2 == 0) {
                    output.getDrawableState(3, startTime_);
                } else {
                    output.getDrawableState(2, startTime_);
                }
            }
            if (endTime_ != 0L) {
                // endTime_ goes out as field 3 only when it is nonzero, matching the tag 24 that
                // MERGE_FROM_STREAM reads.
                output.getDrawableState(3, endTime_);
            }
            if (!text_.isEmpty()) {
                stateA = (stateB + 91) % 128;
                output.setY(4, getText());
            }
            // Items are written one field 5 entry per element in list order, so an empty list adds
            // nothing.
            for (int i = 0; i < items_.size(); i++) {
                output.setY(5, items_.get(i));
            }
            for (int i2 = 0; i2 < extraItems_.size(); i2++) {
                stateA = (stateB + 85) % 128;
                output.setY(6, extraItems_.get(i2));
            }
            // Checks label_ rather than getLabel(), so the default Label is never written for a
            // missing label.
            if (label_ != null) {
                output.setY(7, getLabel());
                stateA = (stateB + 9) % 128;
            }
        }
        /**
         * Returns the cached size when setOnLongClickListener_2 is not -1. Otherwise it sums each
         * field's encoded size, using the field numbers setY writes, and stores the total so later
         * calls skip the work.
         */
        @Override
        public final int setOnLongClickListener() {
            int i2 = this.setOnLongClickListener_2;
            if (i2 != -1) {
                int i = stateA + 101;
                stateB = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return i2;
            }
            int size;
            if (this.kind_.Notify() == 0) {
                int i3 = stateA + 71;
                stateB = i3 % 128;
                if (i3 % 2 == 0) {
                    size = 0;
                } else {
                    size = setMotionEventSplittingEnabled.getDrawableState(1, this.kind_);
                }
            } else {
                size = setMotionEventSplittingEnabled.getDrawableState(1, this.kind_);
            }
            if (this.startTime_ != 0L) {
                int i3 = stateB + 99;
                stateA = i3 % 128;
                if (i3 % 2 == 0) {
                    size /= setMotionEventSplittingEnabled.setY(5, this.startTime_);
                } else {
                    size += setMotionEventSplittingEnabled.setY(2, this.startTime_);
                }
                stateB = (stateA + 51) % 128;
            }
            // endTime_ adds its field 3 size only when it is nonzero, the same rule setY uses.
            if (this.endTime_ != 0L) {
                size += setMotionEventSplittingEnabled.setY(3, this.endTime_);
            }
            // text_ adds its field 4 size only when it is non-empty; getText is the private
            // reader.
            if (!this.text_.isEmpty()) {
                size += setMotionEventSplittingEnabled.currentThreadTimeMillis(4, getText());
            }
            stateA = (stateB + 123) % 128;
            // Each Item in items_ adds its field 5 size, and an empty list adds 0.
            for (int i6 = 0; i6 < this.items_.size(); i6++) {
                stateB = (stateA + 41) % 128;
                size += setMotionEventSplittingEnabled.currentThreadTimeMillis(5, this.items_.get(i6));
            }
            int i9 = 0;
            // Each Item in extraItems_ adds its field 6 size in the same way.
            while (i9 < this.extraItems_.size()) {
                size += setMotionEventSplittingEnabled.currentThreadTimeMillis(6, this.extraItems_.get(i9));
                i9++;
                stateA = (stateB + 17) % 128;
            }
            // Checks label_ rather than getLabel(), so a missing label adds nothing to the size,
            // just as setY writes nothing for it.
            if (this.label_ != null) {
                size += setMotionEventSplittingEnabled.currentThreadTimeMillis(7, getLabel());
                stateA = (stateB + 47) % 128;
            }
            this.setOnLongClickListener_2 = size;
            return size;
        }
        /**
         * Lets throw rethrow(th) propagate any throwable unchanged: the cast to T is unchecked
         * under erasure, so neither wrapping nor a throws clause is needed.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
