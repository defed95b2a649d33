/*
 * Runs as a single-file Java program, started from the project root with the target directory, the
 * aapt2 executable and the framework resource APK as arguments. main first wipes the unpacked-AAR,
 * compiled-resource and generated-R trees. It then walks target/aars/main and target/aars/test in
 * sorted order. Each AAR is unzipped, its jars' class names are collected, and the jars are copied
 * into classes or test-classes through jetifyClass, which rewrites constant-pool strings via
 * jetify and the lazily loaded jetifierMap. Main AARs with resources are compiled by aapt2 and
 * appended to one link command, the app's own resources are appended after them, and a single
 * aapt2 link writes resources.ap_, R.txt and the R sources.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that Gradle's Android plugin does elsewhere: expands the classes of each AAR that Maven copied into
 * target/aars (main and test), jetifies the classes of a library still built on android.support, compiles and links the resources
 * of the libraries and of the app with aapt2, and writes R for each.
 * Usage: java build/AndroidBuild.java TARGET_DIR AAPT2 FRAMEWORK_RES_APK
 */
public class AndroidBuild {

    /**
     * Root output directory from the first argument; main sets it before anything else reads it,
     * and jetifierMap resolves target/jetifier against it.
     */
    static Path target;
    /**
     * Old-to-new type name table read from the jetifier config; null until the first jetifierMap
     * call, then filled once and reused for every later class.
     */
    static Map<String, String> jetifier;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        String aapt2 = args[1];
        String framework = args[2];
        Path work = target.resolve("aar-work");
        Path flat = target.resolve("flat");
        Path gen = target.resolve("generated-sources/r");
        // Clearing these three trees keeps unpacked AARs, compiled zips and R sources from a
        // previous run out of this one; classes and test-classes are not cleared here.
        deleteTree(work);
        deleteTree(flat);
        deleteTree(gen);
        Files.createDirectories(flat);
        Files.createDirectories(gen);

        List<String> packages = new ArrayList<>();
        // The manifest path is relative, so the build must run from the project root; library -R
        // entries are appended in AAR order, the app's after them, and --extra-packages last.
        List<String> link = new ArrayList<>(Arrays.asList(aapt2, "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", framework, "--manifest", "src/main/AndroidManifest.xml", "--java", gen.toString(),
                "--auto-add-overlay", "--output-text-symbols", target.resolve("R.txt").toString()));
        // Each pair maps an AAR folder to its class output: main AARs feed classes, test AARs feed
        // test-classes and never contribute resources.
        for (String[] kind : new String[][]{{"aars/main", "classes"}, {"aars/test", "test-classes"}}) {
            Path dir = target.resolve(kind[0]);
            if (!Files.isDirectory(dir)) continue;
            Path out = target.resolve(kind[1]);
            Files.createDirectories(out);
            for (Path aar : list(dir)) {
                // For example lib-1.0.aar unpacks into aar-work/lib-1.0 and, if it has resources,
                // compiles to flat/lib-1.0.zip.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path unpacked = work.resolve(name);
                unzip(aar, unpacked);
                // own holds every class the library ships, e.g. a/b/C for entry a/b/C.class with
                // the six-character suffix dropped, so jetify leaves the library's own
                // android/support types unmapped.
                Set<String> own = new HashSet<>();
                List<Path> jars = new ArrayList<>();
                if (Files.exists(unpacked.resolve("classes.jar"))) jars.add(unpacked.resolve("classes.jar"));
                if (Files.isDirectory(unpacked.resolve("libs"))) jars.addAll(list(unpacked.resolve("libs")));
                // All jars are scanned before any is expanded, so a type defined in libs is
                // already in own when classes.jar is rewritten.
                for (Path jar : jars) {
                    try (ZipFile zip = new ZipFile(jar.toFile())) {
                        zip.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class"))
                                .forEach(n -> own.add(n.substring(0, n.length() - 6)));
                    }
                }
                for (Path jar : jars) expandClasses(jar, out, own);
                Path res = unpacked.resolve("res");
                // Only main AARs with a non-empty res folder are compiled; the manifest package is
                // read first so an R class is also generated for it through --extra-packages.
                if (kind[0].equals("aars/main") && Files.isDirectory(res) && list(res).size() > 0) {
                    String pkg = manifestPackage(unpacked.resolve("AndroidManifest.xml"));
                    Path zip = flat.resolve(name + ".zip");
                    run(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString());
                    packages.add(pkg);
                    link.add("-R");
                    link.add(zip.toString());
                }
            }
        }
        // src/main/res is resolved against the working directory; the app's zip is added after
        // every library zip.
        if (Files.isDirectory(Paths.get("src/main/res"))) {
            Path app = flat.resolve("app.zip");
            run(aapt2, "compile", "--dir", "src/main/res", "-o", app.toString());
            link.add("-R");
            link.add(app.toString());
        }
        link.add("--extra-packages");
        // Packages are colon-joined, e.g. a.b and c.d give a.b:c.d; with no library resources the
        // value is an empty string.
        link.add(String.join(":", packages));
        run(link.toArray(new String[0]));
    }

    /** Copies the classes of a jar into out, leaving out the library's own R classes. */
    static void expandClasses(Path jar, Path out, Set<String> own) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.startsWith("META-INF/")) continue;
                String simple = n.substring(n.lastIndexOf('/') + 1);
                // Skips R.class and nested classes such as R$string.class in any package; the link
                // step generates R for every package passed to --extra-packages.
                if (simple.equals("R.class") || simple.startsWith("R$")) continue;
                byte[] data = in.readAllBytes();
                // Only .class entries are rewritten; any other entry is copied byte for byte.
                if (n.endsWith(".class")) data = jetifyClass(data, own);
                Path dest = out.resolve(n);
                Files.createDirectories(dest.getParent());
                // Files.write replaces an existing file, so when two jars hold the same path the
                // later jar in the list wins.
                Files.write(dest, data);
            }
        }
    }

    /** The support-library type map of the jetifier-core jar that Maven copied into target/jetifier. */
    static Map<String, String> jetifierMap() throws IOException {
        // Loaded once per run; later calls return the same map.
        if (jetifier != null) return jetifier;
        jetifier = new HashMap<>();
        // Every jar in target/jetifier is read, and a later jar's entry for the same key replaces
        // an earlier one.
        for (Path jar : list(target.resolve("jetifier"))) {
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                String config = new String(zip.getInputStream(zip.getEntry("default.generated.config")).readAllBytes(),
                        StandardCharsets.UTF_8);
                // Finds the "types" key after the "map" key and reads up to the next closing
                // brace; each "key": "value" pair in that span becomes one map entry.
                int from = config.indexOf("\"types\"", config.indexOf("\"map\""));
                int to = config.indexOf('}', from);
                Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(config.substring(from, to));
                while (m.find()) jetifier.put(m.group(1), m.group(2));
            }
        }
        return jetifier;
    }

    /**
     * Matches a slash-separated support type name, including a $ nested suffix, and stops at
     * characters such as ';', '.' or '<' that end a descriptor token.
     */
    static final Pattern SUPPORT = Pattern.compile("android/support/[A-Za-z0-9_/$]+");

    /**
     * For "Landroid/support/x/Y$Z;" the match is android/support/x/Y$Z and the outer name
     * android/support/x/Y is looked up; if the map gives N the text becomes N$Z, otherwise the
     * match is kept.
     */
    static String jetify(String s, Set<String> own) throws IOException {
        // Strings without the prefix return unchanged and never touch the map.
        if (!s.contains("android/support/")) return s;
        Matcher m = SUPPORT.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String type = m.group();
            int inner = type.indexOf('$');
            String outer = inner < 0 ? type : type.substring(0, inner);
            // Types the library defines itself are never remapped, and a type missing from the map
            // stays as it was.
            String mapped = own.contains(outer) ? null : jetifierMap().get(outer);
            // quoteReplacement stops the '$' of nested names from being read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(mapped == null ? type : mapped + type.substring(outer.length())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Rewrites the CONSTANT_Utf8 entries of a class file with the jetifier map. */
    static byte[] jetifyClass(byte[] data, Set<String> own) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this tests the raw bytes for the prefix; a
        // class without it is returned as the same array.
        if (!new String(data, StandardCharsets.ISO_8859_1).contains("android/support/")) return data;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of slots because slot 0 is unused, hence the loop
        // from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Utf8 entries use the same modified UTF-8 with a two-byte length as readUTF and
                // writeUTF, so only these strings change and their lengths are rewritten.
                case 1: out.writeUTF(jetify(in.readUTF(), own)); break;
                // Long and double take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Four-byte entries: integer, float, field, method and interface method refs,
                // name-and-type, dynamic and invoke-dynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Method handle: one reference-kind byte followed by a two-byte index.
                case 15: out.writeByte(in.readByte()); out.writeShort(in.readShort()); break;
                // Remaining tags (class, string, method type, module, package) carry one two-byte
                // index.
                default: out.writeShort(in.readShort()); break;
            }
        }
        // Everything after the pool refers to entries by index, so it is copied unchanged.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the manifest text; a manifest without one stops the
        // build.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries that normalize outside dest, such as ../x, are skipped.
                Path p = dest.resolve(e.getName()).normalize();
                if (!p.startsWith(dest)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting makes AAR, jar, jetifier and therefore link order the same on every run.
            return s.sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(String... command) throws IOException, InterruptedException {
        // inheritIO sends aapt2 output to this console; a non-zero exit aborts with the full
        // command line.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", command));
    }
}
