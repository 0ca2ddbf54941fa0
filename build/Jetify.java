// Build step (as Android's Jetifier does for an app): rewrites, in place, the class files under the
// given folder that still name the old Android support library, so that they name AndroidX.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites class files in place, changing type names that begin with the old support-library
 * prefixes to the new ones. main first builds a Remapper whose map picks the longest matching key
 * of PREFIXES. It then collects every .class path under the folder in args[0]. Each file is read
 * whole, streamed through a ClassRemapper into a fresh ClassWriter, and written back over itself.
 */
public class Jetify {
    /**
     * Keys are internal names, with '/' rather than '.', because that is the form ASM passes to
     * Remapper.map.
     */
    private static final Map<String, String> PREFIXES = Map.ofEntries(
            Map.entry("android/support/annotation/", "androidx/annotation/"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"),
            Map.entry("android/support/v4/view/", "androidx/core/view/"),
            Map.entry("android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"),
            Map.entry("android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"),
            Map.entry("android/support/v4/widget/", "androidx/core/widget/"),
            Map.entry("android/support/v4/content/", "androidx/core/content/"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));

    public static void main(String[] args) throws IOException {
        // ASM9 is the ASM API level this visitor is written against.
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                String best = null;
                for (String prefix : PREFIXES.keySet()) {
                    // Longest match wins, so the result does not depend on the map's iteration
                    // order. Two different keys of the same length cannot both prefix one name.
                    // Example: "android/support/v4/view/ViewPager$OnPageChangeListener" matches
                    // both ".../v4/view/" and ".../v4/view/ViewPager". The longer key gives
                    // "androidx/viewpager/widget/ViewPager$OnPageChangeListener".
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                // A name with no matching key is returned unchanged. Otherwise the new prefix
                // replaces exactly the matched characters.
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        List<Path> classes;
        // A missing argument throws here. The stream is closed before any file is rewritten,
        // because the paths are first collected into a list.
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            // Flags 0 means the writer computes neither max stack sizes nor frames. It keeps the
            // ones the reader passes through, and the remapper only renames the types inside them.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // This overwrites the same path safely, because the old bytes were fully read above.
            Files.write(file, writer.toByteArray());
        }
    }
}
