#!/usr/bin/env python3
"""Puts the AARs that Maven copied into target/aar on the class path and makes R with aapt.

Usage: resources.py <target dir> <framework-res.apk>
App AARs (target/aar/main) unpack their classes into target/classes, test-only ones
(target/aar/test) into target/test-classes. aapt then compiles src/main/res with every AAR's res
into target/resources.ap_ and writes R.java for the app and each library package.
"""
import io, os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
unpacked = os.path.join(target, "aar", "unpacked")
shutil.rmtree(unpacked, ignore_errors=True)


def unpack_classes(aar, classes):
    for name in aar.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with zipfile.ZipFile(io.BytesIO(aar.read(name))) as jar:
                jar.extractall(classes, [n for n in jar.namelist() if not n.startswith("META-INF/")])


res_dirs, packages = [], []
for scope, classes in (("main", "classes"), ("test", "test-classes")):
    folder = os.path.join(target, "aar", scope)
    for file in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        with zipfile.ZipFile(os.path.join(folder, file)) as aar:
            unpack_classes(aar, os.path.join(target, classes))
            if scope != "main":
                continue
            res = [n for n in aar.namelist() if n.startswith("res/") and not n.endswith("/")]
            if res:
                out = os.path.join(unpacked, file[:-4])
                aar.extractall(out, res)
                res_dirs.append(os.path.join(out, "res"))
            if "R.txt" in aar.namelist() and aar.read("R.txt").strip():
                manifest = aar.read("AndroidManifest.xml").decode()
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

# aapt v1 does not know aapt2's <id name="x"/> form.
for res in res_dirs:
    for root, _, files in os.walk(res):
        for name in files:
            if os.path.basename(root).startswith("values") and name.endswith(".xml"):
                path = os.path.join(root, name)
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                if fixed != text:
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(fixed)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_")]
if packages:
    command += ["--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(command, check=True)
