#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Stages src/main/java into target/staged-src, leaving out the files named in build/left-out.txt
   (the first-commit files not yet in the build).
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes.jar and
   libs/*.jar go to target/classes (test-only AARs to target/test-classes).
3. Runs Debian's aapt over src/main/res and the AARs' res folders: app.boty.R and the libraries' R
   classes into target/generated-sources/r, the compiled resources into target/resources.ap_.
4. Writes the test_config.properties through which Robolectric finds those resources.
"""
import os, re, shutil, subprocess, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def stage_sources():
    left_out = set()
    for line in open(os.path.join(ROOT, 'build', 'left-out.txt'), encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            left_out.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'staged-src')
    shutil.rmtree(dst, ignore_errors=True)
    for folder, _, names in os.walk(src):
        for name in names:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel in left_out:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))


def unpack_aars():
    main = set(os.listdir(os.path.join(T, 'aar', 'main')))
    unpacked = []
    for name in sorted(os.listdir(os.path.join(T, 'aar', 'all'))):
        out = os.path.join(T, 'aar', 'x', name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(T, 'aar', 'all', name)) as z:
                z.extractall(out)
            classes = os.path.join(T, 'classes' if name in main else 'test-classes')
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        # META-INF keeps the Kotlin module files (top-level functions) and services.
                        z.extractall(classes, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'
                                               and not n.endswith(('.SF', '.RSA', '.DSA'))])
        if name in main:
            unpacked.append(out)
    return unpacked


def fix_library_values(res):
    """aapt 1 can't read <id name="x"/> nor android:lStar (API 31, absent from framework-res)."""
    values = os.path.join(res, 'values')
    if not os.path.isdir(values):
        return
    for name in os.listdir(values):
        path = os.path.join(values, name)
        text = open(path, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', fixed)
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)


def run_aapt(aars):
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
            '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
            '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    packages = []
    for aar in aars:
        res = os.path.join(aar, 'res')
        rtxt = os.path.join(aar, 'R.txt')
        if os.path.isdir(res) and os.listdir(res):
            fix_library_values(res)
            args += ['-S', res]
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8').read())
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        args += ['-A', assets]
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    args += ['-I', FRAMEWORK, '-J', rdir, '--custom-package', 'app.boty',
             '--extra-packages', ':'.join(packages), '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(args, check=True)
    # androidx.core reads ColorStateListItem_android_lStar; give it the index of the app's lStar attr.
    core_r = os.path.join(rdir, 'androidx', 'core', 'R.java')
    if os.path.exists(core_r):
        text = open(core_r, encoding='utf-8').read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static int ColorStateListItem_android_lStar=' + m.group(2) + ';')
            open(core_r, 'w', encoding='utf-8').write(text)


def write_test_config():
    folder = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w', encoding='utf-8') as out:
        out.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        out.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        out.write('android_custom_package=app.boty\n')


stage_sources()
run_aapt(unpack_aars())
write_test_config()
