#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources): unpacks the AAR dependencies onto the class
paths, merges the library manifests into the app's, runs aapt for R and the resources APK, writes
BuildConfig, the library R classes and Robolectric's test_config.properties.

Usage: android.py <target dir> <base url>
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP = 'com.taltelix.android'
ANDROID = 'http://schemas.android.com/apk/res/android'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')

target, base_url = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.abspath(target))


def classpath(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return sorted(p for p in text.split(os.pathsep) if p.endswith('.aar'))


def extract_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and not n.startswith('META-INF/services/'):
                continue
            dest = os.path.join(into, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(z.read(n))


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, 'aar', name)
    if not os.path.exists(os.path.join(out, '.done')):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for values in [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(out, 'res')) for f in fs
                       if os.path.basename(d).startswith('values') and f.endswith('.xml')]:
            text = open(values, encoding='utf-8').read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if fixed != text:
                open(values, 'w', encoding='utf-8').write(fixed)
        open(os.path.join(out, '.done'), 'w').close()
    lib_dir = os.path.join(out, 'libs')
    jars = [os.path.join(lib_dir, j) for j in sorted(os.listdir(lib_dir))] if os.path.isdir(lib_dir) else []
    for jar in [os.path.join(out, 'classes.jar')] + jars:
        if os.path.exists(jar):
            extract_jar(jar, classes)
    return out


def merge_manifest(libs):
    tree = ET.parse(os.path.join(root, 'src/main/AndroidManifest.xml'))
    app_root = tree.getroot()
    application = app_root.find('application')
    key = lambda e: (e.tag, e.get('{%s}name' % ANDROID))
    have = {key(e): e for e in list(app_root) + list(application)}
    for lib in libs:
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        lib_root = ET.fromstring(open(manifest, encoding='utf-8').read().replace('${applicationId}', APP))
        for e in lib_root:
            if e.tag in ('uses-permission', 'permission') and key(e) not in have:
                app_root.insert(0, e)
                have[key(e)] = e
        lib_app = lib_root.find('application')
        for e in list(lib_app) if lib_app is not None else []:
            if key(e) in have:
                mine = have[key(e)]
                names = {m.get('{%s}name' % ANDROID) for m in mine.findall('meta-data')}
                for m in e.findall('meta-data'):
                    if m.get('{%s}name' % ANDROID) not in names:
                        mine.append(m)
            else:
                application.append(e)
                have[key(e)] = e
    for e in app_root.iter():
        for a in [a for a in e.attrib if a.startswith('{http://schemas.android.com/tools}')]:
            del e.attrib[a]
    out = os.path.join(target, 'AndroidManifest.xml')
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def library_r(libs, symbols, gen):
    values = {}
    for line in open(symbols):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        values[(typ, name)] = (kind, value)
    for lib in libs:
        r_txt, manifest = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.exists(manifest) or os.path.getsize(r_txt) == 0:
            continue
        package = ET.parse(manifest).getroot().get('package')
        if package == APP:
            continue
        types = {}
        for line in open(r_txt):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], {})[parts[2]] = values[(parts[1], parts[2])]
        body = ['package %s;' % package, 'public final class R {']
        for typ in sorted(types):
            body.append('  public static final class %s {' % typ)
            for name, (kind, value) in sorted(types[typ].items()):
                body.append('    public static final %s %s = %s;' % (kind, name, value))
            body.append('  }')
        body.append('}')
        d = os.path.join(gen, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(body) + '\n')


def main():
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    main_aars = classpath('aar.cp')
    libs = [unpack(a, classes) for a in main_aars]
    for a in classpath('aar-test.cp'):
        if a not in main_aars:
            unpack(a, test_classes)
    manifest = merge_manifest(libs)
    gen = os.path.join(target, 'generated-sources', 'android')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(target, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    res = ['-S', os.path.join(root, 'src/main/res')]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')) and os.listdir(os.path.join(lib, 'res')):
            res += ['-S', os.path.join(lib, 'res')]
    apk = os.path.join(target, 'resources.ap_')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk, '--min-sdk-version', '21',
                    '--target-sdk-version', '29', '--output-text-symbols', symbols] + res, check=True)
    library_r(libs, os.path.join(symbols, 'R.txt'), gen)
    d = os.path.join(gen, *APP.split('.'))
    open(os.path.join(d, 'BuildConfig.java'), 'w').write(
        'package %s;\n\npublic final class BuildConfig {\n'
        '    public static final String BASE_URL = "%s";\n}\n' % (APP, base_url))
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (manifest, apk, APP))


main()
