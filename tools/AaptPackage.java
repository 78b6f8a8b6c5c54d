import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource build for a Maven + Robolectric project without the Android SDK.
 * Run as a single-file Java program (JDK 11+):  java tools/AaptPackage.java --key value ...
 *
 * 1. Collects the app's res/ and the res/ of every unpacked AAR (one AAR per sub-folder of --aars,
 *    each with AndroidManifest.xml and maybe res/).
 * 2. Copies them into --work, rewriting what Debian's aapt v1 (Android 10) cannot compile but
 *    AGP/aapt2-built AARs contain:
 *      - <id name="x"/>                          -> <item type="id" name="x"/>
 *      - <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>
 *      - the same <attr> twice in one <declare-styleable>: keep the first; a framework attr
 *        re-declared in a styleable with a format (<attr name="android:x" format=..>): reference only
 *      - aapt2-only tags (<overlayable>, <staging-public-group>...): dropped; <macro>s are
 *        expanded where referenced (@macro/name), as aapt2 does
 *      - @id/x references in layouts etc. become @+id/x (aapt2 resolves forward references,
 *        aapt v1 does not)
 *      - android: attributes / framework references the framework-res.apk given to aapt does not
 *        know (it is API 29, e.g. android:lStar or @android:color/system_accent1_600 are API 31):
 *        a reference to an unknown framework color becomes #FF808080 (dimen: 0dp); anything else
 *        (attribute, style <item>, styleable <attr>, value) is dropped. All listed in
 *        WORK/dropped.txt.
 * 3. Runs aapt: app res first (first -S wins), every library after it, giving the compiled
 *    resource package (binary manifest + resources.arsc + res) for Robolectric's
 *    android_resource_apk, and R classes with aapt's ids (res/values/public.xml honoured):
 *      --library-r rtxt (default): aapt writes its symbol table (--output-text-symbols); R.java is
 *        written for the app package (all symbols) and for each AAR package with only the symbols
 *        listed in that AAR's R.txt (as AGP does): small R sources, fast kotlinc/javac;
 *      --library-r aapt: aapt's own R.java, and for every AAR package via --extra-packages (each
 *        one is the app's complete R: heavy with many AARs).
 *
 * 4. Puts the framework attrs that had to be removed from <declare-styleable>s (android:lStar...)
 *    back into the generated R.styleable arrays + index constants, with their ids from the
 *    android-all jar's android.R$attr (library code such as androidx.core reads
 *    R.styleable.ColorStateListItem_android_lStar; without it: NoSuchFieldError at run time).
 *
 * Options: --manifest F --res DIR --aars DIR --framework APK --r-out DIR --apk F --work DIR
 *          [--assets DIR] [--aapt EXE] [--android-jar ANDROID_ALL_JAR] [--library-r rtxt|aapt]
 *          [--app-r-packages P1:P2] (rtxt mode: these packages get the app's whole R too)
 */
public class AaptPackage {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final Pattern FW_REF =
      Pattern.compile("^\\s*[@?]\\*?android:(?:([a-zA-Z]+)/)?([A-Za-z0-9_.]+)\\s*$");
  static final Set<String> AAPT2_ONLY_TAGS =
      Set.of("macro", "overlayable", "staging-public-group", "staging-public-group-final");

  static Set<String> framework = new HashSet<>(); // "type/name"
  static final Map<String, String> macros = new HashMap<>(); // name -> value
  static final List<String> dropped = new ArrayList<>();
  static final List<String> appRPackages = new ArrayList<>();
  /** styleable -> framework attrs removed from it for aapt; put back into R.java afterwards */
  static final Map<String, Set<String>> styleableFrameworkAttrs = new TreeMap<>();

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    Path manifest = Paths.get(req(o, "manifest"));
    Path appRes = Paths.get(req(o, "res"));
    Path aars = Paths.get(req(o, "aars"));
    String frameworkApk = req(o, "framework");
    Path rOut = Paths.get(req(o, "r-out"));
    Path apk = Paths.get(req(o, "apk"));
    Path work = Paths.get(req(o, "work"));
    String assets = o.get("assets");
    String aapt = o.getOrDefault("aapt", "aapt");
    String androidJar = o.get("android-jar"); // android-all: ids of framework attrs aapt lacks
    // how library R classes are made: "rtxt" (default) = from aapt's symbol table, one R per AAR
    // package holding only the symbols of that AAR's R.txt (like AGP); "aapt" = aapt
    // --extra-packages (every AAR package gets the app's full R: ~N x 3 MB of R.java to compile)
    String libraryR = o.getOrDefault("library-r", "rtxt");
    // source packages of this project that import R from a package of their own: each gets the
    // app's whole R, with the same ids
    for (String pkg : o.getOrDefault("app-r-packages", "").split(":")) {
      if (!pkg.isBlank()) appRPackages.add(pkg.trim());
    }
    long t0 = System.nanoTime();

    deleteTree(work);
    deleteTree(rOut);
    Files.createDirectories(work);
    Files.createDirectories(rOut);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    loadFramework(aapt, frameworkApk);

    String appPkg = manifestPackage(manifest);
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    try (Stream<Path> s = Files.list(aars)) {
      s.filter(Files::isDirectory).sorted().map(l -> l.resolve("res")).filter(Files::isDirectory)
          .forEach(allRes::add);
    }
    for (Path r : allRes) collectMacros(r);
    List<String> resArgs = new ArrayList<>();
    TreeSet<String> extraPkgs = new TreeSet<>();
    Map<String, List<Path>> libRtxt = new TreeMap<>(); // package -> R.txt files
    int n = 0;
    if (Files.isDirectory(appRes)) resArgs.add(fixResDir(appRes, work.resolve("res-" + n++ + "-app")).toString());
    List<Path> libs;
    try (Stream<Path> s = Files.list(aars)) {
      libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
    }
    for (Path lib : libs) {
      Path m = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      String pkg = manifestPackage(m);
      if (pkg != null && !pkg.equals(appPkg)) {
        extraPkgs.add(pkg);
        if (Files.exists(lib.resolve("R.txt"))) libRtxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(lib.resolve("R.txt"));
      }
      Path res = lib.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        resArgs.add(fixResDir(res, work.resolve("res-" + n++ + "-" + lib.getFileName())).toString());
      }
    }
    Files.write(work.resolve("dropped.txt"), dropped);

    boolean viaRtxt = libraryR.equals("rtxt");
    Path aaptJ = viaRtxt ? work.resolve("aapt-R") : rOut;
    Files.createDirectories(aaptJ);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkApk,
        "-J", aaptJ.toString(), "-F", apk.toString()));
    for (String r : resArgs) { cmd.add("-S"); cmd.add(r); }
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    if (viaRtxt) { cmd.add("--output-text-symbols"); cmd.add(work.toString()); }
    else if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
      System.exit(rc);
    }
    int patched = viaRtxt ? writeRFromSymbols(work.resolve("R.txt"), appPkg, libRtxt, rOut, androidJar)
        : patchStyleables(rOut, androidJar);
    System.out.printf("aapt: %d styleable entries restored in R.java from %s%n", patched, androidJar);
    System.out.printf("aapt: %d res dirs, %d extra R packages, %d framework-unknown items dropped"
        + " (see %s), %.1f s -> %s%n", resArgs.size(), extraPkgs.size(), dropped.size(),
        work.resolve("dropped.txt"), (System.nanoTime() - t0) / 1e9, apk);
  }

  /** one line of an R.txt: "int attr foo 0x7f010000", "int[] styleable Foo { 0x.., 0x.. }", "int styleable Foo_bar 0" */
  static final class Sym {
    final String kind, type, name;
    String value;
    Sym(String kind, String type, String name, String value) {
      this.kind = kind; this.type = type; this.name = name; this.value = value;
    }
  }

  static List<Sym> readRtxt(Path f) throws IOException {
    List<Sym> l = new ArrayList<>();
    for (String line : Files.readAllLines(f)) {
      String[] p = line.trim().split(" ", 4);
      if (p.length == 4) l.add(new Sym(p[0], p[1], p[2], p[3]));
    }
    return l;
  }

  static List<Integer> parseArray(String v) {
    List<Integer> l = new ArrayList<>();
    for (String t : v.replace("{", "").replace("}", "").split(",")) {
      if (!t.trim().isEmpty()) l.add(Integer.decode(t.trim()));
    }
    return l;
  }

  /** R.java for the app (all symbols) and for each AAR package (only the symbols of its R.txt) */
  static int writeRFromSymbols(Path appRtxt, String appPkg, Map<String, List<Path>> libRtxt,
      Path rOut, String androidJar) throws Exception {
    List<Sym> syms = readRtxt(appRtxt);
    int restored = restoreStyleableAttrs(syms, frameworkAttrIds(androidJar));
    Map<String, Sym> byKey = new LinkedHashMap<>();
    for (Sym x : syms) byKey.put(x.type + " " + x.name, x);
    writeR(rOut, appPkg, syms);
    for (String pkg : appRPackages) writeR(rOut, pkg, syms);
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
      LinkedHashMap<String, Sym> mine = new LinkedHashMap<>();
      for (Path rt : e.getValue()) {
        for (Sym x : readRtxt(rt)) {
          Sym v = byKey.get(x.type + " " + x.name);
          if (v != null) mine.put(x.type + " " + x.name, v); else missing++;
        }
      }
      // keep the restored framework attrs of the styleables this library has
      for (Sym x : syms) {
        if (x.type.equals("styleable") && x.kind.equals("int") && !mine.containsKey("styleable " + x.name)) {
          int us = x.name.indexOf("_android_");
          if (us > 0 && mine.containsKey("styleable " + x.name.substring(0, us))) mine.put("styleable " + x.name, x);
        }
      }
      if (!mine.isEmpty()) writeR(rOut, e.getKey(), new ArrayList<>(mine.values()));
    }
    if (missing > 0) System.out.println("aapt: " + missing + " library R.txt symbols not in the app's table (left out)");
    return restored;
  }

  static Map<String, Integer> frameworkAttrIds(String androidJar) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    if (styleableFrameworkAttrs.isEmpty()) return ids;
    if (androidJar == null || !Files.exists(Paths.get(androidJar))) {
      System.err.println("warning: no --android-jar: framework attrs dropped from styleables stay out of R");
      return ids;
    }
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(
        new java.net.URL[] {Paths.get(androidJar).toUri().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (Set<String> names : styleableFrameworkAttrs.values()) {
        for (String n : names) {
          try {
            ids.put(n, attr.getField(n).getInt(null));
          } catch (NoSuchFieldException e) {
            System.err.println("warning: android.R.attr." + n + " not in " + androidJar);
          }
        }
      }
    }
    return ids;
  }

  /** put framework attrs removed for aapt back into styleable arrays (sorted by id) + indices */
  static int restoreStyleableAttrs(List<Sym> syms, Map<String, Integer> ids) {
    int count = 0;
    for (int i = 0; i < syms.size(); i++) {
      Sym arr = syms.get(i);
      if (!arr.kind.equals("int[]") || !styleableFrameworkAttrs.containsKey(arr.name)) continue;
      List<Integer> vals = parseArray(arr.value);
      List<Sym> fields = new ArrayList<>();
      int j = i + 1;
      for (; j < syms.size() && syms.get(j).kind.equals("int") && syms.get(j).type.equals("styleable")
          && syms.get(j).name.startsWith(arr.name + "_"); j++) {
        fields.add(syms.get(j));
      }
      Map<Sym, Integer> idOf = new LinkedHashMap<>();
      for (Sym f : fields) idOf.put(f, vals.get(Integer.parseInt(f.value)));
      List<Sym> added = new ArrayList<>();
      for (String n : styleableFrameworkAttrs.get(arr.name)) {
        Integer id = ids.get(n);
        if (id == null || vals.contains(id)) continue;
        Sym f = new Sym("int", "styleable", arr.name + "_android_" + n, "0");
        idOf.put(f, id);
        added.add(f);
      }
      if (added.isEmpty()) continue;
      List<Map.Entry<Sym, Integer>> sorted = new ArrayList<>(idOf.entrySet());
      sorted.sort(Comparator.comparingLong(x -> x.getValue() & 0xffffffffL));
      StringBuilder sb = new StringBuilder("{ ");
      for (int k = 0; k < sorted.size(); k++) {
        sb.append(k == 0 ? "" : ", ").append(String.format("0x%08x", sorted.get(k).getValue()));
        sorted.get(k).getKey().value = Integer.toString(k);
      }
      arr.value = sb.append(" }").toString();
      syms.addAll(j, added);
      count += added.size();
    }
    return count;
  }

  static void writeR(Path rOut, String pkg, List<Sym> syms) throws IOException {
    Map<String, StringBuilder> byType = new LinkedHashMap<>();
    for (Sym x : syms) {
      StringBuilder b = byType.computeIfAbsent(x.type, k -> new StringBuilder());
      if (x.kind.equals("int[]")) {
        b.append("    public static final int[] ").append(x.name).append(" = ")
            .append(x.value).append(";\n");
      } else {
        b.append("    public static final int ").append(x.name).append(" = ").append(x.value).append(";\n");
      }
    }
    StringBuilder out = new StringBuilder("/* Generated by tools/AaptPackage.java from aapt's symbol table. */\n")
        .append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet()) {
      out.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    }
    out.append("}\n");
    Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.write(f, out.toString().getBytes("UTF-8"));
  }

  static final Pattern FIELD = Pattern.compile("public static final int (\\w+) = (\\d+);");

  /** --library-r aapt: the same restoration, done on aapt's R.java text (every package's copy) */
  static int patchStyleables(Path rOut, String androidJar) throws Exception {
    if (styleableFrameworkAttrs.isEmpty()) return 0;
    Map<String, Integer> ids = frameworkAttrIds(androidJar);
    if (ids.isEmpty()) return 0;
    List<Path> rFiles;
    try (Stream<Path> st = Files.walk(rOut)) {
      rFiles = st.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    int count = 0;
    for (Path rf : rFiles) {
      String src = new String(Files.readAllBytes(rf), "UTF-8");
      String orig = src;
      for (Map.Entry<String, Set<String>> e : styleableFrameworkAttrs.entrySet()) {
        String sty = e.getKey();
        Matcher am = Pattern.compile("public static final int\\[\\] " + sty + " = \\{([^}]*)\\};").matcher(src);
        if (!am.find()) continue; // (a styleable left empty is not generated at all: not handled)
        List<Integer> arr = new ArrayList<>();
        for (String t : am.group(1).split(",")) if (!t.trim().isEmpty()) arr.add(Integer.decode(t.trim()));
        // field name -> attr id, for the fields that index this styleable
        Map<String, Integer> fieldIds = new LinkedHashMap<>();
        String decl = "public static final int " + sty + "_";
        for (int at = src.indexOf(decl); at >= 0; at = src.indexOf(decl, at + 1)) {
          // owned by this styleable (not e.g. ActionBar_LayoutParams_x for ActionBar)?
          String doc = src.substring(Math.max(0, src.lastIndexOf("/**", at)), at);
          if (!doc.contains("{@link #" + sty + "} array")) continue;
          Matcher fm = FIELD.matcher(src).region(at, Math.min(src.length(), at + 300));
          if (fm.lookingAt()) fieldIds.put(fm.group(1), arr.get(Integer.parseInt(fm.group(2))));
        }
        List<String> added = new ArrayList<>();
        for (String n : e.getValue()) {
          if (ids.containsKey(n) && !arr.contains(ids.get(n))) {
            fieldIds.put(sty + "_android_" + n, ids.get(n));
            added.add(sty + "_android_" + n);
          }
        }
        if (added.isEmpty()) continue;
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(fieldIds.entrySet());
        sorted.sort(Comparator.comparingLong(x -> x.getValue() & 0xffffffffL));
        StringBuilder newArr = new StringBuilder("public static final int[] " + sty + " = {\n            ");
        for (int i = 0; i < sorted.size(); i++) {
          newArr.append(i == 0 ? "" : ", ").append(String.format("0x%08x", sorted.get(i).getValue()));
        }
        newArr.append("\n        };");
        for (String a : added) {
          newArr.append("\n        /** framework attr android:").append(a.substring(sty.length() + 9))
              .append(" (unknown to the aapt framework-res; id from android-all) */")
              .append("\n        public static final int ").append(a).append(" = 0;");
        }
        src = src.substring(0, am.start()) + newArr + src.substring(am.end());
        for (int i = 0; i < sorted.size(); i++) {
          src = src.replaceFirst("public static final int " + sorted.get(i).getKey() + " = \\d+;",
              "public static final int " + sorted.get(i).getKey() + " = " + i + ";");
        }
        count += added.size();
      }
      if (!src.equals(orig)) Files.write(rf, src.getBytes("UTF-8"));
    }
    return count;
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  static void loadFramework(String aapt, String apk) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", apk).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([^/]+)/([^:]+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = spec.matcher(line);
        if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
      }
    }
    p.waitFor();
    if (framework.isEmpty()) throw new IllegalStateException("could not list resources of " + apk);
  }

  static void collectMacros(Path res) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      if (!new String(Files.readAllBytes(f), "UTF-8").contains("<macro")) continue;
      for (Element e : children(parse(f).getDocumentElement())) {
        if (e.getTagName().equals("macro")) macros.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim());
      }
    }
  }

  /** @macro/x -> its value (macros may name macros) */
  static String expandMacros(String v) {
    for (int guard = 0; v != null && guard < 10 && v.trim().startsWith("@macro/"); guard++) {
      String m = macros.get(v.trim().substring("@macro/".length()));
      if (m == null) break;
      v = m;
    }
    return v;
  }

  /** replacement for a reference to a framework resource this framework-res lacks, or null */
  static String fallbackFor(String value) {
    Matcher m = FW_REF.matcher(value);
    if (m.matches() && "color".equals(m.group(1))) return "#FF808080";
    if (m.matches() && "dimen".equals(m.group(1))) return "0dp";
    return null;
  }

  static String manifestPackage(Path manifest) throws Exception {
    return parse(manifest).getDocumentElement().getAttribute("package");
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static Path fixResDir(Path src, Path dst) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      Path rel = src.relativize(f);
      Path out = dst.resolve(rel.toString());
      Files.createDirectories(out.getParent());
      String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      if (f.toString().endsWith(".xml") && !dir.startsWith("raw")) { // res/raw*: byte for byte
        Document d;
        try {
          d = parse(f);
        } catch (Exception e) {
          Files.copy(f, out);
          continue;
        }
        boolean changed = dir.startsWith("values") ? fixValues(d, f) : fixAttributes(d.getDocumentElement(), f);
        if (changed) write(d, out); else Files.copy(f, out);
      } else {
        Files.copy(f, out);
      }
    }
    return dst;
  }

  /** true if value is a reference to a framework resource that framework-res.apk lacks */
  static boolean unknownFrameworkRef(String value, String defaultType) {
    if (value == null) return false;
    Matcher m = FW_REF.matcher(value);
    if (!m.matches()) return false;
    String type = m.group(1) != null ? m.group(1) : (value.trim().startsWith("?") ? "attr" : defaultType);
    if (type == null) return false;
    return !framework.contains(type + "/" + m.group(2));
  }

  static boolean unknownAndroidAttr(String qualifiedName) {
    return qualifiedName.startsWith("android:")
        && !framework.contains("attr/" + qualifiedName.substring("android:".length()));
  }

  static boolean fixAttributes(Element e, Path f) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr at = (Attr) attrs.item(i);
      String v = at.getValue();
      String x = expandMacros(v);
      if (x.startsWith("@id/")) x = "@+id/" + x.substring(4);
      if (!x.equals(v)) {
        at.setValue(x);
        changed = true;
      }
      boolean unknownName = ANDROID_NS.equals(at.getNamespaceURI())
          && !framework.contains("attr/" + at.getLocalName());
      if (!unknownName && unknownFrameworkRef(x, null) && fallbackFor(x) != null) {
        dropped.add(f + ": <" + e.getTagName() + "> " + at.getName() + "=\"" + x + "\" -> " + fallbackFor(x));
        at.setValue(fallbackFor(x));
        changed = true;
      } else if (unknownName || unknownFrameworkRef(x, null)) {
        dropped.add(f + ": <" + e.getTagName() + "> " + at.getName() + "=\"" + x + "\"");
        e.removeAttributeNode(at);
        changed = true;
      }
    }
    for (Element c : children(e)) changed |= fixAttributes(c, f);
    return changed;
  }

  static boolean fixValues(Document d, Path f) {
    boolean changed = false;
    Element root = d.getDocumentElement();
    for (Element res : children(root)) {
      String tag = res.getTagName();
      String name = res.getAttribute("name");
      if (AAPT2_ONLY_TAGS.contains(tag)) {
        root.removeChild(res);
        changed = true;
        continue;
      }
      if (tag.equals("id")) { // aapt v1 only knows <item type="id" .../>
        Element item = d.createElement("item");
        item.setAttribute("type", "id");
        item.setAttribute("name", name);
        root.replaceChild(item, res);
        changed = true;
        continue;
      }
      if (tag.equals("dimen") && res.getTextContent().trim().matches("-?[0-9.]+%p?")) {
        // aapt2 accepts fractions in <dimen>, aapt v1 only as an <item> with format="fraction"
        Element item = d.createElement("item");
        item.setAttribute("type", "dimen");
        item.setAttribute("name", name);
        item.setAttribute("format", "fraction");
        item.setTextContent(res.getTextContent().trim());
        root.replaceChild(item, res);
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable")) {
        Set<String> seen = new HashSet<>();
        for (Element at : children(res)) {
          String an = at.getAttribute("name");
          if (!seen.add(an) || unknownAndroidAttr(an)) {
            if (unknownAndroidAttr(an)) {
              dropped.add(f + ": styleable " + name + " attr " + an + " (put back in R.java)");
              styleableFrameworkAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(an.substring(8));
            }
            res.removeChild(at);
            changed = true;
          } else if (an.startsWith("android:") && (at.hasAttribute("format") || at.hasChildNodes())) {
            // aapt v1: 'Attribute "android:x" has already been defined' -> reference it only
            at.removeAttribute("format");
            while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
            changed = true;
          }
        }
        continue;
      }
      if (tag.equals("style")) {
        if (unknownFrameworkRef(res.getAttribute("parent"), "style")
            || (res.getAttribute("parent").startsWith("android:")
                && !framework.contains("style/" + res.getAttribute("parent").substring(8)))) {
          dropped.add(f + ": style " + name + " parent " + res.getAttribute("parent"));
          res.removeAttribute("parent");
          changed = true;
        }
        for (Element it : children(res)) {
          String in = it.getAttribute("name");
          changed |= expandTextMacro(it);
          if (!unknownAndroidAttr(in) && fallbackFor(it.getTextContent().trim()) != null
              && unknownFrameworkRef(it.getTextContent(), null)) {
            dropped.add(f + ": style " + name + " item " + in + " = " + it.getTextContent().trim() + " -> " + fallbackFor(it.getTextContent().trim()));
            it.setTextContent(fallbackFor(it.getTextContent().trim()));
            changed = true;
          } else if (unknownAndroidAttr(in) || unknownFrameworkRef(it.getTextContent(), null)) {
            dropped.add(f + ": style " + name + " item " + in + " = " + it.getTextContent().trim());
            res.removeChild(it);
            changed = true;
          }
        }
        continue;
      }
      if (tag.equals("attr") && unknownAndroidAttr(name)) {
        dropped.add(f + ": attr " + name);
        root.removeChild(res);
        changed = true;
        continue;
      }
      // plain values (<color>, <dimen>, <item type=..>, <integer>...) that alias a framework value
      // this framework-res lacks: drop (typically they live in values-v31+ and have a fallback)
      String type = tag.equals("item") ? res.getAttribute("type") : tag;
      if (children(res).isEmpty()) changed |= expandTextMacro(res);
      if (children(res).isEmpty() && unknownFrameworkRef(res.getTextContent(), type)
          && fallbackFor(res.getTextContent().trim()) != null) {
        dropped.add(f + ": " + tag + " " + name + " = " + res.getTextContent().trim() + " -> " + fallbackFor(res.getTextContent().trim()));
        res.setTextContent(fallbackFor(res.getTextContent().trim()));
        changed = true;
      } else if (children(res).isEmpty() && unknownFrameworkRef(res.getTextContent(), type)) {
        dropped.add(f + ": " + tag + " " + name + " = " + res.getTextContent().trim());
        root.removeChild(res);
        changed = true;
      }
    }
    return changed;
  }

  static boolean expandTextMacro(Element e) {
    if (!children(e).isEmpty()) return false;
    String t = e.getTextContent();
    String x = expandMacros(t);
    if (x.equals(t)) return false;
    e.setTextContent(x);
    return true;
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element) l.add((Element) c);
    }
    return l;
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path out) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(d), new StreamResult(out.toFile()));
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
