/*
 * Holds up to three AnimationSub tracks plus an int type, and looks a track up by one of the
 * TYPE_* constants. Each AnimationSub is a plain record of id, path and begin/end values. The
 * stored type field is separate from getTrack, which uses only its argument.
 */
package animation;

public class AnimationSet {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
    private AnimationSub track1;
    private AnimationSub track2;
    private AnimationSub track3;
    /**
     * Defaults to TYPE_FIRST, so the no-argument constructor gives type 1 with all tracks null.
     */
    private int type = TYPE_FIRST;

    public AnimationSet() {
    }

    public AnimationSub getTrack3() {
        return track3;
    }

    public AnimationSub getTrack1() {
        return track1;
    }

    public AnimationSub getTrack2() {
        return track2;
    }
    /**
     * Maps 2 to track2, 1 to track1 and 3 to track3, and returns null for any other value. A slot
     * that was never set also returns null.
     */
    public AnimationSub getTrack(int type){
        if (TYPE_SECOND == type){
            return track2;
        }else if (TYPE_FIRST == type){
            return track1;
        }else if (TYPE_THIRD == type){
            return track3;
        }else {
            return null;
        }
    }

    public int getType() {
        return type;
    }

    public void setTrack3(AnimationSub track3) {
        this.track3 = track3;
    }

    public void setTrack1(AnimationSub track1) {
        this.track1 = track1;
    }

    public void setTrack2(AnimationSub track2) {
        this.track2 = track2;
    }

    /**
     * Any int is stored as given; nothing here checks it against the TYPE_* constants.
     */
    public void setType(int type) {
        this.type = type;
    }

    public AnimationSet(int type, AnimationSub track1, AnimationSub track2, AnimationSub track3) {
        this.type = type;
        this.track1 = track1;
        this.track2 = track2;
        this.track3 = track3;
    }


    /**
     * Public mutable fields with no checks; toString prints id and path quoted and begin and end
     * as raw numbers.
     */
    public static class AnimationSub {
        public  String id;

        @Override
        public String toString() {
            return "AnimationSub{" +
                    "id='" + id + '\'' +
                    ", path='" + path + '\'' +
                    ", begin=" + begin +
                    ", end=" + end +
                    '}';
        }

        public  String path;
        public  long begin;
        public  long end;
        public AnimationSub() {
        }
        public AnimationSub(String id, String path, long begin, long end) {
            this.id = id;
            this.path = path;
            this.begin = begin;
            this.end = end;
        }
    }
}
