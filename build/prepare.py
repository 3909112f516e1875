#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) before the compile.

1. Copies src/main/java into target/src-main without the files named in build/kept-out.txt.
2. Unpacks the AAR libraries that Maven copied to target/aar/{main,test}: their classes go to
   target/classes (test-only ones to target/test-classes), their res/ is rewritten for aapt 1.
3. Runs Debian's aapt over the app's res/ and assets/ and the libraries' res/ into the apk that Robolectric
   reads, and writes the R classes: the app's R as a generated source, the libraries' R compiled
   into target/classes. The app's resource ids are pinned from the R$*.java files of the tree.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.prinefen.middle"
R_DIR = os.path.join(ROOT, "src", "main", "java", *APP_PACKAGE.split("."))
LSTAR = 0x01010647  # android:lStar in android-all; aapt 1 (API 29) lacks it


def log(msg):
    print("[prepare] " + msg, flush=True)


def kept_out():
    """Paths (relative to src/main/java) named in build/kept-out.txt; '#' starts the reason."""
    out = set()
    with open(os.path.join(ROOT, "build", "kept-out.txt"), encoding="utf-8") as f:
        for line in f:
            path = line.split("#", 1)[0].strip()
            if path:
                out.add(path)
    return out


def copy_sources():
    skip = kept_out()
    dest = os.path.join(T, "src-main")
    shutil.rmtree(dest, ignore_errors=True)
    missing = set(skip)
    for d, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), SRC)
            if rel in skip:
                missing.discard(rel)
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, name), os.path.join(dest, rel))
    if missing:
        sys.exit("build/kept-out.txt names files that don't exist: " + ", ".join(sorted(missing)))


def unzip_classes(jar, dest):
    """Extracts a jar's classes (and service files) into dest; returns the names extracted."""
    names = []
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module") \
                    or (n.startswith("META-INF/services/") and not n.endswith("/")):
                z.extract(n, dest)
                names.append(n)
    return names


library_classes = set()


def unpack_aars():
    """Returns [(package, res dir)] of the main AARs that carry resources."""
    out = []
    main_dir, test_dir = os.path.join(T, "aar", "main"), os.path.join(T, "aar", "test")
    main = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test = sorted(set(os.listdir(test_dir)) - set(main)) if os.path.isdir(test_dir) else []
    for name, src_dir, classes in [(n, main_dir, "classes") for n in main] + \
                                  [(n, test_dir, "test-classes") for n in test]:
        x = os.path.join(T, "aar-x", name[:-4])
        stamp = os.path.join(x, ".classes")  # the class files this AAR put on the class path
        if not os.path.exists(stamp):
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src_dir, name)) as z:
                z.extractall(x)
            names = []
            for jar in [os.path.join(x, "classes.jar")] + [
                    os.path.join(x, "libs", j) for j in (os.listdir(os.path.join(x, "libs"))
                                                          if os.path.isdir(os.path.join(x, "libs")) else [])]:
                if os.path.exists(jar):
                    names += unzip_classes(jar, os.path.join(T, classes))
            if classes == "classes" and os.path.isdir(os.path.join(x, "res")) and os.listdir(os.path.join(x, "res")):
                rewrite_res(os.path.join(x, "res"), os.path.join(x, "res-aapt"))
            open(stamp, "w").write("\n".join(names))
        if classes == "classes":
            library_classes.update(open(stamp).read().split())
        if classes == "classes" and os.path.isdir(os.path.join(x, "res-aapt")):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(x, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
            out.append((pkg, os.path.join(x, "res-aapt")))
    return out


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r"android:attr/(\w+):", dump))
    return _framework_attrs


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


def rewrite_res(src, dest):
    """Rewrites a library's res/ into what aapt 1 (API 29) accepts."""
    known = framework_attrs()
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[name] = value.strip()

    def expand(text):
        for _ in range(5):
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        return text

    def unknown_android_attr(name):
        return name not in known

    for folder in os.listdir(src):
        if qualifier_too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy2(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = expand(text)
            if folder.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                # style items and styleable attrs that API 29 lacks
                text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>',
                              lambda m: "" if unknown_android_attr(m.group(1)) else m.group(0), text, flags=re.S)
                text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda m: "" if unknown_android_attr(m.group(1)) else m.group(0), text)
            else:
                text = text.replace('="@id/', '="@+id/')
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: "" if unknown_android_attr(m.group(1)) else m.group(0), text)
            open(os.path.join(dest, folder, f), "w", encoding="utf-8").write(text)


def pinned_ids():
    """{(type, name): id} from the tree's R$*.java, for the types aapt 1 can pin."""
    pins = {}
    for f in os.listdir(R_DIR):
        m = re.match(r"R\$(\w+)\.java$", f)
        if not m or m.group(1) in ("attr", "anim", "styleable"):
            continue
        for name, value in re.findall(r"public static int (\w+) = (\d+);", open(os.path.join(R_DIR, f)).read()):
            pins[(m.group(1), name)] = int(value)
    return pins


def defined_resources(res):
    """(type, name) of what a res/ folder defines (files and values)."""
    out = set()
    for folder in os.listdir(res):
        rtype = folder.split("-")[0]
        for f in os.listdir(os.path.join(res, folder)):
            if rtype == "values":
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for tag, name in re.findall(r'<(string|color|dimen|array|string-array|integer-array|style|bool|integer|plurals)\s+name="([^"]+)"', text):
                    t = {"string-array": "array", "integer-array": "array", "plurals": "plurals"}.get(tag, tag)
                    out.add((t, name.replace(".", "_")))
                for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    out.add((t, name))
                for name, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                    out.add((t, name))
            else:
                out.add((rtype, f.split(".")[0]))
                if f.endswith(".xml") and rtype in ("layout", "menu", "navigation"):
                    text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                    for name in re.findall(r'"@\+id/(\w+)"', text):
                        out.add(("id", name))
    return out


def app_res():
    """Copies src/main/res to target/res-app: navigation becomes type font (aapt 1 has no
    navigation type) and public.xml pins the ids that R$*.java give."""
    dest = os.path.join(T, "res-app")
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(os.path.join(dest, "values"))
    defined = set()
    if os.path.isdir(RES):
        defined = defined_resources(RES)
        for folder in os.listdir(RES):
            out_folder = folder.replace("navigation", "font", 1) if folder.startswith("navigation") else folder
            os.makedirs(os.path.join(dest, out_folder), exist_ok=True)
            for f in os.listdir(os.path.join(RES, folder)):
                path = os.path.join(RES, folder, f)
                if f.endswith(".xml"):
                    text = open(path, encoding="utf-8").read().replace("@navigation/", "@font/")
                    open(os.path.join(dest, out_folder, f), "w", encoding="utf-8").write(text)
                else:
                    shutil.copy2(path, os.path.join(dest, out_folder, f))
    pins = pinned_ids()
    lines = []
    for (rtype, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
        if (rtype, name) in defined:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (
                "font" if rtype == "navigation" else rtype, name, value))
    with open(os.path.join(dest, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
    return dest


def run_aapt(res_app, libs):
    gen = os.path.join(T, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk_dir = os.path.join(T, "robolectric")
    os.makedirs(apk_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(apk_dir, "resources.apk"),
           "-S", res_app]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    for _, res in libs:
        cmd += ["-S", res]
    packages = sorted({p for p, _ in libs} - {APP_PACKAGE})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    return gen, packages


def fix_r(text):
    """Strips javadoc, and puts android:lStar back into ColorStateListItem (aapt 1 dropped it)."""
    text = re.sub(r"/\*\*.*?\*/\s*", "", text, flags=re.S)
    m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        ids_new = sorted(ids + [LSTAR])
        idx = ids_new.index(LSTAR)
        text = text.replace(m.group(0), "public static final int[] ColorStateListItem = {" +
                            ", ".join("0x%08x" % v for v in ids_new) + "};")

        def shift(mm):
            v = int(mm.group(2))
            return "%s%d;" % (mm.group(1), v + 1 if v >= idx else v)
        text = re.sub(r"(public static (?:final )?int ColorStateListItem_\w+ = )(\d+);", shift, text)
        text = text.replace("public static final int[] ColorStateListItem = {",
                            "public static int ColorStateListItem_android_lStar = %d;\n"
                            "        public static final int[] ColorStateListItem = {" % idx, 1)
    return text


def write_r(gen, packages):
    r_src = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_src, ignore_errors=True)
    lib_dir = os.path.join(T, "r-lib")
    os.makedirs(lib_dir, exist_ok=True)
    lib_files = []
    for pkg in [APP_PACKAGE] + packages:
        rel = os.path.join(*pkg.split("."), "R.java")
        text = fix_r(open(os.path.join(gen, rel), encoding="utf-8").read())
        if pkg == APP_PACKAGE:
            fonts = re.search(r"public static final class font \{(.*?)\n    \}", text, re.S)
            nav = ("    public static final class navigation {" + fonts.group(1) + "\n    }\n") if fonts else ""
            text = text.rstrip()[:-1] + nav + "}\n"
            os.makedirs(os.path.join(r_src, os.path.dirname(rel)), exist_ok=True)
            open(os.path.join(r_src, rel), "w", encoding="utf-8").write(text)
        else:
            out = os.path.join(lib_dir, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, "w", encoding="utf-8").write(text)
            lib_files.append(out)
    # the libraries' R classes are large: compile them once per change of their text
    digest = hashlib.sha256(b"".join(open(f, "rb").read() for f in lib_files)).hexdigest()
    stamp = os.path.join(lib_dir, ".digest")
    compiled = all(os.path.exists(os.path.join(T, "classes", *p.split("."), "R.class")) for p in packages)
    if lib_files and (not compiled or not os.path.exists(stamp) or open(stamp).read() != digest):
        log("compiling %d library R classes" % len(lib_files))
        subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(T, "classes")] + lib_files, check=True)
        open(stamp, "w").write(digest)


def remove_stale_classes(packages):
    """Deletes every class file in target/classes that no library put there, so that the compile
    never sees a class of a file that is now on the kept-out list."""
    classes = os.path.join(T, "classes")
    lib_r = {os.path.join(*p.split(".")) for p in packages}
    for d, _, files in os.walk(classes):
        rel_dir = os.path.relpath(d, classes)
        for f in files:
            rel = os.path.join(rel_dir, f).replace(os.sep, "/")
            if rel in library_classes or (rel_dir in lib_r and re.match(r"R(\$\w+)?\.class$", f)):
                continue
            if f.endswith(".class"):
                os.remove(os.path.join(d, f))


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    copy_sources()
    libs = unpack_aars()
    res_app = app_res()
    gen, packages = run_aapt(res_app, libs)
    write_r(gen, packages)
    remove_stale_classes(packages)
    log("resources: %d library res folders, R for %d packages" % (len(libs), len(packages) + 1))


if __name__ == "__main__":
    main()
