#!/usr/bin/env python3
"""Compile app + library (AAR) resources with Debian's aapt (aapt1, API 29 framework).

Called by Maven (exec-maven-plugin, generate-sources) after dependency:build-classpath wrote
target/aapt/runtime-classpath.txt.  For every runtime jar that has an .aar beside it in the
local repository (see tools/android-deps.py) the AAR's res/ is extracted and rewritten so that
aapt1 accepts it (aapt2-only syntax, attributes newer than API 29), then one aapt run makes
  target/aapt/resources.ap_                 (binary resources + manifest, for Robolectric)
  target/generated-sources/aapt/**/R.java   (app R with final ids, the same for EXTRA_R, one R per library package)
aapt runs twice: the first pass lists the resources that exist, tools/pins.py pins their recorded ids.
"""
import io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
OUT = os.path.join(BASE, "target", "aapt")
GEN = os.path.join(BASE, "target", "generated-sources", "aapt")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
APP_ASSETS = os.path.join(BASE, "src", "main", "assets")
FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
AAPT = os.environ.get("AAPT", "aapt")
EXTRA_R = ["com.app.tlbx.legacy_features", "com.app.tlbx.local", "com.app.tlbx.network", "ir.lansatia.SHZToolBox_demo", "payment.sdk.app", "com.pelnebex.sdk", "io.adtrace.sdk"]

NS = {"android": "http://schemas.android.com/apk/res/android", "app": "http://schemas.android.com/apk/res-auto",
      "aapt": "http://schemas.android.com/aapt", "tools": "http://schemas.android.com/tools"}
for k, v in NS.items():
    ET.register_namespace(k, v)

def framework_attrs():
    out = subprocess.run([AAPT, "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))

def extract_aars():
    cp = open(os.path.join(OUT, "runtime-classpath.txt")).read().strip().split(os.pathsep)
    libs = []
    for jar in cp:
        aar = jar[:-4] + ".aar"
        if not jar.endswith(".jar") or not os.path.exists(aar):
            continue
        name = "_".join(jar.split(os.sep)[-5:-1])   # group tail, artifact, version: artifact names alone collide
        dest = os.path.join(OUT, "aar", name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8")).group(1)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if os.path.isdir(dest):
                shutil.rmtree(dest)
            for n in res:
                z.extract(n, dest)
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
        libs.append((name, pkg, os.path.join(dest, "res") if res else None, rtxt))
    return libs

# ---------------------------------------------------------------- aapt1 compatibility filter
def filter_res(resdir, fw):
    """Rewrite one library res/ tree in place so that aapt1 (API 29) accepts it."""
    # resource folders for API levels above the framework we compile against (-v30 ...) are dropped:
    # they reference framework resources aapt1 does not know (e.g. @android:color/system_neutral1_600)
    for d in os.listdir(resdir):
        m = re.search(r"-v(\d+)(?:-|$)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(resdir, d))
    files = [os.path.join(d, f) for d, _, fs in os.walk(resdir) for f in fs if f.endswith(".xml")]
    macros = {}
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith("values"):
            t = open(f, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
    def expand(t):
        for _ in range(5):
            t2 = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], t)
            if t2 == t:
                break
            t = t2
        return t
    def unknown(name):
        return name not in fw
    inline_count = 0
    for f in files:
        folder = os.path.basename(os.path.dirname(f))
        t = open(f, encoding="utf-8").read()
        o = t
        if macros:
            t = expand(t)
        if folder.startswith("values"):
            t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", t, flags=re.S)           # aapt2-only tag
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)           # aapt2 shorthand
            t = re.sub(r'<id name="([^"]+)"\s*>(.*?)</id>', r'<item type="id" name="\1">\2</item>', t, flags=re.S)
            # styleable/attr entries and style items naming framework attributes newer than API 29
            t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), t)
            t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: "" if unknown(m.group(1)) else m.group(0), t, flags=re.S)
            t = re.sub(r'\s*<item name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m.group(1)) else m.group(0), t)
            # aapt1 only takes a fraction value in a dimen when the format says so
            t = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            # <attr format=".." name="android:x"/>: aapt1 refuses to re-declare a framework attr's format
            t = re.sub(r'<attr\b([^>]*?)\sformat="[^"]*"([^>]*?name="android:[^"]+"[^>]*)>', r'<attr\1\2>', t)
            t = re.sub(r'<attr\b([^>]*?name="android:[^"]+"[^>]*?)\sformat="[^"]*"([^>]*)>', r'<attr\1\2>', t)
            # aapt1 rejects an attr listed twice in one declare-styleable
            def dedupe(m):
                seen = set()
                def one(a):
                    if a.group(1) in seen:
                        return ""
                    seen.add(a.group(1)); return a.group(0)
                return re.sub(r'\s*<attr name="([^"]+)"[^>]*?/>', one, m.group(0))
            t = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, t, flags=re.S)
        else:
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if unknown(m.group(1)) else m.group(0), t)
            # aapt2 allows forward references to ids declared later in the file, aapt1 does not
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(f, "w", encoding="utf-8").write(t)
        if "http://schemas.android.com/aapt" in t:
            inline_count += split_inline(f)
    return inline_count

def split_inline(path):
    """aapt2 <aapt:attr name="android:x"><child/></aapt:attr> -> separate resource file + reference."""
    folder = os.path.basename(os.path.dirname(path))
    quals = folder[folder.index("-"):] if "-" in folder else ""
    stem = os.path.basename(path)[:-4]
    tree = ET.parse(path)
    n = [0]
    def kind(tag):
        tag = tag.split("}")[-1]
        if tag in ("objectAnimator", "animator", "set", "propertyValuesHolder"):
            return "animator"
        if tag.endswith("Interpolator") or tag == "pathInterpolator":
            return "interpolator"
        return "drawable"
    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % NS["aapt"]:
                inner = [c for c in child][0]
                walk(inner)
                typ = kind(inner.tag)
                name = "%s__aapt_%d" % (stem, n[0]); n[0] += 1
                d = os.path.join(os.path.dirname(os.path.dirname(path)), typ + quals)
                os.makedirs(d, exist_ok=True)
                ET.ElementTree(inner).write(os.path.join(d, name + ".xml"), encoding="utf-8", xml_declaration=True)
                attr = child.get("name")
                prefix, local = attr.split(":") if ":" in attr else ("", attr)
                key = "{%s}%s" % (NS["android"], local) if prefix == "android" else local
                el.set(key, "@%s/%s" % (typ, name))
                el.remove(child)
            else:
                walk(child)
    walk(tree.getroot())
    tree.write(path, encoding="utf-8", xml_declaration=True)
    return n[0]

# ---------------------------------------------------------------- R classes for library packages
def parse_rtxt(text):
    """R.txt lines: 'int attr foo 0x7f010001' / 'int[] styleable Bar { 0x.., 0x.. }'."""
    out = {}
    for line in text.splitlines():
        p = line.split(" ", 3)
        if len(p) == 4:
            out[(p[1], p[2])] = (p[0], p[3])
    return out

def android_attr_ids(android_all):
    """name -> id of every android.R.attr in the android-all jar (API 35), via javap."""
    if not android_all or not os.path.exists(android_all):
        return {}
    out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$attr"], capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}

def write_r(pkg, lib_symbols, app_symbols, fw_ids):
    """R for a library package: the symbols its R.txt names, with the app's ids (non-final, like AGP).
    Styleables are rebuilt: an entry for a framework attr newer than API 29 (e.g. android:lStar, dropped
    for aapt1) keeps its R field, with the real framework id from android-all, so library code that
    reads R.styleable.X_android_lStar finds the field (the value is simply absent at run time)."""
    attr_ids = {n: int(v[1], 16) for (t, n), v in app_symbols.items() if t == "attr"}
    lines = {}
    for (typ, name), (jtype, _) in lib_symbols.items():
        if typ == "styleable":
            continue
        if (typ, name) in app_symbols:
            lines.setdefault(typ, []).append("    public static int %s = %s;" % (name, app_symbols[(typ, name)][1].strip()))
    children = {}
    for (typ, name), (jtype, _) in lib_symbols.items():
        if typ == "styleable" and jtype == "int":
            children.setdefault(name, None)
    # only the int[] styleables own children: an int child (Foo_bar) is no prefix of another (Foo_bar_min)
    arrays = [n for (t, n), (j, _) in lib_symbols.items() if t == "styleable" and j == "int[]"]
    for (typ, name), (jtype, _) in lib_symbols.items():
        if typ != "styleable" or jtype != "int[]":
            continue
        entries = []
        for child in children:
            if not child.startswith(name + "_"):
                continue
            attr = child[len(name) + 1:]
            if attr.startswith("android_") and attr[8:] in fw_ids:
                entries.append((fw_ids[attr[8:]], child))
            elif attr in attr_ids:
                entries.append((attr_ids[attr], child))
        # a child of a longer styleable name (Foo_Bar_x) may have been claimed above; keep those that are ours
        entries = [e for e in entries if not any(e[1].startswith(o + "_") and len(o) > len(name) for o in arrays)]
        entries.sort()
        arr = ", ".join("0x%08x" % (i & 0xffffffff) for i, _ in entries)
        ls = lines.setdefault("styleable", [])
        ls.append("    public static int[] %s = { %s };" % (name, arr))
        for idx, (_, child) in enumerate(entries):
            ls.append("    public static int %s = %d;" % (child, idx))
    d = os.path.join(GEN, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("/* generated by tools/aapt.py */\npackage %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(lines):
            f.write("  public static final class %s {\n%s\n  }\n" % (typ, "\n".join(sorted(lines[typ]))))
        f.write("}\n")
    return sum(len(v) for v in lines.values())

def main():
    os.makedirs(OUT, exist_ok=True)
    fw = framework_attrs()
    libs = extract_aars()
    inline = 0
    for name, pkg, res, _ in libs:
        if res and os.environ.get("AAPT_NO_FILTER") != "1":
            inline += filter_res(res, fw)
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    rdir = os.path.join(OUT, "r"); os.makedirs(rdir, exist_ok=True)
    def package(extra_res):
        cmd = [AAPT, "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-m", "-J", rdir,
               "--output-text-symbols", OUT, "-M", MANIFEST, "-I", FRAMEWORK,
               "-F", os.path.join(OUT, "resources.ap_")]
        for d in [APP_RES] + extra_res + [res for name, pkg, res, _ in libs if res]:
            if os.path.isdir(d):
                cmd += ["-S", d]
        if os.path.isdir(APP_ASSETS):
            cmd += ["-A", APP_ASSETS]
        open(os.path.join(OUT, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit("aapt failed")
    # first pass: which resources exist; then pin the recorded ids of those (tools/pins.py) and package again
    package([])
    pins = os.path.join(OUT, "pins")
    os.makedirs(os.path.join(pins, "values"), exist_ok=True)
    styles = os.path.join(OUT, "style-names.txt")
    with open(styles, "w") as f:
        for d in [APP_RES] + [res for name, pkg, res, _ in libs if res]:
            for folder, _, fs in os.walk(d):
                for x in fs:
                    if x.endswith(".xml") and os.path.basename(folder).startswith("values"):
                        f.writelines(n + "\n" for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(folder, x), encoding="utf-8").read()))
    r = subprocess.run([sys.executable, os.path.join(BASE, "tools", "pins.py"), BASE, os.path.join(OUT, "R.txt"),
                        os.path.join(pins, "values", "public.xml"), styles])
    if r.returncode != 0:
        sys.exit("pins.py failed")
    package([pins])
    # app R.java straight from aapt (final ids, like an application module)
    app_r = os.path.join(rdir, *app_pkg.split("."), "R.java")
    d = os.path.join(GEN, *app_pkg.split(".")); os.makedirs(d, exist_ok=True)
    shutil.copy(app_r, os.path.join(d, "R.java"))
    # the other packages the code imports R from (legacy module, the old toolbox namespace) share the app's ids
    app_r_text = open(app_r).read()
    for pkg in EXTRA_R:
        d = os.path.join(GEN, *pkg.split(".")); os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w").write(app_r_text.replace("package %s;" % app_pkg, "package %s;" % pkg, 1))
    fw_ids = android_attr_ids(sys.argv[2] if len(sys.argv) > 2 else None)
    symbols = parse_rtxt(open(os.path.join(OUT, "R.txt")).read())
    # one R per library package, holding the symbols its R.txt names (non-final, as AGP does)
    total = 0
    done = {app_pkg}
    for name, pkg, res, rtxt in libs:
        if pkg in done or not rtxt.strip():
            continue
        done.add(pkg)
        total += write_r(pkg, parse_rtxt(rtxt), symbols, fw_ids)
    print("aapt.py: %d libraries, %d with res, %d inline aapt:attr split, %d library R packages (%d fields), %s"
          % (len(libs), sum(1 for l in libs if l[2]), inline, len(done) - 1, total, os.path.join(OUT, "resources.ap_")))

main()
