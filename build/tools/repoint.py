#!/usr/bin/env python3
"""Points imports of a missing class at the class that stands for it.
Usage: repoint.py OLD_FQN NEW_FQN [--rename]
Rewrites `import OLD_FQN;` (and `import static OLD_FQN.x;`, and fully-qualified uses of OLD_FQN)
to NEW_FQN in every file under src/main/java and stubs/java. With --rename, where the simple names
differ, the old simple name is also replaced (whole word) in the files that imported it.
Each file is read and written at once under a lock shared by all helpers."""
import os, re, sys, fcntl
import os as _os
ROOT = _os.path.abspath(_os.path.join(_os.path.dirname(__file__), '..', '..'))
TOOLS = _os.path.join(ROOT, 'build', 'tools')
old, new = sys.argv[1], sys.argv[2]
rename = '--rename' in sys.argv
os_, ns = old.rsplit('.', 1)[-1], new.rsplit('.', 1)[-1]
lock = open(TOOLS + '/.edit.lock', 'w')
n = 0
for root in (ROOT + '/src/main/java', ROOT + '/stubs/java'):
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(('.java', '.kt')): continue
            p = os.path.join(d, f)
            fcntl.flock(lock, fcntl.LOCK_EX)
            try:
                s = open(p, encoding='utf-8').read()
                if old not in s:
                    continue
                t = re.sub(r'^(import\s+(?:static\s+)?)' + re.escape(old) + r'(?=[.;])', lambda m: m.group(1) + new, s, flags=re.M)
                imported = t != s
                t = re.sub(r'(?<![\w.])' + re.escape(old) + r'(?![\w])', new, t)
                if rename and os_ != ns and imported:
                    t = re.sub(r'(?<![\w.])' + re.escape(os_) + r'(?!\w)', ns, t)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t); n += 1
            finally:
                fcntl.flock(lock, fcntl.LOCK_UN)
print(f'{old} -> {new}: {n} files')
