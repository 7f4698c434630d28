#!/usr/bin/env python3
"""Readies what Maven compiles; run by the pom in phase initialize.

1. Sources: copies src/main/java and stubs/ to target/src-main, all but the files named in
   build/left-out.txt (or all of them when the first argument is "true").
2. AARs (copied by maven-dependency-plugin to target/aars): unpacks each one's classes into
   target/classes, where javac and the tests find them (Kotlin writes to target/kotlin-classes,
   which the pom copies there in turn), and its resources to
   target/aar/<name>/res, rewritten where Debian's aapt v1 rejects what AGP wrote.
3. Resources: copies src/main/res to target/aapt/app-res, each <layout> file rewritten the way
   the data-binding compiler hands it to aapt (no <layout> and <data>, tags on the views the
   bindings find, no @{} attributes); then one aapt call links that copy with every AAR's res
   against the framework's resources into target/aapt/resources.apk and writes R for the app
   and each library package into target/generated-sources/r, but for the packages whose R.java
   the tree holds: their numbers are pinned through a generated public.xml.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where those are.
5. Builds the native stand-ins in stubs/native (C, JNI) into target/native, the tests' library path.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
JAVA = os.path.join(BASE, 'src', 'main', 'java')
STUBS = os.path.join(BASE, 'stubs')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'org.welvoria.school'


def left_out():
    """Paths under src/main/java or stubs/ that the build leaves out, one a line; # comments."""
    names = set()
    with open(os.path.join(BASE, 'build', 'left-out.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                names.add(line)
    return names


def copy_sources(ignore_list):
    out = os.path.join(TARGET, 'src-main')
    shutil.rmtree(out, ignore_errors=True)
    skip = set() if ignore_list else left_out()
    for root_dir in (JAVA, STUBS):
        for dirpath, _, files in os.walk(root_dir):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, root_dir)
                if os.path.relpath(src, BASE) in skip or rel in skip:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(src, dst)


def fix_values(text):
    # aapt v1 knows no <id name="x"/> in values files.
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    # A framework attribute inside a styleable takes no format, and stands there once.
    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if not name.startswith('android:'):
                return a.group(0)
            if name in seen:
                return ''
            seen.add(name)
            return '<attr name="%s"/>' % name
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)


def fix_layout(text):
    # An @id/x used before its @+id/x is declared.
    declared = set()
    out = []
    for m in re.finditer(r'@(\+?)id/([A-Za-z0-9_.]+)|[^@]+|@', text):
        s = m.group(0)
        if m.group(2):
            if m.group(1):
                declared.add(m.group(2))
            elif m.group(2) not in declared:
                s = '@+id/' + m.group(2)
                declared.add(m.group(2))
        out.append(s)
    return ''.join(out)


def is_expression(value):
    return value.startswith(('@{', '@={')) and value.endswith('}')


def expression_default(value):
    """The value an expression's `default=` gives, or None."""
    m = re.search(r',\s*default\s*=\s*(.*?)\s*}$', value, re.S)
    if not m:
        return None
    text = m.group(1)
    if len(text) > 1 and text[0] == text[-1] and text[0] in '"\'`':
        text = text[1:-1]
    return text


def child_elements(node):
    return [c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE]


def tag_views(node, new_tag, index):
    """Tags and strips one view and those under it, numbered in document order as the data-binding
    compiler numbers them: the root (or each child of a root <merge>) gets "<folder>/<name>_N",
    each other view with an @{} attribute or an <include> child gets "binding_N", an <include>
    none. Returns the next free number."""
    is_merge = node.tagName == 'merge'
    expressions = [a for a in list(node.attributes.values()) if is_expression(a.value)]
    contains_include = any(c.tagName == 'include' for c in child_elements(node))
    next_index = index
    if not is_merge and (expressions or new_tag is not None or contains_include):
        tag = None
        if new_tag is not None:
            tag = '%s_%d' % (new_tag, index)
            next_index += 1
        elif node.tagName != 'include':
            tag = 'binding_%d' % index
            next_index += 1
        for attr in expressions:
            default = expression_default(attr.value)
            if default is None:
                node.removeAttribute(attr.name)
            else:
                node.setAttribute(attr.name, default)
        if tag is not None:
            node.setAttribute('android:tag', tag)
    child_tag = new_tag if index == 0 and is_merge else None
    for child in child_elements(node):
        next_index = tag_views(child, child_tag, next_index)
    return next_index


def strip_layout(text, folder, name):
    """A layout file as the data-binding compiler passes it to aapt, or None if it is no <layout>:
    <layout> and <data> go (the namespaces of <layout> move to the root view), the root view is
    tagged "<folder>/<name>_0" and each view a binding finds by tag "binding_N"."""
    doc = minidom.parseString(text)
    layout = doc.documentElement
    if layout.tagName != 'layout':
        return None
    views = [c for c in child_elements(layout) if c.tagName != 'data']
    if len(views) != 1:
        raise ValueError('%s/%s: a <layout> holds one view, not %d' % (folder, name, len(views)))
    root = views[0]
    for attr in list(layout.attributes.values()):
        if not root.hasAttribute(attr.name):
            root.setAttribute(attr.name, attr.value)
    tag_views(root, '%s/%s' % (folder, name), 0)
    layout.parentNode.replaceChild(root, layout)
    return doc.toxml(encoding='utf-8').decode('utf-8')


def app_resources(src, dst):
    """Copies the app's res folder src to dst with each <layout> file stripped for aapt."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for folder in sorted(os.listdir(dst)):
        if not folder.startswith('layout'):
            continue
        for name in sorted(os.listdir(os.path.join(dst, folder))):
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dst, folder, name)
            with open(path, encoding='utf-8') as f:
                text = strip_layout(f.read(), folder, name[:-len('.xml')])
            if text is not None:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(text)
    return dst


def unpack_aars():
    """Returns [(package, res dir or None)] of every AAR."""
    aars = os.path.join(TARGET, 'aars')
    classes = os.path.join(TARGET, 'classes')
    for stale in (classes, os.path.join(TARGET, 'kotlin-classes')):
        shutil.rmtree(stale, ignore_errors=True)
    os.makedirs(classes)
    modules = set()
    libs = []
    shutil.rmtree(os.path.join(TARGET, 'aar'), ignore_errors=True)
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith('.aar'):
            continue
        dest = os.path.join(TARGET, 'aar', aar[:-4])
        os.makedirs(dest)
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
            for jar in jars:
                z.extract(jar, dest)
                with zipfile.ZipFile(os.path.join(dest, jar)) as j:
                    for entry in j.namelist():
                        if entry.endswith('/'):
                            continue
                        target = entry
                        if entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                            # Every .kotlin_module is read; keep each under its own name.
                            while target in modules:
                                target = target[:-len('.kotlin_module')] + '_.kotlin_module'
                            modules.add(target)
                        path = os.path.join(classes, target)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(j.read(entry))
            res = None
            for entry in z.namelist():
                if entry.startswith('res/') and not entry.endswith('/'):
                    res = os.path.join(dest, 'res')
                    path = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        text = data.decode('utf-8')
                        if entry.startswith('res/values'):
                            text = fix_values(text)
                        elif entry.startswith('res/layout'):
                            text = fix_layout(text)
                        data = text.encode('utf-8')
                    with open(path, 'wb') as f:
                        f.write(data)
        libs.append((package, res))
    return libs


def pinned_ids(libs):
    """The packages whose R.java the tree holds, and a public.xml that keeps their numbers."""
    styles = {}  # R names a style x.y as x_y
    for _, res in libs:
        for dirpath, _, files in os.walk(res or os.devnull):
            for name in files:
                text = open(os.path.join(dirpath, name), errors='replace').read()
                for style in re.findall(r'<style\s+name="([^"]+)"', text):
                    styles[style.replace('.', '_')] = style
    packages = []
    entries = {}
    for dirpath, _, files in os.walk(JAVA):
        if 'R.java' not in files:
            continue
        text = open(os.path.join(dirpath, 'R.java')).read()
        package = re.search(r'^package\s+([\w.]+);', text, re.M).group(1)
        if package == APP_PACKAGE:
            continue
        packages.append(package)
        for cls in re.finditer(r'class (\w+) \{(.*?)\n        private \1\(\)', text, re.S):
            if cls.group(1) in ('styleable', 'attr'):
                continue  # aapt v1 puts attr first, at type 1: these numbers can't be kept
            for name, value in re.findall(r'int (\w+) = (\d+);', cls.group(2)):
                entries[(cls.group(1), name)] = int(value)
    res = os.path.join(TARGET, 'aapt', 'public-res')
    shutil.rmtree(res, ignore_errors=True)
    os.makedirs(os.path.join(res, 'values'))
    with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (kind, name), value in sorted(entries.items(), key=lambda e: e[1]):
            if kind == 'style':
                name = styles.get(name, name)
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        f.write('</resources>\n')
    return packages, res


def link(libs):
    pinned, public_res = pinned_ids(libs)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'aapt', 'resources.apk')
    extra = sorted({p for p, _ in libs} - set(pinned) - {APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
           '-I', FRAMEWORK, '-J', gen, '-F', apk]
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_resources(app_res, os.path.join(TARGET, 'aapt', 'app-res'))]
    cmd += ['-S', public_res]
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    return apk


def test_config(apk):
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def native():
    java_home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(
        os.path.realpath(shutil.which('javac'))))
    out = os.path.join(TARGET, 'native')
    os.makedirs(out, exist_ok=True)
    src = os.path.join(STUBS, 'native')
    for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        if name.endswith('.c'):
            subprocess.run(['gcc', '-shared', '-fPIC', '-O2',
                            '-I', os.path.join(java_home, 'include'),
                            '-I', os.path.join(java_home, 'include', 'linux'),
                            '-o', os.path.join(out, 'lib%s.so' % name[:-2]),
                            os.path.join(src, name)], check=True)


def main():
    copy_sources(len(sys.argv) > 1 and sys.argv[1] == 'true')
    test_config(link(unpack_aars()))
    native()


if __name__ == '__main__':
    main()
