#!/usr/bin/env python3
"""Finds which files compile and writes the rest into pom.xml's exclude list.

Compiles src/main/java and stubs/ with javac (a fresh R from aapt, the build's class path, no
source path), drops each file that has an error, and repeats until the rest compiles. Kotlin files
go through kotlinc first (the compiler that the Maven build downloaded). Run `mvn -q compile` once first (class path,
AAR classes in target/classes); then `python3 tools/update-excludes.py`.
"""
import os, re, subprocess, sys, tempfile, glob

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
roots = ['src/main/java', 'stubs/java', 'stubs/server/java']
tmp = tempfile.mkdtemp()
subprocess.run(['bash', 'tools/prepare-android.sh', 'target', tmp + '/gen'], check=True, stdout=subprocess.DEVNULL)
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + tmp + '/cp.txt'], check=True,
               stdout=subprocess.DEVNULL)
# the AARs' own jars, not target/classes, which may hold classes of files now left out
cp = ':'.join([open(tmp + '/cp.txt').read().strip()] + glob.glob('target/aar/*/classes.jar') + glob.glob('target/aar/*/libs/*.jar'))
lombok = [p for p in cp.split(':') if '/lombok/' in p]
gen = [os.path.join(d, f) for d, _, fs in os.walk(tmp + '/gen') for f in fs]
files = {}
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if (f.endswith('.java') or f.endswith('.kt')) and os.path.exists(os.path.join(d, f)):
                p = os.path.join(d, f)
                files[os.path.abspath(p)] = (r, os.path.relpath(p, r))
info = {}
for p in files:
    text = open(p, encoding='utf-8', errors='replace').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+?)(?:\.\*)?\s*(?:;|$|\s+as\s)', text, re.M))
    info[p] = (pkg.group(1) if pkg else '', imports, set(re.findall(r'\b\w+\b', text)), text)


def fqn(p):
    return (info[p][0] + '.' if info[p][0] else '') + os.path.basename(p).rsplit('.', 1)[0]


def users_of_dropped(kept):
    # a kept file that names a dropped class can't compile without it: drop it too, until none is left
    while True:
        dropped = {fqn(p): p for p in files if p not in kept}
        by_name = {}
        for name in dropped:
            by_name.setdefault(name.rsplit('.', 1)[-1], []).append(name)
        gone = set()
        for p in kept:
            pkg, imports, words, text = info[p]
            for simple in words & by_name.keys():
                for name in by_name[simple]:
                    owner = name.rsplit('.', 1)[0] if '.' in name else ''
                    if name in imports or owner in imports or owner == pkg or name in text:
                        gone.add(p)
        if not gone:
            return kept
        kept = kept - gone


kept = set(files)
m2 = os.path.expanduser('~/.m2/repository/')
kotlinc = ':'.join(glob.glob(m2 + 'org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10/*.jar') + [
    m2 + 'org/jetbrains/kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar',
    m2 + 'org/jetbrains/kotlin/kotlin-script-runtime/2.2.10/kotlin-script-runtime-2.2.10.jar',
    m2 + 'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10/kotlin-daemon-embeddable-2.2.10.jar',
    m2 + 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    m2 + 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    m2 + 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
    m2 + 'org/jetbrains/annotations/13.0/annotations-13.0.jar'])
for round_ in range(100):
    kept = users_of_dropped({p for p in kept if os.path.exists(p)})
    with open(tmp + '/files.txt', 'w') as f:
        f.write('\n'.join(sorted(p for p in kept if p.endswith('.java')) + gen))
    kt = sorted(p for p in kept if p.endswith('.kt'))
    if kt:
        out = subprocess.run(['java', '-Xmx4g', '-cp', kotlinc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-nowarn', '-no-stdlib', '-no-reflect',
                              '-jvm-target', '1.8', '-d', tmp + '/kt', '-cp', cp] + kt + sorted(
            p for p in kept if p.endswith('.java')) + gen, capture_output=True, text=True).stderr
        bad = {os.path.abspath(m) for m in re.findall(r'^(\S+\.kt):\d+:\d+: error:', out, re.M)} & kept
        print('round %d: kotlinc: %d files with errors' % (round_, len(bad)), file=sys.stderr)
        if bad:
            kept -= bad
            continue
    # Lombok runs only when no file has an error that stops annotation processing; those errors
    # show without attribution (-proc:only), so such files go first.
    for proc in (['-proc:only'], []):
        out = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-source', '8', '-target', '8', '-encoding',
                              'UTF-8', '-sourcepath', tmp + '/none', '-processorpath', ':'.join(lombok), '-d',
                              tmp + '/out', '-cp', cp + ':' + tmp + '/kt'] + proc + ['@' + tmp + '/files.txt'], capture_output=True, text=True).stderr
        if 'error:' in out:
            break
    bad = {os.path.abspath(m) for m in re.findall(r'^(/[^\n:]+\.java):\d+: error:', out, re.M)}
    bad &= kept
    print('round %d: %d files kept, %d with errors %s' % (round_, len(kept), len(bad), sorted(bad)[:3]), file=sys.stderr)
    with open('target/excludes-errors.txt', 'a' if round_ else 'w') as log:
        log.write(out)
    if not bad:
        if 'error:' in out:
            sys.exit('javac failed outside the project files:\n' + out[-3000:])
        break
    kept -= bad
excluded = sorted('%s/%s' % files[p] for p in files if p not in kept and os.path.exists(p))
pom = open('pom.xml').read()
lines = ''.join('                    <exclude name="%s"/>\n' % e for e in excluded)
pom = re.sub(r'(<!-- EXCLUDES-BEGIN -->\n).*?( *<!-- EXCLUDES-END -->)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d of %d files in the build, %d excluded' % (len(kept), len(files), len(excluded)))
