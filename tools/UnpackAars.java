/*
 * Each command-line pair is handled in turn: main finds the archives in one directory, unpack
 * reads each as a zip and selects entries, and write copies each entry into place.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;
import java.util.zip.*;

/** java tools/UnpackAars.java AAR_DIR CLASSES_DIR [AAR_DIR CLASSES_DIR ...]
 *  For each AAR_DIR/*.aar: classes.jar's entries -> CLASSES_DIR (META-INF skipped); res/** -> AAR_DIR/NAME/res. */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        // The i + 1 < args.length test stops before an unpaired last argument, so with three
        // arguments only the pair at 0 and 1 is used.
        for (int i = 0; i + 1 < args.length; i += 2) {
            Path aarDir = Paths.get(args[i]), classesDir = Paths.get(args[i + 1]);
            // A missing AAR_DIR is skipped rather than failing the whole run.
            if (!Files.isDirectory(aarDir)) continue;
            try (DirectoryStream<Path> aars = Files.newDirectoryStream(aarDir, "*.aar")) {
                for (Path aar : aars) {
                    // The anchored pattern strips only a trailing ".aar", so "lib.aar" becomes
                    // "lib".
                    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                    unpack(aar, classesDir, aarDir.resolve(name));
                }
            }
        }
    }
    private static void unpack(Path aar, Path classesDir, Path resOut) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                if (e.getName().equals("classes.jar")) {
                    // classes.jar is a zip nested in the archive, so it is read as a stream from
                    // the outer entry without a temporary file.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; )
                            if (!c.isDirectory() && !c.getName().startsWith("META-INF/"))
                                write(jar, classesDir.resolve(c.getName()));
                    }
                } else if (e.getName().startsWith("res/")) {
                    // The entry name keeps its res/ prefix, so res/values/a.xml lands at
                    // AAR_DIR/NAME/res/values/a.xml.
                    try (InputStream in = zip.getInputStream(e)) { write(in, resOut.resolve(e.getName())); }
                }
            }
        }
    }
    private static void write(InputStream in, Path target) throws IOException {
        Files.createDirectories(target.getParent());
        // When two archives hold the same class path, the one written last replaces the earlier
        // file.
        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }
}
