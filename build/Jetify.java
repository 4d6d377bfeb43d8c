/*
 * Copies a jar, entry by entry, from the path in args[0] to the path in args[1]. Each .class entry
 * is rewritten with ASM so that internal type names starting with a prefix in MAP are renamed. All
 * other entries are copied byte for byte. The anonymous Remapper is the single place where names
 * change; ClassRemapper calls it for each type name it meets while the reader streams the class
 * into the writer. Entry names and order stay the same.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Rewrites a jar's references to the old support library to their AndroidX classes, as Gradle's Jetifier does. */
public class Jetify {
    /**
     * Prefix pairs in internal slash form, tried top to bottom with the first match winning. A
     * specific class such as android/support/v4/app/NotificationCompat must therefore stay above
     * the broader android/support/v4/app/ prefix, or it would be sent to androidx/fragment/app/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
        {"android/support/v4/app/NotificationManagerCompat", "androidx/core/app/NotificationManagerCompat"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // The text after the matched prefix is kept. For example,
                    // android/support/v4/view/ViewPager$OnPageChangeListener becomes
                    // androidx/viewpager/widget/ViewPager$OnPageChangeListener.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                // A name that matches no prefix is returned unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // On a ZipInputStream this reads only to the end of the current entry, so b holds
                // just that entry's data.
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0, the writer computes neither frames nor max stack, so the
                    // reader's existing frames pass through with only their type names renamed.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(b).accept(new ClassRemapper(writer, remapper), 0);
                    b = writer.toByteArray();
                }
                // Only the name is carried over from the source entry, and ZipOutputStream works
                // out the size and checksum of the new bytes.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
                out.closeEntry();
            }
        }
    }
}
