import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites, in place, the AARs in a folder whose names start with one of the given prefixes from the old support
 * library to AndroidX. Usage: java -cp jetifier/* Jetify.java DIR PREFIX... ; an AAR already rewritten is left alone.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        // One processor is built and reused for every matching AAR.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (File aar : dir.listFiles()) {
            // The stamp beside each AAR marks its last rewrite. A missing stamp reads as time 0,
            // so a new AAR is always rewritten.
            File done = new File(dir, aar.getName() + ".jetified");
            for (int i = 1; i < args.length; i++) {
                if (aar.getName().startsWith(args[i]) && aar.getName().endsWith(".aar")
                        && done.lastModified() < aar.lastModified()) {
                    // The rewrite goes to a side file and is then moved over the original. If the
                    // transform throws, the original AAR is left as it was.
                    File out = new File(dir, "jetified-" + aar.getName());
                    processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
                    Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    done.createNewFile();
                    System.out.println("jetified " + aar.getName());
                }
            }
        }
    }
}
