#!/usr/bin/env python3
"""Android step of the build (exec-maven-plugin, generate-sources): AAR jars -> target/(test-)classes, AAR res
rewritten for aapt v1, aapt -> resources.ap_ + R classes (compiled here), Robolectric's test_config.properties,
and BuildConfig with the server setting (argument 2, Maven property server.url)."""
import glob, io, os, re, shutil, subprocess, sys, zipfile
T, FW, MANIFEST = os.path.abspath('target'), '/usr/share/android-framework-res/framework-res.apk', 'src/main/AndroidManifest.xml'
MACROS = {}
def unpack(kind, classes):
    aars, libs = sorted(glob.glob(f'{T}/aar/{kind}/*.aar')), []
    for aar in aars:  # aapt2's <macro> may be used from any file of any AAR: collect them all first
        with zipfile.ZipFile(aar) as z:
            for e in z.namelist():
                if e.startswith('res/values') and e.endswith('.xml'):
                    MACROS.update(re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', z.read(e).decode(), re.S))
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            res = [e for e in names if e.startswith('res/') and not e.endswith('/')]
            libs.append((name, pkg, bool(res), z.read('R.txt').decode() if 'R.txt' in names else ''))
            for e in names:  # classes.jar, repackaged.jar (androidx.core), libs/*.jar
                if e.endswith('.jar') and '/' not in e.replace('libs/', '', 1):
                    with zipfile.ZipFile(io.BytesIO(z.read(e))) as j:
                        j.extractall(classes, [n for n in j.namelist() if n != 'META-INF/MANIFEST.MF'])
            for e in res:
                out, data = f'{T}/aar/res/{name}/{e}', z.read(e)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if e.endswith('.xml'): data = for_aapt1(data.decode(), e.startswith('res/values')).encode()
                open(out, 'wb').write(data)
    return libs
def for_aapt1(s, values):  # resource XML made for aapt2 -> what aapt v1 accepts
    for _ in range(5): s = re.sub(r'@macro/([\w.]+)', lambda m: MACROS.get(m.group(1), m.group(0)), s)
    if not values: return s.replace('"@id/', '"@+id/')  # v1: no forward @id references
    s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
    s = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    def styleable(m):  # v1: each attr once per styleable, no format on android: attrs there
        seen = set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen: return ''
            seen.add(name)
            return re.sub(r'\s*format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
        return re.sub(r'<attr\b[^>]*?/>', attr, m.group(0))
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, s, flags=re.S)
# Debian's framework-res.apk is API 29 and aapt v1 can't parse android-all 15's resources.arsc, so every public
# android.R name API 29 lacks (attr/lStar, color/system_accent1_100, ...) goes into an extra "android" package
# (aapt -x: package id 0x01) at its real id, read from android-all's android.R classes; aapt reads both (-I -I).
VALUES = {'attr': '<attr name="{n}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
          'color': '<color name="{n}">#ff000000</color>', 'dimen': '<dimen name="{n}">0dp</dimen>', 'array': '<array name="{n}"/>',
          'string': '<string name="{n}">{n}</string>', 'integer': '<integer name="{n}">0</integer>', 'bool': '<bool name="{n}">false</bool>',
          'id': '<item type="id" name="{n}"/>', 'style': '<style name="{n}" parent=""/>', 'fraction': '<fraction name="{n}">0%</fraction>',
          'drawable': '<drawable name="{n}">#00000000</drawable>'}
def framework_extras(android_all):
    apk, d = f'{T}/aar/android-extras.apk', f'{T}/aar/android-extras'
    if os.path.exists(apk): return apk
    dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    have = {(t, n.replace('.', '_')) for t, n in re.findall(r'spec resource 0x\w+ android:(\w+)/(\S+):', dump)}
    javap = subprocess.run(['javap', '-constants', '-cp', android_all] + ['android.R$' + t for t in VALUES],
                           capture_output=True, text=True, check=True).stdout
    vals, pub, typ = [], [], None
    for line in javap.splitlines():
        if m := re.match(r'public final class android\.R\$(\w+)', line): typ = m.group(1)
        elif (m := re.match(r'\s+public static final int (\w+) = (-?\d+);', line)) and (typ, m.group(1)) not in have:
            name = m.group(1).replace('_', '.') if typ == 'style' else m.group(1)
            vals.append(VALUES[typ].format(n=name))
            pub.append(f'<public type="{typ}" name="{name}" id="0x{int(m.group(2)) & 0xffffffff:08x}"/>')
    os.makedirs(f'{d}/res/values', exist_ok=True)
    open(f'{d}/AndroidManifest.xml', 'w').write('<manifest package="android"/>')
    open(f'{d}/res/values/values.xml', 'w').write('<resources>\n' + '\n'.join(vals + pub) + '\n</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', f'{d}/AndroidManifest.xml', '-S', f'{d}/res', '-F', apk], check=True)
    return apk
def aapt(libs, extras):
    gen, apk, extra = f'{T}/generated-sources/aapt', f'{T}/resources.ap_', os.environ.get('AAPT_EXTRA_PACKAGES') == '1'
    cfg = f'{T}/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, 'w').write(f'android_resource_apk={apk}\nandroid_merged_manifest={os.path.abspath(MANIFEST)}\n'
                         'android_custom_package=' + re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1) + '\n')
    inputs = [os.path.join(r, f) for p in ('src/main/res', 'src/main/assets', f'{T}/aar/main', 'tools') for r, _, fs in os.walk(p) for f in fs]
    if os.path.exists(apk) and os.path.getmtime(apk) > max(map(os.path.getmtime, inputs + [MANIFEST])): return
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST, '-A', 'src/main/assets',
           '-I', FW, '-I', extras, '-S', 'src/main/res']  # the first -S wins; AAR res dirs are overlays
    cmd += [a for name, _, has_res, _ in libs if has_res for a in ('-S', f'{T}/aar/res/{name}/res')]
    pkgs = ['ir.elrara.app.data'] + (sorted({p for _, p, _, rtxt in libs if rtxt.strip()}) if extra else [])
    cmd += ['--extra-packages', ':'.join(pkgs)]  # the data module's R (FormatUtils reads ir.elrara.app.data.R)
    shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
    r = subprocess.run(cmd + ['-J', gen, '-F', apk, '--output-text-symbols', T], capture_output=True, text=True)
    noise = r'ResourceType W|warning: Package not found for resource #01'  # from the two "android" packages
    sys.stderr.write(''.join(l + '\n' for l in (r.stdout + r.stderr).splitlines() if not re.match(noise, l)))
    if r.returncode: sys.exit('aapt failed')
    if not extra: library_r(libs, gen)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', f'{T}/classes']
                   + glob.glob(f'{gen}/**/R.java', recursive=True), check=True)
def library_r(libs, gen):  # as AGP does: the symbols of the AAR's R.txt, with the app's final values
    final = {}
    for line in open(f'{T}/R.txt'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        final[(typ, name)] = f'public static final {kind} {name} = {value};'
    for _, pkg, _, rtxt in libs:
        classes = {}
        for typ, name in (line.split(' ')[1:3] for line in rtxt.splitlines()):
            if (typ, name) in final: classes.setdefault(typ, []).append(final[(typ, name)])
        if not classes: continue
        os.makedirs(f'{gen}/{pkg.replace(".", "/")}', exist_ok=True)
        open(f'{gen}/{pkg.replace(".", "/")}/R.java', 'w').write(f'package {pkg};\npublic final class R {{\n' + ''.join(
            f'  public static final class {t} {{\n' + ''.join(f'    {d}\n' for d in ds) + '  }\n' for t, ds in classes.items()) + '}\n')
def build_config(server_url):
    d = f'{T}/generated-sources/buildconfig/ir/elrara/app'
    os.makedirs(d, exist_ok=True)
    src = ('package ir.elrara.app;\n\n/** Generated by tools/android_res.py. */\npublic final class BuildConfig {\n'
           '  public static final String APPLICATION_ID = "ir.elrara.app";\n  public static final String VERSION_NAME = "2.0.9";\n'
           f'  public static final String SERVER_URL = "{server_url}";\n'
           '  public static final String MPN = "02100000000";\n}\n')
    if not os.path.exists(f'{d}/BuildConfig.java') or open(f'{d}/BuildConfig.java').read() != src:
        open(f'{d}/BuildConfig.java', 'w').write(src)
if __name__ == '__main__':
    build_config(sys.argv[2] if len(sys.argv) > 2 else 'http://localhost:8091/')
    if not (shutil.which('aapt') and os.path.exists(FW)):
        sys.exit('needs Debian packages: apt-get install -y aapt android-framework-res')
    main = unpack('main', f'{T}/classes')
    unpack('test', f'{T}/test-classes')
    aapt(main, framework_extras(sys.argv[1]))
