/*
 * Prepares the Android inputs that the compile and test steps need. main first copies the app's
 * assets. It then unpacks every AAR under aar-main and aar-test in sorted order and extracts its
 * jars into the matching class output, collecting res folders and package names from main AARs
 * only. Next it runs a single aapt package call over the app's res plus every collected res
 * folder. Last, it writes the properties file into the test classes. unzip and copyTree both
 * overwrite existing files, so a later source replaces an earlier one with the same relative path.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android part of the plain-Maven build. Unpacks every AAR that Maven copied, puts its classes on the compile
 * (main AARs) or test (test AARs) classpath, runs Debian's aapt over the app's and the libraries' resources to make
 * R for each package and the resource APK, and tells Robolectric where they are.
 * Usage: java AndroidPrep.java BASEDIR ANDROID_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR FRAMEWORK_RES_APK [APK]
 */
public class AndroidPrep {
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]), android = Path.of(args[1]);
        Path classes = Path.of(args[2]), testClasses = Path.of(args[3]), rDir = Path.of(args[4]);
        // The optional seventh argument sets the resource APK path; with only six arguments it
        // defaults to resources.ap_ inside ANDROID_DIR.
        Path apk = args.length > 6 ? Path.of(args[6]) : android.resolve("resources.ap_");
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Path assets = android.resolve("assets");
        copyTree(base.resolve("src/main/assets"), assets);
        for (String scope : new String[]{"main", "test"}) {
            File[] aars = android.resolve("aar-" + scope).toFile().listFiles((d, n) -> n.endsWith(".aar"));
            // listFiles gives null when aar-main or aar-test is absent, and that scope is then
            // skipped.
            if (aars == null) continue;
            // listFiles guarantees no order, so sorting fixes the order of unpacking, of asset
            // copies and of the -S folders and extra packages passed to aapt.
            java.util.Arrays.sort(aars);
            for (File aar : aars) {
                // Both scopes unpack into the same aars folder, named after the AAR without its
                // extension, so a main AAR and a test AAR with the same file name share one
                // folder.
                Path dir = android.resolve("aars").resolve(aar.getName().replaceAll("\\.aar$", ""));
                Path out = scope.equals("main") ? classes : testClasses;
                File stamp = dir.resolve(".unpacked").toFile();
                // A missing stamp has lastModified 0, so the first run always unpacks. After that,
                // unpacking runs again only when the AAR is newer than the stamp or the class
                // output folder does not exist, for example after a clean.
                if (stamp.lastModified() < aar.lastModified() || !out.toFile().isDirectory()) {
                    unzip(aar.toPath(), dir, null);
                    // META-INF entries are left out when extracting jars, so no jar's META-INF
                    // files land in the class output.
                    if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), out, "META-INF/");
                    File[] libs = dir.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
                    if (libs != null) for (File lib : libs) unzip(lib.toPath(), out, "META-INF/");
                    // Reached only after every extraction above finished without throwing.
                    stamp.createNewFile();
                }
                File[] res = dir.resolve("res").toFile().listFiles();
                // Test AARs, and main AARs with an empty or missing res folder, add classes and
                // assets but no resources and no R class.
                if (scope.equals("main") && res != null && res.length > 0) {
                    resDirs.add(dir.resolve("res"));
                    // Adding the library's package to --extra-packages makes aapt also write an R
                    // class under that package.
                    packages.add(packageOf(dir.resolve("AndroidManifest.xml")));
                }
                // Library assets are copied after the app's assets, so a library file at the same
                // relative path replaces the app's copy. Between two libraries, the one later in
                // sorted order wins.
                copyTree(dir.resolve("assets"), assets);
            }
        }
        // Both folders are passed to aapt as -J and -A, so they must exist even when no asset was
        // copied.
        Files.createDirectories(rDir);
        Files.createDirectories(assets);
        // The app's res comes first and library folders follow as overlays. --auto-add-overlay
        // lets those overlays add resources that the app's res lacks, not only override them.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[5],
                "-J", rDir.toString(), "-F", apk.toString(),
                "-A", assets.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build log, and a non-zero exit stops the build with
        // an exception.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Writing into the test classes output puts this file on the test classpath under that
        // resource path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=group.eryu.yundao\n");
    }

    static String packageOf(Path manifest) throws IOException {
        // A regex takes the first double-quoted package attribute from the raw manifest text; the
        // XML is not parsed.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // A manifest without a package attribute stops the build here, so the extra package list
        // never receives null.
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /**
     * skip is an entry-name prefix to leave out, or null to keep everything. Directory entries are
     * skipped because parent folders are created per file, and module-info.class entries are
     * dropped in every case.
     */
    static void unzip(Path zip, Path to, String skip) throws IOException {
        try (ZipFile file = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(file.entries())) {
                if (e.isDirectory() || (skip != null && e.getName().startsWith(skip))
                        || e.getName().endsWith("module-info.class")) continue;
                Path target = to.resolve(e.getName()).normalize();
                // After normalizing, any entry whose name, such as ../x, would resolve outside the
                // target folder is dropped.
                if (!target.startsWith(to)) continue;
                Files.createDirectories(target.getParent());
                try (InputStream in = file.getInputStream(e)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source folder is not an error; nothing is copied.
        if (!Files.isDirectory(from)) return;
        try (var files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (Files.isDirectory(p)) continue;
                // Subfolders are kept, so from/a/b.txt lands at to/a/b.txt.
                Path target = to.resolve(from.relativize(p).toString());
                Files.createDirectories(target.getParent());
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
