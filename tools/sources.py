#!/usr/bin/env python3
"""Lay out the sources that are in the build.  Run by Maven (generate-sources).

build-sources.txt (the one place that says what is in) names paths under src/main/java, one a
line: a folder (taken whole), a file, or a glob; a line starting with '-' takes a path out again;
'#' starts a comment.  The chosen files are linked into target/sources, the source root of both
compilers.  Numbered pieces (A.2.java, A.3.kt) never go in: they are merged into A first; nor do the R records.
"""
import fnmatch, os, re, shutil, sys

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
SRC = os.path.join(BASE, "src", "main", "java")
OUT = os.path.join(BASE, "target", "sources")
PIECE = re.compile(r"\.\d+\.(kt|java)$")
# the given R classes: the record of resource ids (tools/pins.py), never compiled (aapt writes R)
RECORDS = {"com/app/tlbx/R.java", "com/app/tlbx/legacy_features/R.java", "com/app/tlbx/local/R.java", "com/app/tlbx/network/R.java"}

def matches(rel, pattern):
    pattern = pattern.rstrip("/")
    return rel == pattern or rel.startswith(pattern + "/") or fnmatch.fnmatch(rel, pattern)

rules = []
for line in open(os.path.join(BASE, "build-sources.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        rules.append((not line.startswith("-"), line.lstrip("-").strip()))

files = []
for d, _, fs in os.walk(SRC):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), SRC).replace(os.sep, "/")
        if not f.endswith((".kt", ".java")) or PIECE.search(f) or rel in RECORDS:
            continue
        keep = False
        for include, pattern in rules:
            if matches(rel, pattern):
                keep = include
        if keep:
            files.append(rel)

if os.path.isdir(OUT):
    shutil.rmtree(OUT)
for rel in files:
    dest = os.path.join(OUT, rel)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.symlink(os.path.join(SRC, rel), dest)
print("sources.py: %d files in the build" % len(files))
