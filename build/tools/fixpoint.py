#!/usr/bin/env python3
"""Drops files with compile errors until the rest compiles.
Usage: fixpoint.py NAME LISTFILE OUTFILE   (paths in LISTFILE relative to src/main/java or with it)
Uses /tmp/chk-NAME for its output; R from /tmp/chk-NAME/generated-sources/r if present, else target/."""
import subprocess, sys, re, os
import os as _os
ROOT = _os.path.abspath(_os.path.join(_os.path.dirname(__file__), '..', '..'))
TOOLS = _os.path.join(ROOT, 'build', 'tools')
os.chdir(ROOT)
name, lst, out = sys.argv[1:4]
tmp = f'/tmp/chk-{name}'
os.makedirs(tmp + '/classes', exist_ok=True)
cp = os.environ.get('EXTRA_CP', '') + ':' + TOOLS + '/aar-classes:' + open(TOOLS + '/cp.txt').read().strip()
norm = lambda f: f if f.startswith('src/main/java/') else 'src/main/java/' + f
files = sorted(set(norm(l.strip()) for l in open(lst) if l.strip()))
files = [f for f in files if os.path.exists(f)]
rdir = tmp + '/generated-sources/r' if os.path.isdir(tmp + '/generated-sources/r') else 'target/generated-sources/r'
extra = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs] + \
        [os.path.join(d, f) for d, _, fs in os.walk('stubs/java') for f in fs if f.endswith('.java')]
stubs_out = []
for it in range(80):
    open(tmp + '/args', 'w').write('\n'.join(files + extra))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-implicit:none', '-encoding', 'UTF-8',
                        '-d', tmp + '/classes', '-cp', cp, '-sourcepath', '/nonexistent', '@' + tmp + '/args'],
                       capture_output=True, text=True)
    open(tmp + '/last.log', 'w').write(r.stderr)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    print(it, len(files), 'with errors', len(bad), flush=True)
    if not bad and r.returncode != 0:
        # javac stopped without per-file errors (a file vanished meanwhile): drop missing files, retry
        files = [f for f in files if os.path.exists(f)]
        extra = [f for f in extra if os.path.exists(f)]
        continue
    if not bad: break
    if bad - set(files) - set(extra):
        print('errors in files outside the list (R):', sorted(bad - set(files) - set(extra))[:10]); break
    files = [f for f in files if f not in bad]
    stubs_out += [f for f in extra if f in bad]
    extra = [f for f in extra if f not in bad]
open(out, 'w').write('\n'.join(f[len('src/main/java/'):] for f in files if f.startswith('src/main/java/')) + '\n')
# stand-ins in stubs/java that don't compile yet (they name files not in the build): genpom leaves them out
open(TOOLS + '/stubs-out.txt', 'w').write(''.join(os.path.relpath(f, 'stubs/java') + '\n' for f in sorted(stubs_out)))
