// Stand-in for an obfuscated StringBuilder helper of androidx.media3.exoplayer.audio.
package androidx.media3.exoplayer.audio;

public final class o_2 {
    public static StringBuilder a(StringBuilder builder, int first, String middle, int second, String end) {
        return builder.append(first).append(middle).append(second).append(end);
    }
}
