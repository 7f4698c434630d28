#!/usr/bin/env python3
"""Prints the compile errors that remain over the whole tree, left-out files included.

Run from the project's root: python3 build/errors.py [-v | --list | --shrink]
1. The normal build compiles what it compiles (mvn compile), into target/classes.
2. Kotlin: every .kt file of src/main/java and stubs/, with every .java file as reference.
3. Java: every .java file, against target/classes and the libraries, into a scratch folder.
Prints the count, then the errors per file (most first). --list prints only the files that have
errors, one a line, as build/left-out.txt takes them. Never fails the build: it only reports.
--shrink rewrites build/left-out.txt: it keeps the listed files that have errors of their own,
then builds again and again, putting back each file that fails, until the build is green.
"""
import collections
import os
import re
import subprocess
import sys
import tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
COPY = os.path.join(BASE, 'target', 'src-main') + os.sep


def mvn(*args):
    return subprocess.run(('mvn', '-B') + args, cwd=BASE, capture_output=True, text=True).stdout


def original(path):
    """The tracked file that target/src-main/<rel> was copied from."""
    rel = path[len(COPY):] if path.startswith(COPY) else os.path.relpath(path, BASE)
    for root in ('src/main/java', 'stubs'):
        if os.path.exists(os.path.join(BASE, root, rel)):
            return os.path.join(root, rel)
    return rel


def shrink(failing):
    path = os.path.join(BASE, 'build', 'left-out.txt')
    lines = open(path).read().splitlines()
    header = [l for l in lines if l.startswith('#')]
    kept = {l for l in lines if l and not l.startswith('#') and l in failing}
    while True:
        with open(path, 'w') as f:
            f.write('\n'.join(header + sorted(kept)) + '\n')
        out = mvn('compile')
        if 'BUILD SUCCESS' in out:
            print('%d files left out' % len(kept))
            return
        more = {original(m.group(1)) for m in re.finditer(r'^\[ERROR\] (/\S+?\.(?:kt|java))[:\s]', out, re.M)}
        if not more - kept:
            sys.exit(out[-3000:])
        kept |= more


def main():
    errors = collections.defaultdict(list)
    mvn('-q', 'compile')
    out = mvn('compile', '-Dleftout.ignore=true')
    for m in re.finditer(r'^\[ERROR\] (?:e: )?(?:file://)?(/\S+\.kt):?\s*(?:\((\d+), \d+\)|:(\d+):\d+)?:? (.*)$',
                         out, re.M):
        errors[original(m.group(1))].append('%s: %s' % (m.group(2) or m.group(3), m.group(4)))
    mvn('-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/classpath.txt')
    cp = open(os.path.join(BASE, 'target', 'classpath.txt')).read().strip()
    sources = [os.path.join(d, f) for root in ('src/main/java', 'stubs', 'target/generated-sources/r')
               for d, _, fs in os.walk(os.path.join(BASE, root)) for f in fs if f.endswith('.java')]
    with tempfile.TemporaryDirectory() as scratch:
        args = os.path.join(scratch, 'args')
        with open(args, 'w') as f:
            f.write('\n'.join(sources))
        res = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                              '-d', scratch, '-cp', os.path.join(BASE, 'target', 'classes') + ':' + cp,
                              '@' + args], capture_output=True, text=True)
    for m in re.finditer(r'^(/\S+\.java):(\d+): error: (.*)$', res.stderr, re.M):
        errors[original(m.group(1))].append('%s: %s' % (m.group(2), m.group(3)))
    if '--list' in sys.argv:
        print('\n'.join(sorted(errors)))
        return
    if '--shrink' in sys.argv:
        shrink(set(errors))
        return
    print('%d errors in %d files' % (sum(map(len, errors.values())), len(errors)))
    for path, errs in sorted(errors.items(), key=lambda e: (-len(e[1]), e[0])):
        print('%5d  %s' % (len(errs), path))
        if '-v' in sys.argv:
            for e in errs:
                print('         ' + e)


if __name__ == '__main__':
    main()
