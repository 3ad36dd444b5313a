#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven leaves AARs off the class path and has no aapt, so this script:
1. unpacks each AAR from target/aars and copies its classes.jar and libs/*.jar into target/classes;
2. compiles each library's res/ and the app's src/main/res with Debian's aapt2, after three patches
   that aapt2 (Android 10) needs on newer library resources;
3. links them into target/resources.ap_ (assets packed in) and writes R.java for the app and for
   each library package that has resources;
4. writes com/android/tools/test_config.properties, which tells Robolectric where all this is.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
WORK = os.path.join(TARGET, 'aar-work')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
APK = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.renroro.quan'


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('failed: %s\n%s%s' % (' '.join(cmd), result.stdout, result.stderr))


def unzip_jar(path, dest):
    with zipfile.ZipFile(path) as jar:
        for name in jar.namelist():
            if not name.endswith('/') and name != 'META-INF/MANIFEST.MF':
                jar.extract(name, dest)


def patch_res(res):
    """aapt2 from Android 10 knows resources up to API 29."""
    for folder in os.listdir(res):
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    files = [os.path.join(res, d, n) for d in os.listdir(res)
             for n in os.listdir(os.path.join(res, d)) if n.endswith('.xml')]
    texts = {}
    for path in files:
        with open(path, encoding='utf-8') as f:
            texts[path] = f.read()
    # <macro> is newer than aapt2 here: put each macro's value where it is used.
    macros = {}
    for text in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for path, text in texts.items():
        new = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
    return res


def unpack_aars():
    """Returns (package, res dir or None) for each AAR, unpacking only what is new."""
    libs = []
    for aar in sorted(os.listdir(AARS)):
        dest = os.path.join(WORK, aar[:-4])
        stamp = os.path.join(dest, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, 'res')):
                patch_res(os.path.join(dest, 'res'))
            open(stamp, 'w').close()
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs'))]
        for jar in jars:
            if os.path.exists(jar):
                unzip_jar(jar, CLASSES)
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(dest, 'res')
        has_res = os.path.isdir(res) and os.listdir(res)
        r_txt = os.path.join(dest, 'R.txt')
        has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
        libs.append((aar[:-4], package, res if has_res else None, has_r))
    return libs


def compile_res(name, res):
    out = os.path.join(WORK, name + '.res.zip')
    newest = max((os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(res) for f in fs), default=0)
    if not os.path.exists(out) or os.path.getmtime(out) < newest or name == 'app':
        run('aapt2', 'compile', '--dir', res, '-o', out)
    return out


def main():
    os.makedirs(WORK, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack_aars()
    zips = [compile_res(name, res) for name, _, res, _ in libs if res]
    zips.append(compile_res('app', APP_RES))
    shutil.rmtree(GEN, ignore_errors=True)
    link = ['aapt2', 'link', '-o', APK, '-I', FRAMEWORK, '--manifest', MANIFEST,
            '--auto-add-overlay', '--no-version-vectors', '--java', GEN,
            '--custom-package', APP_PACKAGE, '-A', ASSETS]
    for z in zips:
        link += ['-R', z]
    run(*link)

    # Library code reads R of its own package: the same ids under each package name.
    app_r = os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        source = re.sub(r'\s*/\*\*.*?\*/', '', f.read(), flags=re.S)
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(source)
    for _, package, _, has_r in libs:
        if has_r and package != APP_PACKAGE:
            path = os.path.join(GEN, *package.split('.'), 'R.java')
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(source.replace('package %s;' % APP_PACKAGE, 'package %s;' % package, 1))

    config = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, APP_PACKAGE))


if __name__ == '__main__':
    main()
