# Regenerates the compiler includes and excludes in pom.xml from build/tools/inbuild.txt (files in the build).
import subprocess, re, os
import os as _os
ROOT = _os.path.abspath(_os.path.join(_os.path.dirname(__file__), '..', '..'))
TOOLS = _os.path.join(ROOT, 'build', 'tools')
root = ROOT
allf = subprocess.run(['git', 'ls-files', 'src/main/java'], cwd=root, capture_output=True, text=True).stdout.split()
allf += subprocess.run(['git', 'ls-files', '--others', '--exclude-standard', 'src/main/java'], cwd=root, capture_output=True, text=True).stdout.split()
allf = sorted(set(f[len('src/main/java/'):] for f in allf if f.endswith('.java') or f.endswith('.kt')))
inb = set(l.strip() for l in open(TOOLS + '/inbuild.txt') if l.strip())
oth = set(l.strip() for l in open(TOOLS + '/other-versions.txt') if l.strip())
notyet = [f for f in allf if f not in inb and f not in oth]
other = [f for f in allf if f not in inb and f not in notyet]
def esc(f): return f.replace('&', '&amp;').replace('$', '?')
sout = set(l.strip() for l in open(TOOLS + '/stubs-out.txt')) if os.path.exists(TOOLS + '/stubs-out.txt') else set()
stubs = sorted(r for r in (os.path.relpath(os.path.join(d, f), root + '/stubs/java') for d, _, fs in os.walk(root + '/stubs/java') for f in fs if f.endswith('.java')) if r not in sout)
incl = ('          <!-- In the build: these files, the R classes that aapt writes and the stand-ins in stubs/java. -->\n          <includes>\n'
        + ''.join(f'            <include>{esc(f)}</include>\n' for f in sorted(inb))
        + '            <include>**/R.java</include>\n'
        + ''.join(f'            <include>{esc(f)}</include>\n' for f in stubs)
        + '          </includes>\n')
block = ('          <excludes>\n            <!-- Not in the build yet: each comes in as it compiles. -->\n'
         + ''.join(f'            <exclude>{esc(f)}</exclude>\n' for f in notyet)
         + '            <!-- Other versions\' copies that stay out (README). -->\n'
         + ''.join(f'            <exclude>{esc(f)}</exclude>\n' for f in other)
         + '          </excludes>')
pom = open(root + '/pom.xml').read()
pom = re.sub(r' *<!-- In the build[^>]*-->\n *<includes>.*?</includes>\n', '', pom, flags=re.S)
pom = re.sub(r' *<excludes>.*?</excludes>', lambda m: incl + block, pom, flags=re.S)
pom = re.sub(r' *<!-- Files not in the build yet; each comes in as it compiles. -->\n', '', pom)
open(root + '/pom.xml', 'w').write(pom)
print('in build', len(inb), 'not yet', len(notyet), 'other versions', len(other))
# the .kt files in the build go to the Kotlin compiler's <sourceDirs>
kts = ''.join(f'                <sourceDir>${{project.basedir}}/src/main/java/{f}</sourceDir>\n' for f in sorted(inb) if f.endswith('.kt'))
pom = open(root + '/pom.xml').read()
pom = re.sub(r'<sourceDirs>.*?</sourceDirs>', lambda m: '<sourceDirs>\n' + kts + '              </sourceDirs>', pom, flags=re.S)
open(root + '/pom.xml', 'w').write(pom)
